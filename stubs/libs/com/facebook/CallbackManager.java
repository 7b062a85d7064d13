package com.facebook;

import android.content.Intent;

/**
 * Stand-in for CallbackManager of the Facebook SDK. The stand-in login (com.facebook.login.
 * LoginManager) answers its callback at once instead of through an activity result, so there is
 * never a pending result here and onActivityResult returns false.
 */
public class CallbackManager {

    private CallbackManager() {
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
