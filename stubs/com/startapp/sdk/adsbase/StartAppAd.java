// Stand-in for the ad SDK, which no registry serves: it keeps what the app hands it, shows no ad
// and opens no connection.
package com.startapp.sdk.adsbase;

import android.app.Activity;

public class StartAppAd {
    public static boolean autoInterstitialEnabled;
    public static AutoInterstitialPreferences autoInterstitialPreferences;
    public static int backPresses;

    public static void enableAutoInterstitial() {
        autoInterstitialEnabled = true;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    public static void onBackPressed(Activity activity) {
        backPresses++;
    }
}
