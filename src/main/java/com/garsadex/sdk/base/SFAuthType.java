package com.garsadex.sdk.base;

/**
 * 认证类型，intValue 为交给引擎的认证方式编号。
 */
public enum SFAuthType {
    AUTH_TYPE_UNKNOWN(-1),
    AUTH_TYPE_PASSWORD(1);

    private final int value;

    SFAuthType(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
