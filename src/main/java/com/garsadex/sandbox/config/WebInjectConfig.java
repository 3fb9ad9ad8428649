package com.garsadex.sandbox.config;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 网页注入策略（"web_inject"）：是否启用、SDP 认证页地址、是否挂钩 WebView。
 * 策略片段格式：{"enabled":true,"sdp_auth_url":"https://...","hook_enabled":true}
 */
public class WebInjectConfig {

    private boolean enabled;
    private String sdpAuthUrl;
    private boolean hookEnabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSDPAuthUrl() {
        return sdpAuthUrl;
    }

    public void setSDPAuthUrl(String sdpAuthUrl) {
        this.sdpAuthUrl = sdpAuthUrl;
    }

    public boolean isHookEnabled() {
        return hookEnabled;
    }

    public void setHookEnabled(boolean hookEnabled) {
        this.hookEnabled = hookEnabled;
    }

    // 认证页地址的主机名，地址为空时返回 null
    public String getSDPAuthHost() {
        return TextUtils.isEmpty(sdpAuthUrl) ? null : Uri.parse(sdpAuthUrl).getHost();
    }

    public synchronized void update(JSONObject json) {
        enabled = json != null && json.optBoolean("enabled", false);
        sdpAuthUrl = json == null ? null : json.optString("sdp_auth_url", null);
        hookEnabled = json != null && json.optBoolean("hook_enabled", false);
    }
}
