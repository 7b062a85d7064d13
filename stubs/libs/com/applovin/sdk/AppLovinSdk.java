package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for AppLovinSdk of the AppLovin SDK: no ad network is reached; its ad service hands
 * back a blank ad (see AppLovinAdService).
 */
public class AppLovinSdk {

    private static final AppLovinSdk instance = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        // The context is ignored.
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
