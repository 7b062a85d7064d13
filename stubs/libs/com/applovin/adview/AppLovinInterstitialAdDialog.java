package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

/**
 * Stand-in for AppLovinInterstitialAdDialog of the AppLovin SDK: showAndRender shows nothing; it
 * only counts the ads it was asked to show.
 *
 * Test-only hook: getTestShowCount() returns how many times showAndRender ran in this process.
 */
public class AppLovinInterstitialAdDialog {

    private static int showCount;

    AppLovinInterstitialAdDialog() {
    }

    /** Test-only hook: number of showAndRender calls so far. */
    public static int getTestShowCount() {
        return showCount;
    }

    public void showAndRender(AppLovinAd ad) {
        showCount++;
    }
}
