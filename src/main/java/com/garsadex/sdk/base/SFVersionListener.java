package com.garsadex.sdk.base;

/**
 * 版本变化监听（由引擎回调，本应用不使用其方法）
 */
public interface SFVersionListener {
}
