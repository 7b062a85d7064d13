package com.stripe.exception;

/**
 * Stand-in for InvalidRequestException of Stripe's Java server library (stripe-java).
 */
public class InvalidRequestException extends StripeException {

    public InvalidRequestException(String message) {
        super(message);
    }
}
