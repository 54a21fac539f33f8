/*
 * Tests the Tapjoy plugin against Tapjoy classes that log what they are asked. Connecting preloads
 * and sends the video_unit event, contentDidDisappear asks for points and preloads again, and
 * getViewName maps view types to labels.
 */
package com.veldevik.ads;

import static com.sagafun.slotscasino.SlotsTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sagafun.slotscasino.Slots;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapJoyAdviserTest {
    @Before
    public void setUp() {
        // setup runs create, start and resume, so the plugin has connected through TapjoyConnect
        // before each test.
        Robolectric.buildActivity(Slots.class).setup();
    }

    @Test
    public void connectPreloadsTheDirectPlayEvent() {
        assertTrue(log("Tapjoy").contains("event video_unit sent with preload"));
    }

    @Test
    public void contentDidDisappearAsksForPointsAndPreloadsAgain() {
        ShadowLog.clear();
        // A fresh adviser with a null event is enough; the points line shows 0, the balance
        // TapjoyConnect starts with.
        new TapJoyAdviser().contentDidDisappear(null);

        assertEquals(Arrays.asList("tap points asked: 0", "event video_unit preload true",
                "event video_unit sent with preload"), log("Tapjoy"));
    }

    @Test
    public void viewNames() {
        TapJoyAdviser adviser = new TapJoyAdviser();

        assertEquals("offer wall ad", adviser.getViewName(0));
        assertEquals("fullscreen ad", adviser.getViewName(1));
        assertEquals("video ad", adviser.getViewName(3));
        assertEquals("event", adviser.getViewName(4));
        // 2 has no label, so the fallback text carries the number.
        assertEquals("undefined type: 2", adviser.getViewName(2));
    }
}
