package com.garsadex.sdk.base;

/**
 * 选路结果监听
 */
public interface SFLineResultListener {

    void onSelectLineSuccess(SFBaseMessage message);

    void onSelectLineFailed(SFBaseMessage message);
}
