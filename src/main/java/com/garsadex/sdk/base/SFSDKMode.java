package com.garsadex.sdk.base;

/**
 * SDK 工作模式，intValue 交给 createInstanceNative。
 */
public enum SFSDKMode {
    MODE_VPN(1),
    MODE_SANDBOX(2),
    MODE_VPN_SANDBOX(3);

    private final int value;

    SFSDKMode(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
