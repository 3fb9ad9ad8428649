package com.garsadex.sdk.base;

/**
 * SDK 选项的键，stringValue 为交给引擎的键名。本应用不设置任何选项，故没有常量。
 */
public enum SFSDKOptions {
    ;

    private final String value;

    SFSDKOptions(String value) {
        this.value = value;
    }

    public String stringValue() {
        return value;
    }
}
