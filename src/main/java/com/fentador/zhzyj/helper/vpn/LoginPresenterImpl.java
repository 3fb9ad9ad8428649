/*
 * Listens for VPN authentication results from the shared SDK singleton and only logs them.
 * Creating an instance registers it as the SDK's auth listener, so construct it before calling
 * startPasswordAuth if the outcome should be seen.
 */
package com.fentador.zhzyj.helper.vpn;

import com.fentador.zhzyj.utils.L;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;

public class LoginPresenterImpl implements SFAuthResultListener {
    @Override
    public void onAuthSuccess(SFBaseMessage message) {
        L.d("vpn认证成功");
    }

    @Override
    public void onAuthFailed(SFAuthType authType, SFBaseMessage message) {
        L.d("vpn认证失败");
        L.e(message.toString());
    }

    /**
     * Progress means a further authentication step is required; it is only logged here.
     */
    @Override
    public void onAuthProgress(SFAuthType authType, SFBaseMessage message) {
        L.d("vpn认证成功，但是需要进一步认证");
    }

    public LoginPresenterImpl(){
        MySFMobileSecuritySDK.getInstance().setAuthResultListener(this);
    }

    public void startPasswordAuth() {
        MySFMobileSecuritySDK.getInstance().startPasswordAuth("https://203.0.113.10", "vpnuser", "YOUR_VPN_PASSWORD");
    }


}
