package com.fentador.zhzyj.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fentador.zhzyj.AppTest;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.garsadex.sdk.base.SFAuthStatus;

import org.junit.Test;

public class VPNInfoActivityTest extends AppTest {

    @Test
    public void showsStoredVpnAndLogsOutToVpnLogin() {
        vpnLogin();
        VPNInfoActivity info = start(VPNInfoActivity.class, new Intent());
        assertEquals(server, ((TextView) info.findViewById(R.id.tv_vpn_address)).getText().toString());
        assertEquals("vpnuser", ((TextView) info.findViewById(R.id.tv_vpn_account)).getText().toString());
        click(info, R.id.bt_logout);
        waitFor(info::isFinishing);
        assertEquals(SFAuthStatus.AuthStatusNone, MySFMobileSecuritySDK.getInstance().getAuthStatus());
        next(info, VpnLoginActivity.class);
    }
}
