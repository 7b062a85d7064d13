package com.stripe.exception;

/**
 * Stand-in for StripeException of Stripe's Java server library (stripe-java): the checked
 * exception all Stripe errors extend.
 */
public abstract class StripeException extends Exception {

    public StripeException(String message) {
        super(message);
    }
}
