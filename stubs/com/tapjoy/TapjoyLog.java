/* Stand-in for the Tapjoy SDK's log. */
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {
    public static void i(String tag, String message) {
        Log.i(TapjoyConnect.TAG, tag + ": " + message);
    }
}
