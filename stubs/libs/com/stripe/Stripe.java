package com.stripe;

/**
 * Stand-in for Stripe's Java server library (stripe-java): only the API key setting. Charges go
 * to the stand-in com.stripe.model.Charge, which never reaches Stripe.
 */
public class Stripe {

    public static volatile String apiKey;
}
