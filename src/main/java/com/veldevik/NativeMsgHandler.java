/*
 * Base for handlers of game messages: constructing one registers it under msgType, replacing any
 * earlier handler for that type.
 */
package com.veldevik;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeMsgHandler {
    public NativeMsgHandler(String msgType) {
        PluginManager.addHandler(msgType, this);
    }

    public abstract JSONObject onMessage(JSONObject json) throws JSONException;
}
