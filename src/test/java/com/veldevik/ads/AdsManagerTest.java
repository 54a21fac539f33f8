/*
 * Tests the ads plugin through game messages, reading Chartboost's logged lines. ads_show shows an
 * interstitial, and enter_main_menu shows one only while ShadowNativeGame.needShow is 0. Back
 * presses first close a shown interstitial, then finish the activity.
 */
package com.veldevik.ads;

import static com.sagafun.slotscasino.SlotsTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sagafun.slotscasino.ShadowNativeGame;
import com.sagafun.slotscasino.Slots;
import com.veldevik.PluginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    static final String SHOWN = "interstitial shown at Leaderboard";

    private Slots slots;

    @Before
    public void setUp() {
        // needShow is static and outlives each test, so it is reset before Slots starts.
        ShadowNativeGame.needShow = 0;
        slots = Robolectric.buildActivity(Slots.class).setup().get();
        // Drops start-up lines such as Chartboost's app id line, so get(0) below is the first line
        // a test causes.
        ShadowLog.clear();
    }

    @Test
    public void adsShowShowsAnInterstitial() {
        PluginManager.onNativeMessage("{\"msg_type\":\"ads_show\"}");

        assertEquals(SHOWN, log("Chartboost").get(0));
    }

    @Test
    public void mainMenuShowsAnInterstitialOnlyWhenTheGameAsks() {
        PluginManager.onNativeMessage("{\"msg_type\":\"enter_main_menu\"}");
        assertEquals(SHOWN, log("Chartboost").get(0));

        ShadowLog.clear();
        ShadowNativeGame.needShow = -1;
        PluginManager.onNativeMessage("{\"msg_type\":\"enter_main_menu\"}");
        assertTrue(log("Chartboost").isEmpty());
    }

    @Test
    public void backClosesTheInterstitialThenFinishesSlots() {
        PluginManager.onNativeMessage("{\"msg_type\":\"ads_show\"}");

        slots.onBackPressed();
        assertEquals("interstitial closed at Leaderboard", log("Chartboost").get(1));
        // The plugin consumed the first press, so the activity stays open; the second finds
        // nothing showing and falls through to finish.
        assertFalse(slots.isFinishing());

        slots.onBackPressed();
        assertTrue(slots.isFinishing());
    }
}
