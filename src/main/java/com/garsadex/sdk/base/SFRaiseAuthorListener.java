package com.garsadex.sdk.base;

/**
 * 申请授权结果监听（由引擎回调，本应用不使用其方法）
 */
public interface SFRaiseAuthorListener {
}
