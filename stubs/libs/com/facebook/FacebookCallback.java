package com.facebook;

/**
 * Stand-in for FacebookCallback of the Facebook SDK: the answer to a login
 * (see com.facebook.login.LoginManager).
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    /**
     * There is no onError here, unlike the SDK's interface.
     */
    void onCancel();
}
