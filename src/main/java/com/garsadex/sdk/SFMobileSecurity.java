package com.garsadex.sdk;

import com.garsadex.sdk.Internal.MobileSecurity;

/**
 * 未经 SFMobileSecuritySDK 初始化时使用的 SDK 实例。
 */
public class SFMobileSecurity extends MobileSecurity {

    private static final class InstanceHolder {
        private static final SFMobileSecurity INSTANCE = new SFMobileSecurity();
    }

    private SFMobileSecurity() {
    }

    public static SFMobileSecurity getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
