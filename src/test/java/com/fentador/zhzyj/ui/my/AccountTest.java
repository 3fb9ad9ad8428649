package com.fentador.zhzyj.ui.my;

import static com.fentador.zhzyj.ui.my.MyFragmentTest.backTo;
import static com.fentador.zhzyj.ui.my.MyFragmentTest.me;
import static com.fentador.zhzyj.ui.my.MyFragmentTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.AesUtils;
import com.fentador.zhzyj.utils.FileUtils;
import com.fentador.zhzyj.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountTest extends AppTest {

    static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    static String serverPhone() throws Exception {
        return HttpHelper.create().searchUser(json("{\"userNameCh\":\"张三\"}")).execute().body().getData().get(0).getPhoneNum();
    }

    static <T extends android.app.Activity> T open(MainActivity main, int row, Class<T> type) {
        me(main).getView().findViewById(row).performClick();
        return next(main, type);
    }

    @Test
    public void changePhoneNumber() throws Exception {
        MainActivity main = loginMain();
        UserInfoActivity info = open(main, R.id.iv_head, UserInfoActivity.class);
        click(info, R.id.ll_phone_num);
        ChangePhoneActivity phone = next(info, ChangePhoneActivity.class);
        assertEquals("13800000001", text(phone.getWindow().getDecorView(), R.id.et_phone_num));
        try {
            type(phone, R.id.et_phone_num, "1390000000");
            click(phone, R.id.tv_save);
            assertEquals("请输入正确的手机号码", toast());
            assertFalse(phone.isFinishing());

            type(phone, R.id.et_phone_num, "13900000009");
            click(phone, R.id.tv_save);
            waitFor(phone::isFinishing);
            assertEquals("13900000009", serverPhone());
            backTo(info);
            assertEquals("13900000009", text(info.getWindow().getDecorView(), R.id.tv_phone_num));
        } finally {
            HttpHelper.create().updatePhoneNum(json("{\"id\":\"u1\",\"phoneNum\":\"13800000001\"}")).execute();
        }
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        MainActivity main = loginMain();
        LoginDto user = UserHelper.get();
        UserInfoActivity info = open(main, R.id.iv_head, UserInfoActivity.class);
        click(info, R.id.ll_security);
        SecurityCenterActivity security = next(info, SecurityCenterActivity.class);
        click(security, R.id.ll_update_password);
        UpdatePasswordActivity update = next(security, UpdatePasswordActivity.class);
        try {
            type(update, R.id.et_old_password, "Zy@123456");
            type(update, R.id.et_password, "Zy@654321");
            type(update, R.id.et_password_again, "Zy@654320");
            click(update, R.id.bt_ok);
            assertEquals("两次密码不一致！", toast());
            assertFalse(update.isFinishing());

            type(update, R.id.et_password_again, "Zy@654321");
            type(update, R.id.et_old_password, "Zy@000000");
            click(update, R.id.bt_ok);
            waitFor(() -> "原密码错误".equals(toast()));
            assertFalse(update.isFinishing());

            type(update, R.id.et_old_password, "Zy@123456");
            click(update, R.id.bt_ok);
            waitFor(update::isFinishing);
            assertNull(UserHelper.get());
            LoginActivity login = next(update, LoginActivity.class);
            accountLogin(login, "zhangsan", "Zy@654321");
            next(login, MainActivity.class);
        } finally {
            UserHelper.put(user);
            HttpHelper.create().updatePassword(json("{\"id\":\"u1\",\"oldPassWord\":\""
                    + AesUtils.encode("Zy@654321", "YOUR_AES_KEY_16B") + "\",\"passWord\":\""
                    + AesUtils.encode("Zy@123456", "YOUR_AES_KEY_16B") + "\"}")).execute();
        }
    }

    @Test
    public void fingerprintLoginOnAndOff() {
        MainActivity main = loginMain();
        UserInfoActivity info = open(main, R.id.iv_head, UserInfoActivity.class);
        click(info, R.id.ll_security);
        SecurityCenterActivity security = next(info, SecurityCenterActivity.class);
        click(security, R.id.ll_fingerprint);
        FingerprintLoginActivity page = next(security, FingerprintLoginActivity.class);
        CheckBox box = page.findViewById(R.id.checkbox);
        assertFalse(box.isChecked());
        FingerprintManager fm = (FingerprintManager) page.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager finger = Shadow.extract(fm);
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);

        // on: a matching finger stores it
        box.performClick();
        finger.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isChecked());
        assertTrue(MySPUtils.getInstance().getBoolean("fingerprint"));

        // off: only once confirmed; after a cancel the next tap asks again
        box.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isChecked());
        assertTrue(MySPUtils.getInstance().getBoolean("fingerprint"));
        box.performClick();
        assertNotSame(confirm, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isChecked());
        assertFalse(MySPUtils.getInstance().getBoolean("fingerprint"));

        // a finger that does not match leaves it off
        box.performClick();
        finger.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isChecked());
        assertFalse(MySPUtils.getInstance().getBoolean("fingerprint"));
    }

    @Test
    public void settingsPortalCacheAndLogout() throws Exception {
        MainActivity main = loginMain();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        File cached = new File(FileUtils.getBasePath(), "cached.bin");
        Files.write(cached.toPath(), new byte[2048]);
        SetUpActivity setUp = open(main, R.id.ll_setting, SetUpActivity.class);
        View root = setUp.getWindow().getDecorView();
        assertEquals("集团门户", text(root, R.id.tv_portal));
        waitFor(() -> text(root, R.id.tv_cache_size).equals("2.0KB"));

        click(setUp, R.id.ll_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> text(root, R.id.tv_cache_size).equals("0B"));
        assertFalse(cached.exists());

        try {
            click(setUp, R.id.ll_change);
            SwitchActivity sw = next(setUp, SwitchActivity.class);
            RecyclerView list = sw.findViewById(R.id.rv_list);
            waitFor(() -> list.getAdapter().getItemCount() == 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals("第一工程公司门户", text(list.getChildAt(1), R.id.tv_name));
            list.getChildAt(1).performClick();
            click(sw, R.id.tv_save);
            waitFor(sw::isFinishing);
            assertEquals("p2", UserHelper.get().getPortalInfo().getId());
            backTo(setUp);
            assertEquals("第一工程公司门户", text(root, R.id.tv_portal));

            // Home comes back new, with the new portal's news
            backTo(main);
            main.findViewById(R.id.bt_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment home2 = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
            assertNotSame(home, home2);
            RecyclerView news = home2.getView().findViewById(R.id.rv_news);
            waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 1);
        } finally {
            HttpHelper.create().changePortal("p1").execute();
        }

        // log out: the token is ended on the server too
        LoginDto user = UserHelper.get();
        click(setUp, R.id.bt_logout);
        waitFor(setUp::isFinishing);
        next(setUp, LoginActivity.class);
        assertNull(UserHelper.get());
        UserHelper.put(user);
        assertEquals(401, HttpHelper.create().unreadNumber().execute().code());
    }

    @Test
    public void aboutOffersNewerVersionAndInstallsIt() throws Exception {
        MainActivity main = loginMain();
        AboutActivity about = open(main, R.id.ll_about, AboutActivity.class);
        assertEquals("当前版本 1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        click(about, R.id.tv_check_version);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(about).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        byte[] apk;
        try (InputStream in = new URL(Config.FILE_BASE_URL + "/files/apk/zhzyj-1.0.1.apk").openStream()) {
            apk = in.readAllBytes();
        }
        assertArrayEquals(apk, Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }
}
