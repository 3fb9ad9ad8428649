package com.garsadex.masterslave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.servertransaction.ClientTransaction;
import android.app.servertransaction.LaunchActivityItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fentador.zhzyj.AppTest;
import com.garsadex.masterslave.message.SFLaunchAppMessage;
import com.garsadex.masterslave.model.SubAppInfo;
import com.garsadex.sdk.Internal.SandboxCallbackImpl;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFEventListener;
import com.garsadex.sdk.base.SFEventType;
import com.garsadex.sdk.base.SFSDKMode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

public class MasterSlaveLaunchTest extends AppTest {

    /**
     * After initSDK, a launch of a sub app (the platform's EXECUTE_TRANSACTION with a LaunchActivityItem)
     * reaches the registered listener as SFEventTypeLaunchApp through the hook on ActivityThread's mH.
     */
    @Test
    public void subAppLaunchReachesTheEventListener() {
        SFMobileSecuritySDK sdk = SFMobileSecuritySDK.getInstance();
        if (!sdk.isInited()) {
            sdk.initSDK(RuntimeEnvironment.getApplication(), SFSDKMode.MODE_VPN, 0, null);
        }
        Handler mH = ReflectionHelpers.getField(ActivityThread.currentActivityThread(), "mH");
        if (ReflectionHelpers.getField(mH, "mCallback") == null) {
            // initSDK sets the manager up once per process, on the ActivityThread of an earlier test
            MasterSlaveModeManager.getInstance().init(RuntimeEnvironment.getApplication());
        }
        List<SFBaseMessage> events = new ArrayList<>();
        SFEventListener listener = (type, message) -> {
            assertEquals(SFEventType.SFEventTypeLaunchApp, type);
            events.add(message);
        };
        MasterSlaveModeManager.getInstance().registerSFAppCallbackListener(listener);
        Intent plain = new Intent(Intent.ACTION_VIEW);
        Intent subApp = new Intent(Intent.ACTION_MAIN)
                .putExtra(MasterSlaveModeManager.EXTRA_SUBAPP_PACKAGE, "com.example.sub")
                .putExtra(MasterSlaveModeManager.EXTRA_SUBAPP_ACTIVITY, "com.example.sub.Main");
        SandboxCallbackImpl sandbox = new SandboxCallbackImpl();
        assertFalse(sandbox.shouldIntercept(plain));
        assertTrue(sandbox.shouldIntercept(subApp));

        Handler.Callback hook = ReflectionHelpers.getField(mH, "mCallback");
        hook.handleMessage(Message.obtain(mH, 159 /* EXECUTE_TRANSACTION */, launch(plain)));
        hook.handleMessage(Message.obtain(mH, 159, launch(subApp)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        SubAppInfo info = ((SFLaunchAppMessage) events.get(0)).getSubAppInfo();
        assertEquals("com.example.sub", info.getSubAppPackageName());
        assertEquals("com.example.sub.Main", info.getSubAppIntent().getComponent().getClassName());
        MasterSlaveModeManager.getInstance().unRegisterSFAppCallbackListener(listener);
    }

    /** What the platform hands mH (EXECUTE_TRANSACTION) to launch an activity with this intent. */
    public static ClientTransaction launch(Intent intent) {
        LaunchActivityItem item = ReflectionHelpers.callConstructor(LaunchActivityItem.class);
        ReflectionHelpers.setField(item, "mIntent", intent);
        ClientTransaction transaction = ClientTransaction.obtain(null);
        transaction.addTransactionItem(item);
        return transaction;
    }
}
