package com.fentador.zhzyj.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Process;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.garsadex.sdk.base.SFAuthStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.emmsdk.EmmEngine;

public class VpnReconnectHelperTest extends AppTest {

    private Runnable task;
    private long delay;
    private long period;
    private TimeUnit unit;

    /** Runs the periodic task once: true when it started a VPN password auth. */
    private boolean reauthenticates() throws InterruptedException {
        EmmEngine.reset();
        long before = EmmEngine.answerCount();
        task.run();
        assertTrue(EmmEngine.awaitAnswers(before, 15000));
        if (EmmEngine.answerCount() == before) {
            return false;
        }
        waitFor(() -> MySFMobileSecuritySDK.getInstance().getAuthStatus() == SFAuthStatus.AuthStatusAuthOk);
        return true;
    }

    @Test
    public void everyTwoMinutesReauthenticatesWhileLoggedInAndInFront() throws Exception {
        // The app's pool, recording the periodic task instead of waiting 2 minutes for it.
        ScheduledExecutorService pool = ThreadUtils.scheduledExecutorService;
        ScheduledThreadPoolExecutor recorder = new ScheduledThreadPoolExecutor(2) {
            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long p, TimeUnit u) {
                task = command;
                delay = initialDelay;
                period = p;
                unit = u;
                return super.scheduleAtFixedRate(() -> { }, initialDelay, p, u);
            }
        };
        ThreadUtils.scheduledExecutorService = recorder;
        Field started = VpnReconnectHelper.class.getDeclaredField("start");
        started.setAccessible(true);
        started.set(null, false);
        try {
            MainActivity main = loginMain();
            assertNotNull("MainActivity starts it", task);
            assertEquals(TimeUnit.MINUTES.toMillis(2), unit.toMillis(delay));
            assertEquals(TimeUnit.MINUTES.toMillis(2), unit.toMillis(period));
            assertTrue(reauthenticates());
            // Not while the VPN login screen is in front.
            ActivityController<VpnLoginActivity> vpn = Robolectric.buildActivity(VpnLoginActivity.class).setup();
            assertTrue(!reauthenticates());
            // Back from it to MainActivity.
            vpn.pause().stop().destroy();
            assertTrue(reauthenticates());
            // Not in the background.
            ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(
                    main.getPackageName(), Process.myPid(), null);
            app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
            shadowOf(main.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(app));
            assertTrue(!reauthenticates());
            app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            assertTrue(reauthenticates());
            // Not without a stored user.
            UserHelper.clear();
            assertTrue(!reauthenticates());
        } finally {
            ThreadUtils.scheduledExecutorService = pool;
            recorder.shutdownNow();
        }
    }
}
