package com.stripe.exception;

/**
 * Stand-in for APIConnectionException of Stripe's Java server library (stripe-java).
 */
public class APIConnectionException extends StripeException {

    public APIConnectionException(String message) {
        super(message);
    }
}
