package com.garsadex.sandbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.IClipboard;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.fentador.zhzyj.AppTest;
import com.garsadex.masterslave.MasterSlaveLaunchTest;
import com.garsadex.masterslave.MasterSlaveModeManager;
import com.garsadex.sandbox.hook.handler.HandlerCallbackStub;
import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.SFMobileSecuritySDK;
import com.garsadex.sdk.base.SFEventListener;
import com.garsadex.sdk.base.SFEventType;
import com.garsadex.sdk.base.SFSDKMode;
import com.garsadex.sdk.base.SFUpdatePolicyErrorCode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.emmsdk.EmmEngine;

/** The sandbox is process-wide: it is started once, by the one test here. */
public class SandboxModeTest extends AppTest {

    /** An app's SDK object (like the app's MySFMobileSecuritySDK), with the policy update it offers. */
    static class Sdk extends SFMobileSecuritySDK {
        SFUpdatePolicyErrorCode update(String policy) {
            return updatePolicy(policy);
        }
    }

    @Test
    public void vpnSandboxModeStartsTheSandboxAndFollowsThePolicy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IClipboard system = IClipboard.Stub.asInterface(ServiceManager.getService("clipboard"));
        EmmEngine.pushPolicy("{\"clipboard\":{\"mode\":0}}");
        Handler mH = ReflectionHelpers.getField(ActivityThread.currentActivityThread(), "mH");
        if (GarsadexCore.getContext() != null) {
            // initSDK sets the master/slave launch hook up once per process: here it is a later test
            MasterSlaveModeManager.getInstance().init(app);
        }
        Sdk sdk = new Sdk();
        sdk.initSDK(app, SFSDKMode.MODE_VPN_SANDBOX, 0x40, null);

        assertSame(ActivityThread.currentActivityThread(), SandboxManager.mainThread());
        assertSame(system, SandboxManager.getBaseClipBoardManager());
        assertSame(HandlerCallbackStub.getInstance(), ReflectionHelpers.getField(mH, "mCallback"));
        IClipboard reached = IClipboard.Stub.asInterface(ServiceManager.getService("clipboard"));
        assertNotSame(system, reached);
        // The master/slave launch hook it displaced still sees a sub app's launch.
        List<SFEventType> events = new ArrayList<>();
        SFEventListener listener = (type, message) -> events.add(type);
        MasterSlaveModeManager.getInstance().registerSFAppCallbackListener(listener);
        HandlerCallbackStub.getInstance().handleMessage(Message.obtain(mH, 159 /* EXECUTE_TRANSACTION */,
                MasterSlaveLaunchTest.launch(new Intent().putExtra(MasterSlaveModeManager.EXTRA_SUBAPP_PACKAGE, "com.example.sub"))));
        shadowOf(Looper.getMainLooper()).idle();
        MasterSlaveModeManager.getInstance().unRegisterSFAppCallbackListener(listener);
        assertEquals(Arrays.asList(SFEventType.SFEventTypeLaunchApp), events);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        copy(reached, "secret");
        assertNull(clipboard.getPrimaryClip());
        assertEquals("secret", reached.getPrimaryClip(app.getPackageName(), null, 0, 0).getItemAt(0).getText().toString());

        // A policy from the gateway that allows the clipboard lets the copy through.
        EmmEngine.pushPolicy("{\"clipboard\":{\"mode\":3}}");
        shadowOf(Looper.getMainLooper()).idle();
        copy(reached, "open");
        assertEquals("open", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The app's own update isolates it again.
        assertEquals(SFUpdatePolicyErrorCode.UPDATE_POLICY_SUCCESS, sdk.update("{\"clipboard\":{\"mode\":0}}"));
        clipboard.clearPrimaryClip();
        copy(reached, "secret2");
        assertNull(clipboard.getPrimaryClip());
    }

    private static void copy(IClipboard clipboard, String text) throws RemoteException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        clipboard.setPrimaryClip(ClipData.newPlainText("l", text), pkg, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
