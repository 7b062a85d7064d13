package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

/**
 * Stand-in for Facebook login (the Facebook SDK's LoginManager, simplified): Facebook is not
 * reached, so logIn answers its callback at once. By default the sign-in is cancelled (onCancel).
 *
 * Test-only hooks: setTestAccount(id, email, firstName, lastName, phone, pictureUrl) makes every
 * following logIn succeed with that account (onSuccess with a LoginResult carrying it);
 * clearTestAccount() brings back the default (cancelled).
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static LoginResult testAccount;

    public static LoginManager getInstance() {
        return instance;
    }

    /** Test-only hook: the account that signs in from now on. */
    public static void setTestAccount(String id, String email, String firstName, String lastName, String phone, String pictureUrl) {
        testAccount = new LoginResult(id, email, firstName, lastName, phone, pictureUrl);
    }

    /** Test-only hook: sign-ins are cancelled again (the default). */
    public static void clearTestAccount() {
        testAccount = null;
    }

    public void logIn(Activity activity, CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginResult account = testAccount;
        // The callback runs inside logIn, before it returns; activity and callbackManager are
        // ignored.
        if (account != null) callback.onSuccess(account);
        else callback.onCancel();
    }
}
