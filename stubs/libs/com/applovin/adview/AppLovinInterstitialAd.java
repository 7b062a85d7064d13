package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovinInterstitialAd of the AppLovin SDK: makes the (blank) interstitial dialog.
 */
public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        // sdk and context are ignored.
        return new AppLovinInterstitialAdDialog();
    }
}
