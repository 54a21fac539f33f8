package com.sagafun.slotscasino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.veldevik.PluginManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, as Android would start Slots: mvn -q test -Dtest=SlotsLauncher -Dmessages=FILE
 * hands each line of FILE to the plug-ins as a message from the game and prints the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotsLauncher {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<Slots> controller = Robolectric.buildActivity(Slots.class).create().start().resume();
        for (String message : Files.readAllLines(Paths.get(System.getProperty("messages")))) {
            System.out.println("game: " + message);
            System.out.println("answer: " + PluginManager.onNativeMessage(message));
            answerStore();
        }
        controller.pause().stop().destroy();
    }

    /** Answers the store's screen with RESULT_OK, as Android would when it closes; false when none was started. */
    public static boolean answerStore() {
        ShadowActivity slots = shadowOf(Slots.getInstance());
        ShadowActivity.IntentForResult started = slots.getNextStartedActivityForResult();
        if (null == started) {
            return false;
        }
        slots.receiveResult(started.intent, Activity.RESULT_OK, null);
        return true;
    }
}
