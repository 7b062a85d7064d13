package com.stripe.android.model;

/**
 * Stand-in for Token of Stripe's Android client: a card token's id.
 */
public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
