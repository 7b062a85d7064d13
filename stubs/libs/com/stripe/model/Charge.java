package com.stripe.model;

import com.stripe.exception.APIConnectionException;
import com.stripe.exception.APIException;
import com.stripe.exception.AuthenticationException;
import com.stripe.exception.CardException;
import com.stripe.exception.InvalidRequestException;

import java.util.Map;

/**
 * Stand-in for Charge of Stripe's Java server library (stripe-java): Stripe is not reached, so
 * create answers at once, by default declining the card (CardException).
 *
 * Test-only hook: setTestPaid(true) makes create succeed (a paid Charge); setTestPaid(false)
 * brings back the default (declined).
 */
public class Charge {

    private static volatile boolean testPaid;

    private Charge() {
    }

    /** Test-only hook: whether charges are paid (default false: declined). */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public static Charge create(Map<String, Object> params) throws CardException, APIException,
            InvalidRequestException, APIConnectionException, AuthenticationException {
        // params are ignored here, unlike stripe-java, which sends them to Stripe to make the
        // charge.
        if (!testPaid) throw new CardException("Your card was declined.");
        return new Charge();
    }
}
