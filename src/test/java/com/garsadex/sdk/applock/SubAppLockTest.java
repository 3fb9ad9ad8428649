package com.garsadex.sdk.applock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fentador.zhzyj.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SubAppLockTest extends AppTest {

    /** After init, gotoHostAppLock starts the host app's intent with the app-lock reason (a reason set by the bridge stays). */
    @Test
    public void gotoHostAppLockStartsTheHostApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent host = new Intent(Intent.ACTION_MAIN).setClassName("com.example.host", "com.example.host.Lock");
        SubAppLockManager.getInstance().init(ref -> new Intent(host), 10, 60);
        SubAppLockManager.getInstance().gotoHostAppLock(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.host.Lock", started.getComponent().getClassName());
        assertEquals("kLaunchShowAppLock", started.getStringExtra("com.garsadex.easyapp.extra_launch_hostapp_reason"));

        host.putExtra("com.garsadex.easyapp.extra_launch_hostapp_reason", "kLaunchOther");
        SubAppLockManager.getInstance().gotoHostAppLock(activity);
        assertEquals("kLaunchOther", shadowOf(activity).getNextStartedActivity()
                .getStringExtra("com.garsadex.easyapp.extra_launch_hostapp_reason"));
    }
}
