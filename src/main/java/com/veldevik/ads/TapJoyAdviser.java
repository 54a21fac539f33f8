/*
 * Connects to Tapjoy when created and then keeps a preloaded "video_unit" event ready, sending a
 * new one each time shown content disappears. The connect-success callback creates the first event
 * and registers the earned-points and view notifiers, so onCreate must run before anything else
 * touches the Tapjoy instance. When a Tapjoy view closes or event content disappears, the
 * tap-point balance is requested with this object as the notifier. shouldTransition is private and
 * is only ever set to false, so as written every pause and resume reports a Tapjoy session end and
 * start.
 */
package com.veldevik.ads;

import android.content.Intent;
import android.util.Log;

import com.veldevik.Plugin;
import com.sagafun.slotscasino.Slots;
import com.tapjoy.TJError;
import com.tapjoy.TJEvent;
import com.tapjoy.TJEventCallback;
import com.tapjoy.TJEventRequest;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyViewNotifier;

import java.util.Hashtable;

public class TapJoyAdviser implements Plugin, TapjoyNotifier, TJEventCallback {
    public static final String TAG = "TAPJOY EASY APP";

    /**
     * Replaced with a fresh preloaded event in contentDidDisappear, so after each showing one
     * event is waiting for the next.
     */
    TJEvent directPlayEvent;
    /**
     * Set to true by the earned-points notifier whatever the amount, and never cleared in this
     * class.
     */
    boolean earnedPoints = false;
    private boolean shouldTransition;
    private boolean dpEventContentIsAvailable;

    public void onCreate() {

        // Every flag value is passed as a string, and "enable_logging" turns on SDK logging.
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        String tjc_app_id = "YOUR_TAPJOY_APP_ID";  // FILL HERE
        String tjc_secret_key = "YOUR_TAPJOY_SECRET_KEY";    // FILL HERE

        connectFlags.put("enable_logging", "true");

        // Uses the application context rather than the activity; the anonymous notifier only
        // forwards to onConnectSuccess or onConnectFail.
        TapjoyConnect.requestTapjoyConnect(Slots.getInstance().getApplicationContext(), tjc_app_id,
                tjc_secret_key, connectFlags, new TapjoyConnectNotifier() {

                    @Override
                    public void connectSuccess() {
                        onConnectSuccess();
                    }

                    @Override
                    public void connectFail() {
                        onConnectFail();
                    }
                });
    }

    public void onStart() {
    }

    public void onResume() {
        // Auto-refresh is turned on at every resume, even when the session resume below is
        // skipped.
        TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);
        // A pending transition is used up here, so one transition suppresses exactly one
        // appResume; the following resume starts a session again.
        if (shouldTransition) {
            shouldTransition = false;
        } else {
            TapjoyConnect.getTapjoyConnectInstance().appResume();
            Log.i(TAG, "Start of Tapjoy session");
        }
    }

    public void onPause() {
        TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(false);
        // The flag is left set during a pause so that the matching onResume can see it and clear
        // it.
        if (!shouldTransition) {
            TapjoyConnect.getTapjoyConnectInstance().appPause();
            Log.i(TAG, "End of Tapjoy session");
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onConnectSuccess() {
        // Passing this as the callback sends contentDidShow, contentDidDisappear and the other
        // event callbacks to this object.
        directPlayEvent = new TJEvent(Slots.getInstance(), "video_unit", this);
        // Preload asks the SDK to fetch the content before the event is shown.
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();

        TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(new TapjoyEarnedPointsNotifier() {
            public void earnedTapPoints(int amount) {
                earnedPoints = true;
            }
        });

        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {
            public void viewWillOpen(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " is about to open");
            }

            public void viewWillClose(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " is about to close");
            }

            public void viewDidOpen(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " did open");
            }

            public void viewDidClose(int viewType) {
                TapjoyLog.i(TAG, getViewName(viewType) + " did close");
                // TapJoyAdviser.this is needed because a plain this here would be the anonymous
                // view notifier, not the TapjoyNotifier.
                TapjoyConnect.getTapjoyConnectInstance().getTapPoints(TapJoyAdviser.this);
            }
        });
    }

    public String getViewName(int type) {
        String name = null;
        // Type 2 has no case and falls to the default, so getViewName(2) returns "undefined type:
        // 2". Every branch assigns a name, so the result is never null.
        switch (type) {
            case 0:
                name = "offer wall ad";
                break;
            case 1:
                name = "fullscreen ad";
                break;
            case 3:
                name = "video ad";
                break;
            case 4:
                name = "event";
                break;
            default:
                name = "undefined type: " + type;
        }
        return name;
    }

    public void onConnectFail() {
        Log.e(TAG, "Tapjoy connect call failed.");
    }

    @Override
    public void contentDidDisappear(TJEvent event) {
        Log.i(TAG, "Tapjoy direct play content did disappear");
        // Refreshes the point balance first and then builds a new preloaded event, the same way
        // onConnectSuccess does.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
        directPlayEvent = new TJEvent(Slots.getInstance(), "video_unit", this);
        directPlayEvent.enablePreload(true);
        directPlayEvent.send();
    }

    @Override
    public void contentDidShow(TJEvent event) {
        Log.i(TAG, "Tapjoy direct play content did show");
    }

    @Override
    public void contentIsReady(TJEvent event, int contentAmount) {
    }

    @Override
    public void didRequestAction(TJEvent event, TJEventRequest request) {
    }

    @Override
    public void sendEventCompleted(TJEvent event, boolean didRespond) {
    }

    @Override
    public void sendEventFail(TJEvent event, TJError error) {
    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
    }

    @Override
    public void getUpdatePointsFailed(String error) {
    }

    @Override
    public String getName() {
        return "ads.adviser";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
