/*
 * Schedules a task that restarts VPN password authentication every two minutes, after a first
 * delay of two minutes. It uses the address, account and password saved in default preferences.
 * Once the start flag is set, later calls to start return at once without scheduling again.
 */
package com.fentador.zhzyj.helper;

import android.app.Activity;

import com.fentador.zhzyj.MyApplication;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.fentador.zhzyj.utils.Utils;

import java.util.concurrent.TimeUnit;

public class VpnReconnectHelper {

    private volatile static boolean start = false;

    public static void start() {
        if (start) return;
        start = true;
        ThreadUtils.scheduledExecutorService.scheduleAtFixedRate(()->{
            LoginDto dto = UserHelper.get();
            // A run does nothing when no user is logged in, when the app is in the background, or
            // when no activity is on top. It also does nothing when the top activity's simple
            // class name matches VpnLoginActivity.
            if (dto == null) return;
            if (dto.getLoginUser() == null) return;
            // 是否是退到后台的
            if (Utils.isBackground(MyApplication.getApplication())) return;

            Activity topActivity = ActivityManager.getInstance().getTopActivity();
            if (topActivity == null) return;
            if (topActivity.getClass().getSimpleName().equals(VpnLoginActivity.class.getSimpleName()))return;
            String vpnAddress = MySPUtils.getInstance().getString("vpnAddress");
            String vpn_account = MySPUtils.getInstance().getString("vpnAccount");
            String vpn_password = MySPUtils.getInstance().getString("vpnPassword");
            MySFMobileSecuritySDK.getInstance().startPasswordAuth(vpnAddress, vpn_account, vpn_password);
        },2,2, TimeUnit.MINUTES);

    }
}
