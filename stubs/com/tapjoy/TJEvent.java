/* Stand-in for the Tapjoy SDK's TJEvent: sending it is logged, no content arrives. */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TJEvent {
    private final String name;
    private boolean preload = false;

    public TJEvent(Context context, String name, TJEventCallback callback) {
        this.name = name;
    }

    public void enablePreload(boolean preload) {
        this.preload = preload;
        Log.i(TapjoyConnect.TAG, "event " + name + " preload " + preload);
    }

    public void send() {
        Log.i(TapjoyConnect.TAG, "event " + name + " sent" + (preload ? " with preload" : ""));
    }
}
