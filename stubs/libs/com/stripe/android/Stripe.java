package com.stripe.android;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * Stand-in for Stripe's Android client (com.stripe.android.Stripe): Stripe is not reached, so
 * createToken answers at once, by default declining the card (onError "Your card was declined.").
 *
 * Test-only hook: setTestToken("tok_...") makes createToken answer onSuccess with a Token of that
 * id; setTestToken(null) brings back the default (declined).
 */
public class Stripe {

    private static String testToken;

    /** Test-only hook: the token id handed out from now on, or null to decline (default). */
    public static void setTestToken(String tokenId) {
        testToken = tokenId;
    }

    public void createToken(Card card, String publishableKey, TokenCallback callback) {
        String id = testToken;
        // card and publishableKey are ignored here, unlike Stripe's client, which sends them to
        // Stripe.
        if (id != null) callback.onSuccess(new Token(id));
        else callback.onError(new Exception("Your card was declined."));
    }
}
