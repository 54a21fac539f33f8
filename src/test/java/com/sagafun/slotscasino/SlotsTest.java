/*
 * Robolectric tests that start Slots and read log lines captured by ShadowLog. They check that
 * lifecycle calls reach the Chartboost and Tapjoy plugins and that messages no handler can take
 * are answered with null.
 */
package com.sagafun.slotscasino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veldevik.PluginManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlotsTest {
    /**
     * Returns just the message texts logged under tag, in logging order.
     */
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startReachesEveryPlugin() {
        Robolectric.buildActivity(Slots.class).create().start().resume().pause();

        assertEquals("started with app id YOUR_CHARTBOOST_APP_ID", log("Chartboost").get(0));
        List<String> tapjoy = log("Tapjoy");
        // Counting from the end, pause's session ended is last and resume's session started is
        // third from last, so exactly one Tapjoy line must fall between them.
        assertEquals("session started", tapjoy.get(tapjoy.size() - 3));
        assertEquals("session ended", tapjoy.get(tapjoy.size() - 1));
    }

    @Test
    public void messagesThatNoHandlerTakesAreAnsweredWithNull() {
        Robolectric.buildActivity(Slots.class).setup();
        PluginManager.onNativeMessage("{\"msg_type\":\"enter_main_menu\"}");

        assertNull(PluginManager.onNativeMessage("not json"));
        assertNull(PluginManager.onNativeMessage("{\"coins\":2}"));
        assertNull(PluginManager.onNativeMessage("{\"msg_type\":\"unknown\"}"));
        assertNull(PluginManager.onNativeMessage("{\"msg_type\":\"iap_buy_coins\"}"));
        // The first three calls log one line each (two rejections, one missing handler), so
        // exactly one more must come from the enter_main_menu and iap_buy_coins messages.
        assertEquals(4, ShadowLog.getLogsForTag("PluginManager").size());
    }
}
