package com.garsadex.sdk.base;

/**
 * initSDK 附加参数的键，stringValue 为交给引擎的键名。
 */
public enum SFSDKExtras {
    /** 文件隔离前缀 */
    EXTRA_KEY_FILE_ISOLATION("KFileIsolation");

    private final String value;

    SFSDKExtras(String value) {
        this.value = value;
    }

    public String stringValue() {
        return value;
    }
}
