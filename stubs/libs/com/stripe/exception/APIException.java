package com.stripe.exception;

/**
 * Stand-in for APIException of Stripe's Java server library (stripe-java).
 */
public class APIException extends StripeException {

    public APIException(String message) {
        super(message);
    }
}
