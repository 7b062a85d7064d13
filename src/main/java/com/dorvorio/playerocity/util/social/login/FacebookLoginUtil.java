package com.dorvorio.playerocity.util.social.login;

import android.app.Activity;

import com.dorvorio.playerocity.model.User;
import com.dorvorio.playerocity.util.asynctask.AsyncFacebookLoginUtil;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Signs in with Facebook; on success the account is sent to the backend through
 * AsyncFacebookLoginUtil, and a cancelled sign-in does nothing.
 */
public class FacebookLoginUtil {

    private Activity activity;

    public FacebookLoginUtil(Activity activity) {
        this.activity = activity;
    }

    public void loginWithFaceBook(CallbackManager callbackManager) {
        LoginManager.getInstance().logIn(activity, callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                User user = new User();
                user.setId(result.getId());
                user.setEmail(result.getEmail());
                user.setF_name(result.getFirstName());
                user.setL_name(result.getLastName());
                user.setPhoneno(result.getPhone());
                user.setImagelink(result.getPictureUrl());
                new AsyncFacebookLoginUtil(activity, user).execute();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
