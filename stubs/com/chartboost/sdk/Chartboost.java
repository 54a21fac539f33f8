/* Stand-in for the Chartboost SDK's Chartboost: no ads are fetched; what would be shown is logged. */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
    static final String TAG = "Chartboost";
    private static String showing = null;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.i(TAG, "started with app id " + appId);
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setDelegate(ChartboostDelegate delegate) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void showInterstitial(String location) {
        showing = location;
        Log.i(TAG, "interstitial shown at " + location);
    }

    /** Closes an interstitial that is showing; false when none is. */
    public static boolean onBackPressed() {
        if (null == showing) {
            return false;
        }
        Log.i(TAG, "interstitial closed at " + showing);
        showing = null;
        return true;
    }
}
