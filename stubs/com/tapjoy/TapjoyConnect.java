/* Stand-in for the Tapjoy SDK's TapjoyConnect: connects at once, serves no offers and logs what it is asked. */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class TapjoyConnect {
    static final String TAG = "Tapjoy";
    private static TapjoyConnect instance = null;

    private int points = 0;
    private TapjoyEarnedPointsNotifier earnedPointsNotifier;
    private TapjoyViewNotifier viewNotifier;

    public static void requestTapjoyConnect(Context context, String appId, String secretKey,
            Hashtable<String, Object> flags, TapjoyConnectNotifier notifier) {
        instance = new TapjoyConnect();
        Log.i(TAG, "connected as " + appId);
        // Unlike the Tapjoy SDK, which connects over the network and reports later, this stub
        // succeeds at once, before returning.
        notifier.connectSuccess();
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void appResume() {
        Log.i(TAG, "session started");
    }

    public void appPause() {
        Log.i(TAG, "session ended");
    }

    public void enableDisplayAdAutoRefresh(boolean enable) {
        Log.i(TAG, "display ad auto refresh " + enable);
    }

    public void setEarnedPointsNotifier(TapjoyEarnedPointsNotifier notifier) {
        earnedPointsNotifier = notifier;
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
        viewNotifier = notifier;
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        Log.i(TAG, "tap points asked: " + points);
        notifier.getUpdatePoints("points", points);
    }
}
