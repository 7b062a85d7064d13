package com.applovin.sdk;

/**
 * Stand-in for AppLovinAdSize of the AppLovin SDK.
 */
public class AppLovinAdSize {

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
