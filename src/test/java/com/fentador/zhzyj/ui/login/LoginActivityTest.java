package com.fentador.zhzyj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.utils.MySPUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

import stubs.server.StubServer;

public class LoginActivityTest extends AppTest {

    /** The app's launcher screen, started as the device starts it. */
    private static LoginActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return start(LoginActivity.class, intent);
    }

    private static void agree(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
    }

    private static int shown(LoginActivity login, int id) {
        return login.findViewById(id).getVisibility();
    }

    @Test
    public void refusalsAndServerMessage() {
        LoginActivity login = launch();
        click(login, R.id.bt_loin);
        assertEquals("请先同意隐私协议", toast());
        agree(login);
        // Consent asks for the permissions.
        assertTrue(Arrays.asList(shadowOf(login).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        click(login, R.id.bt_loin);
        assertEquals("手机号码不能为空", toast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.bt_loin);
        assertEquals("验证码不能为空", toast());
        click(login, R.id.ll_account_login);
        click(login, R.id.bt_loin);
        assertEquals("账号不能为空", toast());
        type(login, R.id.et_account, "zhangsan");
        click(login, R.id.bt_loin);
        assertEquals("密码不能为空", toast());
        type(login, R.id.et_password, "wrong");
        click(login, R.id.bt_loin);
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(UserHelper.get());
    }

    @Test
    public void accountLoginOpensMainUnderVpnLoginAndIsKept() {
        LoginActivity login = launch();
        accountLogin(login, "zhangsan", "Zy@123456");
        MainActivity main = next(login, MainActivity.class);
        next(main, VpnLoginActivity.class);
        assertEquals("zhangsan", UserHelper.get().getLoginUser().getUserName());
        // Started again with the stored login: straight on to MainActivity.
        LoginActivity again = launch();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
        assertEquals("zhangsan", ((EditText) again.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void smsCodeLoginWithCountdown() {
        LoginActivity login = launch();
        agree(login);
        type(login, R.id.et_phone, "13800000003");
        click(login, R.id.bt_code);
        Button code = login.findViewById(R.id.bt_code);
        waitFor(() -> "60s后重试".equals(code.getText().toString()));
        assertEquals(R.drawable.bg_10, shadowOf(code.getBackground()).getCreatedFromResId());
        waitFor(() -> "59s后重试".equals(code.getText().toString()));
        String sms = StubServer.lastSmsCode("13800000003");
        assertNotNull(sms);
        type(login, R.id.et_code, sms);
        click(login, R.id.bt_loin);
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals("13800000003", UserHelper.get().getLoginUser().getPhoneNum());
    }

    @Test
    public void fingerprintLoginOnceEnabled() {
        assertEquals(View.GONE, shown(launch(), R.id.iv_fingerprint));
        // A phone login stored its number earlier; settings turned fingerprint login on.
        MySPUtils.getInstance().put("mobilePhone", "13800000002");
        MySPUtils.getInstance().put("fingerprint", true);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        LoginActivity login = launch();
        assertEquals(View.VISIBLE, shown(login, R.id.tv_other));
        agree(login);
        click(login, R.id.iv_fingerprint);
        assertEquals("暂不支持指纹解锁", toast());
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        click(login, R.id.iv_fingerprint);
        fingerprints.authenticationFails();
        assertEquals("验证失败！！", toast());
        click(login, R.id.iv_fingerprint);
        fingerprints.authenticationSucceeds();
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals("13800000002", UserHelper.get().getLoginUser().getPhoneNum());
    }

    @Test
    public void eyeToggleAndFormSwitch() {
        LoginActivity login = launch();
        assertEquals(View.VISIBLE, shown(login, R.id.cl_code));
        assertEquals(View.GONE, shown(login, R.id.cl_account));
        click(login, R.id.ll_account_login);
        assertEquals(View.GONE, shown(login, R.id.cl_code));
        assertEquals(View.VISIBLE, shown(login, R.id.cl_account));
        EditText password = login.findViewById(R.id.et_password);
        assertEquals(View.INVISIBLE, shown(login, R.id.iv_eye));
        type(login, R.id.et_password, "secret");
        click(login, R.id.iv_eye);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.iv_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.ll_phone_login);
        assertEquals(View.VISIBLE, shown(login, R.id.cl_code));
        assertEquals(View.GONE, shown(login, R.id.cl_account));
    }

    @Test
    public void privacyPageLoadsItsAsset() {
        LoginActivity login = launch();
        click(login, R.id.tv_agreement);
        WebActivity web = next(login, WebActivity.class);
        ShadowWebView page = shadowOf((android.webkit.WebView) ((WebView) web.findViewById(R.id.web_view)).getView());
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }
}
