/*
 * Routes traffic between the activity, its plugins and the game's native code through two static
 * registries. Lifecycle calls fan out to plugins in registration order. Game messages come in
 * through onNativeMessage, which picks a handler by msg_type and returns its JSON answer as text.
 * They go out through sendMessage, which passes JSON to the native side and parses its reply.
 * Being static, both registries outlive any one activity.
 */
package com.veldevik;

import android.content.Intent;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginManager {
    static final String TAG = "PluginManager";

    /**
     * The linked map keeps registration order; adding a plugin under a name already present
     * replaces it but keeps the original position.
     */
    private static final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    /**
     * One handler per type; a second registration for the same type replaces the first.
     */
    private static final Map<String, NativeMsgHandler> handlers = new HashMap<String, NativeMsgHandler>();

    public static void addPlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
    }

    static void addHandler(String msgType, NativeMsgHandler handler) {
        handlers.put(msgType, handler);
    }

    public static void onCreate() {
        for (Plugin plugin : plugins.values()) {
            plugin.onCreate();
        }
    }

    public static void onStart() {
        for (Plugin plugin : plugins.values()) {
            plugin.onStart();
        }
    }

    public static void onResume() {
        for (Plugin plugin : plugins.values()) {
            plugin.onResume();
        }
    }

    public static void onPause() {
        for (Plugin plugin : plugins.values()) {
            plugin.onPause();
        }
    }

    public static void onStop() {
        for (Plugin plugin : plugins.values()) {
            plugin.onStop();
        }
    }

    public static void onDestroy() {
        for (Plugin plugin : plugins.values()) {
            plugin.onDestroy();
        }
    }

    public static boolean onBackPressed() {
        for (Plugin plugin : plugins.values()) {
            // Stops at the first plugin that consumes the press, so later plugins are not asked.
            if (plugin.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Plugin plugin : plugins.values()) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Called by the game's native code with a JSON message; returns the handler's answer, or null. */
    public static String onNativeMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // getString throws when msg_type is absent, so a message without it is logged as
            // rejected, not as unhandled.
            NativeMsgHandler handler = handlers.get(json.getString("msg_type"));
            if (null == handler) {
                Log.e(TAG, "No handler for message: " + message);
                return null;
            }
            JSONObject answer = handler.onMessage(json);
            // A handler may answer null to send nothing back.
            return null == answer ? null : answer.toString();
        } catch (JSONException e) {
            Log.e(TAG, "Rejected message: " + message + " (" + e.getMessage() + ")");
            return null;
        }
    }

    public static JSONObject sendMessage(JSONObject json) throws JSONException {
        return new JSONObject(nativeSendMessage(json.toString()));
    }

    private static native String nativeSendMessage(String message);
}
