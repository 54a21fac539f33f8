/*
 * Stand-in for the game's native library, as a Robolectric shadow of PluginManager's native method: it keeps
 * the player's coins and gems, answers need_ads with needShow, and any other message with {}.
 */
package com.sagafun.slotscasino;

import android.util.Log;

import com.veldevik.PluginManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PluginManager.class)
public class ShadowNativeGame {
    public static long coins = 0;
    public static long gems = 0;
    /** 0: an ad is due; -1: none is. */
    public static int needShow = 0;

    @Implementation
    protected static String nativeSendMessage(String message) throws JSONException {
        Log.i("Game", message);
        JSONObject json = new JSONObject(message);
        String type = json.getString("msg_type");
        if ("add_coins".equals(type)) {
            coins += json.getInt("coins");
        } else if ("add_gems".equals(type)) {
            gems += json.getInt("gems");
        } else if ("need_ads".equals(type)) {
            return "{\"need_show\":" + needShow + "}";
        }
        return "{}";
    }
}
