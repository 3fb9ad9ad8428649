package com.fentador.zhzyj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.utils.MySPUtils;
import com.garsadex.sdk.base.SFAuthStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class VpnLoginActivityTest extends AppTest {

    private static VpnLoginActivity login(String address, String account, String password) {
        VpnLoginActivity vpn = start(VpnLoginActivity.class, new Intent());
        type(vpn, R.id.et_address, address);
        type(vpn, R.id.et_account, account);
        type(vpn, R.id.et_password, password);
        click(vpn, R.id.bt_loin);
        return vpn;
    }

    @Test
    public void successStoresDetailsThenOffersUpdate() {
        // The user leaves the screen while the gateway answers: the answer still completes it.
        ActivityController<VpnLoginActivity> controller = Robolectric.buildActivity(VpnLoginActivity.class, new Intent()).setup();
        VpnLoginActivity vpn = controller.get();
        type(vpn, R.id.et_address, server);
        type(vpn, R.id.et_account, "vpnuser");
        type(vpn, R.id.et_password, "Vpn@123456");
        vpn.findViewById(R.id.bt_loin).performClick();
        controller.pause();
        waitFor(vpn::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals(SFAuthStatus.AuthStatusAuthOk, MySFMobileSecuritySDK.getInstance().getAuthStatus());
        MySPUtils sp = MySPUtils.getInstance();
        assertEquals(server, sp.getString("vpnAddress"));
        assertEquals("vpnuser", sp.getString("vpnAccount"));
        assertEquals("Vpn@123456", sp.getString("vpnPassword"));
        // VpnSuccessUpdate: the server has 1.0.1, the app is 1.0.0.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("检查到新的版本，请更新", ((TextView) update.findViewById(R.id.tv_tips)).getText().toString());
        // The stored details fill the form next time.
        VpnLoginActivity again = start(VpnLoginActivity.class, new Intent());
        assertEquals("vpnuser", ((TextView) again.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void refusalsAndGatewayMessage() {
        VpnLoginActivity vpn = login(server, "", "Vpn@123456");
        assertEquals("账户不能为空", toast());
        type(vpn, R.id.et_account, "vpnuser");
        type(vpn, R.id.et_password, "wrong");
        click(vpn, R.id.bt_loin);
        waitFor(() -> toast().startsWith("登录失败:"));
        assertEquals("登录失败:用户名或密码错误", toast());
        assertFalse(vpn.isFinishing());
        assertNotEquals(SFAuthStatus.AuthStatusAuthOk, MySFMobileSecuritySDK.getInstance().getAuthStatus());
        assertEquals("", MySPUtils.getInstance().getString("vpnPassword"));
        // The form is free again after the answer; an address nothing answers fails too.
        type(vpn, R.id.et_address, "http://127.0.0.1:1");
        type(vpn, R.id.et_password, "Vpn@123456");
        click(vpn, R.id.bt_loin);
        waitFor(() -> !"登录失败:用户名或密码错误".equals(toast()));
        assertTrue(toast(), toast().startsWith("登录失败:"));
    }
}
