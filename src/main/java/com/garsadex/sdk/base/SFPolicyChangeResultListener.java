package com.garsadex.sdk.base;

/**
 * 策略下发结果监听
 */
public interface SFPolicyChangeResultListener {

    void onPolicyResult(SFBaseMessage message, String policy);
}
