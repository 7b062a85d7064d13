package com.applovin.sdk;

/**
 * Stand-in for AppLovinAdLoadListener of the AppLovin SDK.
 */
public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
