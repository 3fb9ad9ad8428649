package com.fentador.zhzyj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.CheckBox;
import android.widget.EditText;

import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.garsadex.sdk.base.SFAuthStatus;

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
        // The VM name Android reports: Retrofit then answers on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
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
        network(true);
    }

    /** The app's server address at the stand-in (up), or at a port nothing answers on (down). */
    protected static void network(boolean up) {
        Config.BASE_URL = up ? server + "/" : "http://127.0.0.1:1/";
        HttpHelper.Init();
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

    /** The VPN login screen with the seed's VPN account, until the SDK reports AuthOk. */
    protected static void vpnLogin() {
        VpnLoginActivity vpn = start(VpnLoginActivity.class, new Intent());
        type(vpn, R.id.et_address, server);
        type(vpn, R.id.et_account, "vpnuser");
        type(vpn, R.id.et_password, "Vpn@123456");
        click(vpn, R.id.bt_loin);
        waitFor(() -> MySFMobileSecuritySDK.getInstance().getAuthStatus() == SFAuthStatus.AuthStatusAuthOk);
    }

    /** VPN login, then the account login from the launcher: the MainActivity it opens. */
    protected static MainActivity loginMain() {
        vpnLogin();
        LoginActivity login = start(LoginActivity.class, new Intent());
        accountLogin(login, "zhangsan", "Zy@123456");
        return next(login, MainActivity.class);
    }

    /** Consent, then the account form of the login screen, until the login closes it. */
    protected static void accountLogin(LoginActivity login, String account, String password) {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.ll_account_login);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_loin);
        waitFor(login::isFinishing);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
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
