/*
 * Initializes the VPN SDK in VPN mode once per process, guarded by the application-wide vpnInit
 * flag.
 */
package com.fentador.zhzyj.helper.vpn;

import com.fentador.zhzyj.MyApplication;
import com.garsadex.sdk.base.SFSDKMode;

public class VpnInit {

    public static void init() {
        if (MyApplication.vpnInit) {
            return;
        }
        SFSDKMode mode = SFSDKMode.MODE_VPN;
        MySFMobileSecuritySDK.getInstance().initSDK(MyApplication.getApplication(), mode, 10, null);
        MyApplication.vpnInit = true;
    }
}
