package com.fentador.zhzyj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fentador.zhzyj.helper.UserHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.emmsdk.EmmEngine;
import stubs.server.StubServer;

/**
 * Base of the tests: the server stand-in on a free loopback port, the app pointed at it through
 * the zhzyj.* settings, and waits that run the main looper while answers come in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static String server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("zhzyj.baseUrl", server + "/");
        System.setProperty("zhzyj.fileBaseUrl", server);
        System.setProperty("zhzyj.ybzUrl", server);
    }

    @Before
    public void freshState() {
        // Static state outlives Robolectric's per-test application: start each test logged out.
        UserHelper.clear();
        EmmEngine.reset();
    }

    /** Runs the main looper (and its clock) until the condition holds, 15 s at most. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity the given one started last, built and resumed as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return start(type, intent);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
