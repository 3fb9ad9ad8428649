package com.garsadex.sdk.base;

/**
 * 策略更新结果
 */
public enum SFUpdatePolicyErrorCode {
    UPDATE_POLICY_SUCCESS
}
