package com.garsadex.sdk.base;

/**
 * 单包配置结果监听（由引擎回调，本应用不使用其方法）
 */
public interface SFSetSpaConfigListener {
}
