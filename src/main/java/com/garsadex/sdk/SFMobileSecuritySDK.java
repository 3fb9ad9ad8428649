package com.garsadex.sdk;

import android.content.Context;

import com.garsadex.sdk.Internal.MobileSecurity;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthStatus;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFSDKExtras;
import com.garsadex.sdk.base.SFSDKMode;

import java.util.Map;

/**
 * SDK 对外入口。应用可以继承本类；进程内第一个创建的实例（含子类实例）就是 getInstance 返回的实例。
 */
public class SFMobileSecuritySDK extends MobileSecurity {

    private static SFMobileSecuritySDK sInstance;

    protected SFMobileSecuritySDK() {
        synchronized (SFMobileSecuritySDK.class) {
            if (sInstance == null) {
                sInstance = this;
            }
        }
    }

    public static SFMobileSecuritySDK getInstance() {
        synchronized (SFMobileSecuritySDK.class) {
            if (sInstance == null) {
                new SFMobileSecuritySDK();
            }
            return sInstance;
        }
    }

    @Override
    public boolean isInited() {
        return super.isInited();
    }

    @Override
    public void initSDK(Context context, SFSDKMode sdkMode, int flags, Map<SFSDKExtras, String> extras) {
        super.initSDK(context, sdkMode, flags, extras);
    }

    @Override
    public SFAuthStatus getAuthStatus() {
        return super.getAuthStatus();
    }

    @Override
    public void setAuthResultListener(SFAuthResultListener listener) {
        super.setAuthResultListener(listener);
    }

    @Override
    public void startPasswordAuth(String loginUrl, String userName, String passWord) {
        super.startPasswordAuth(loginUrl, userName, passWord);
    }

    @Override
    public void logout() {
        super.logout();
    }

    @Override
    public void registerLogoutListener(SFLogoutListener listener) {
        super.registerLogoutListener(listener);
    }

    @Override
    public void unregisterLogoutListener(SFLogoutListener listener) {
        super.unregisterLogoutListener(listener);
    }
}
