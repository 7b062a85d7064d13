package com.applovin.sdk;

/**
 * Stand-in for AppLovinAd of the AppLovin SDK: a blank ad with no content.
 */
public class AppLovinAd {

    AppLovinAd() {
    }
}
