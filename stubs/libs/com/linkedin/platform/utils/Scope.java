package com.linkedin.platform.utils;

import android.text.TextUtils;

/**
 * Stand-in for Scope of the LinkedIn mobile SDK: the permissions asked for at sign-in.
 */
public class Scope {

    public static final String R_BASICPROFILE = "r_basicprofile";
    public static final String R_EMAILADDRESS = "r_emailaddress";
    public static final String W_SHARE = "w_share";

    private final String permissions;

    private Scope(String permissions) {
        this.permissions = permissions;
    }

    public static Scope build(String... permissions) {
        return new Scope(TextUtils.join(" ", permissions));
    }

    @Override
    public String toString() {
        return permissions;
    }
}
