package com.garsadex.sdk.base;

/**
 * 重置密码结果监听（由引擎回调，本应用不使用其方法）
 */
public interface SFResetPasswordListener {
}
