/*
 * Hosts the game's Android activity and forwards each lifecycle callback, back press and activity
 * result to PluginManager, which relays them to the registered plugins. onCreate publishes the
 * instance through getInstance, then registers the ads, Tapjoy and Google Play billing plugins, in
 * that order, before calling PluginManager.onCreate, so all three get the creation call.
 */
package com.sagafun.slotscasino;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldevik.PluginManager;
import com.veldevik.ads.AdsManager;
import com.veldevik.ads.TapJoyAdviser;
import com.veldevik.iap.GooglePlayIab;

public class Slots extends Activity {
    /**
     * Null until the first onCreate; each later onCreate replaces it.
     */
    private static Slots instance = null;

    public static Slots getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        PluginManager.addPlugin(AdsManager.getInstance());
        PluginManager.addPlugin(new TapJoyAdviser());
        PluginManager.addPlugin(new GooglePlayIab());
        // Runs last because PluginManager.onCreate reaches only plugins already added.
        PluginManager.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        PluginManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PluginManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PluginManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginManager.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A plugin returning true has consumed the press; only otherwise does the default run,
        // which finishes the activity.
        if (!PluginManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PluginManager.onActivityResult(requestCode, resultCode, data);
    }
}
