/*
 * Declares two void methods whose bodies do nothing when called.
 */
package com.dorvorio.playerocity.util;

import android.app.Activity;

public class AppPermission {

    public void startInstalledAppDetailsActivity(Activity context) {
    }

    public void callApplicationSetting() {
    }
}
