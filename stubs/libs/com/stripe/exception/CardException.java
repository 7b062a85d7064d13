package com.stripe.exception;

/**
 * Stand-in for CardException of Stripe's Java server library (stripe-java).
 */
public class CardException extends StripeException {

    public CardException(String message) {
        super(message);
    }
}
