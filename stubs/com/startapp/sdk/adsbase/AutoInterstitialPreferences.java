// Stand-in for the ad SDK, which no registry serves: it keeps the seconds between ads.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    public int secondsBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        secondsBetweenAds = seconds;
        return this;
    }
}
