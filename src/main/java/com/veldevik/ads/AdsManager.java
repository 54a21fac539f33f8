/*
 * Connects the host activity's lifecycle to the Chartboost SDK and shows interstitial ads through
 * one lazily created shared instance. The activity is captured once, when the instance is built.
 * onCreate starts Chartboost with that activity, so it must run before the other lifecycle methods
 * forward to it. Both the "ads_show" message handler and onShowAds request an interstitial at the
 * "Leaderboard" location.
 */
package com.veldevik.ads;

import android.content.Intent;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.veldevik.NativeMsgHandler;
import com.veldevik.Plugin;
import com.sagafun.slotscasino.Slots;

import org.json.JSONObject;

public class AdsManager implements Plugin {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static AdsManager instance = null;

    public static AdsManager getInstance() {
        if (null == instance) {
            instance = new AdsManager();
        }
        return instance;
    }

    /**
     * Read from Slots.getInstance() once, in the constructor, so every later Chartboost call uses
     * that same activity.
     */
    private Slots currentActivity;

    private NativeMsgHandler Handler_ShowAds = new NativeMsgHandler("ads_show") {
        @Override
        public JSONObject onMessage(JSONObject json) {
            // The message content is ignored and null is returned, so the sender gets no reply
            // payload.
            onShowAds(0);
            return null;
        }
    };

    public AdsManager() {
        currentActivity = Slots.getInstance();
    }

    public void onCreate() {
        Chartboost.startWithAppId(currentActivity, "YOUR_CHARTBOOST_APP_ID",
                "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        Chartboost.setDelegate(new ChartboostDelegateImpl());
        Chartboost.onCreate(currentActivity);
    }

    public void onStart() {
        Chartboost.onStart(currentActivity);
    }

    public void onResume() {
        Chartboost.onResume(currentActivity);
    }

    public void onPause() {
    }

    public void onStop() {
        Chartboost.onStop(currentActivity);
    }

    /**
     * Returns Chartboost's answer, which says whether it consumed the back press.
     */
    public boolean onBackPressed() {
        return Chartboost.onBackPressed();
    }

    public void onDestroy() {
        Chartboost.onDestroy(currentActivity);
    }

    /**
     * The type argument is ignored, so every call asks for the same interstitial location.
     */
    public void onShowAds(int type) {
        Chartboost.showInterstitial("Leaderboard");
    }

    @Override
    public String getName() {
        return "ads";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
