package com.stripe.exception;

/**
 * Stand-in for AuthenticationException of Stripe's Java server library (stripe-java).
 */
public class AuthenticationException extends StripeException {

    public AuthenticationException(String message) {
        super(message);
    }
}
