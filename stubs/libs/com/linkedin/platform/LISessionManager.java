package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

/**
 * Stand-in for LISessionManager of the LinkedIn mobile SDK: LinkedIn is not reached, so init
 * answers at once, by default with onAuthError.
 *
 * Test-only hook: setTestAuthSuccess(true) makes init answer onAuthSuccess; setTestAuthSuccess(false)
 * brings back the default.
 */
public class LISessionManager {

    private static final LISessionManager instance = new LISessionManager();
    private static boolean testAuthSuccess;

    public static LISessionManager getInstance(Context context) {
        return instance;
    }

    /** Test-only hook: whether sign-in succeeds (default false). */
    public static void setTestAuthSuccess(boolean success) {
        testAuthSuccess = success;
    }

    public void init(Activity activity, Scope scope, AuthListener listener, boolean walkthroughIfNeeded) {
        if (testAuthSuccess) listener.onAuthSuccess();
        else listener.onAuthError(new LIAuthError("LinkedIn sign-in is not available"));
    }

    /**
     * Empty in this stub, unlike the SDK, where this call delivers the sign-in answer.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
