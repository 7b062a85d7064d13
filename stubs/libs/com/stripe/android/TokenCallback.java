package com.stripe.android;

import com.stripe.android.model.Token;

/**
 * Stand-in for TokenCallback of Stripe's Android client: the answer to createToken.
 */
public abstract class TokenCallback {

    public abstract void onSuccess(Token token);

    public abstract void onError(Exception error);
}
