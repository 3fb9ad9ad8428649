package com.garsadex.sdk.base;

/**
 * 认证状态，数值与引擎 getAuthStatusNative 的返回码一致。
 */
public enum SFAuthStatus {
    AuthStatusNone(0),
    AuthStatusAuthOk(1);

    private final int value;

    SFAuthStatus(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /**
     * An unknown code counts as not authenticated.
     */
    public static SFAuthStatus valueOf(int value) {
        for (SFAuthStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return AuthStatusNone;
    }
}
