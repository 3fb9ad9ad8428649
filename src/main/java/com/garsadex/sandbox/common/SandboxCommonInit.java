package com.garsadex.sandbox.common;

import com.garsadex.sandbox.log.Logger;

/**
 * 各模式共用的沙盒初始化，在 initSDK 中每种模式都会执行一次。
 * 目前公共部分只有 SandboxNetworkManager，由 initSDK 单独初始化，这里只记录状态。
 */
public final class SandboxCommonInit {

    private static boolean sInited;

    private SandboxCommonInit() {
    }

    public static synchronized void init() {
        if (!sInited) {
            sInited = true;
            Logger.info("SandboxCommonInit", "sandbox common init done");
        }
    }
}
