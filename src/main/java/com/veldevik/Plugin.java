/*
 * Hooks that PluginManager calls on each registered plugin; getName is the plugin's registry key,
 * and onBackPressed returns true to consume the press.
 */
package com.veldevik;

import android.content.Intent;

public interface Plugin {
    String getName();

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
