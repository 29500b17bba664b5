// Stand-in for the ad SDK, which no registry serves: it keeps the consent it is given and sends
// it nowhere.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String consentType;
    public static long consentTimestamp;
    public static boolean consentValue;

    public static void setUserConsent(Context context, String type, long timestamp, boolean value) {
        consentType = type;
        consentTimestamp = timestamp;
        consentValue = value;
    }
}
