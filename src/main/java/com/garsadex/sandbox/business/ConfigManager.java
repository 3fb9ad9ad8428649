package com.garsadex.sandbox.business;

import android.text.TextUtils;

import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.config.ShareConfig;
import com.garsadex.sandbox.config.WebInjectConfig;
import com.garsadex.sandbox.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 沙盒配置：按键保存各功能的配置对象，并从策略 JSON 填充它们。策略格式：
 * {"clipboard":{"mode":N,"methods":{...}}, "share_restriction":{...}, "web_inject":{...}}
 * 各片段的含义见 FeatureConfig / ShareConfig / WebInjectConfig；缺少的片段表示该功能不受限制。
 * 配置对象只创建一次，策略更新时原地修改。
 */
public final class ConfigManager {

    private static final String TAG = "ConfigManager";
    public static final String KEY_CLIPBOARD = "clipboard";
    public static final String KEY_SHARE = "share_restriction";
    public static final String KEY_WEB_INJECT = "web_inject";

    private static final Map<String, Object> sConfigs = new ConcurrentHashMap<>();
    private static String sPolicy;

    private ConfigManager() {
    }

    // 保存沙盒启动时的本地策略，initConfig 时生效
    public static synchronized void setPolicy(String policy) {
        sPolicy = policy;
    }

    public static synchronized void initConfig() {
        sConfigs.putIfAbsent(KEY_CLIPBOARD, new FeatureConfig());
        sConfigs.putIfAbsent(KEY_SHARE, new ShareConfig());
        sConfigs.putIfAbsent(KEY_WEB_INJECT, new WebInjectConfig());
        applyPolicy(sPolicy);
        Logger.info(TAG, "initConfig done");
    }

    /**
     * 更新策略。配置尚未初始化时只保存，等 initConfig 再生效；无法解析的策略被忽略。
     */
    public static synchronized boolean updatePolicy(String policy) {
        if (sConfigs.isEmpty()) {
            sPolicy = policy;
            return true;
        }
        if (applyPolicy(policy)) {
            sPolicy = policy;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfig(String key) {
        return (T) sConfigs.get(key);
    }

    private static boolean applyPolicy(String policy) {
        JSONObject json;
        try {
            json = TextUtils.isEmpty(policy) ? new JSONObject() : new JSONObject(policy);
        } catch (JSONException e) {
            Logger.error(TAG, "policy is not valid json", String.valueOf(e));
            return false;
        }
        ((FeatureConfig) getConfig(KEY_CLIPBOARD)).update(json.optJSONObject(KEY_CLIPBOARD));
        ((ShareConfig) getConfig(KEY_SHARE)).update(json.optJSONObject(KEY_SHARE));
        ((WebInjectConfig) getConfig(KEY_WEB_INJECT)).update(json.optJSONObject(KEY_WEB_INJECT));
        Logger.info(TAG, "policy applied, clipboard mode: "
                + ((FeatureConfig) getConfig(KEY_CLIPBOARD)).getMode());
        return true;
    }
}
