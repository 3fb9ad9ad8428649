package com.garsadex.sdk.base;

/**
 * 注销原因
 */
public enum SFLogoutType {
    /** 用户主动注销 */
    LOGOUT_TYPE_USER
}
