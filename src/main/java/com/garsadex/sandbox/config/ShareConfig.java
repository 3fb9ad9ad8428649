package com.garsadex.sandbox.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 分享限制策略（"share_restriction"）：分享跳转到哪个 Activity、哪些 Activity 不跳转。
 * 策略片段格式：{"redirect_activity":"...","redirect_enabled":true,"no_redirect_activities":["..."]}
 */
public class ShareConfig {

    private String redirectActivityName;
    private boolean activityRedirectEnabled;
    private final Set<String> noRedirectActivities = new HashSet<>();
    private Object saveUserActivityTokenCallback;

    public String getRedirectActivityName() {
        return redirectActivityName;
    }

    public void setRedirectActivityName(String redirectActivityName) {
        this.redirectActivityName = redirectActivityName;
    }

    public boolean isActivityRedirectEnabled() {
        return activityRedirectEnabled;
    }

    public void setActivityRedirectEnabled(boolean activityRedirectEnabled) {
        this.activityRedirectEnabled = activityRedirectEnabled;
    }

    public Set<String> getNoRedirectActivities() {
        return noRedirectActivities;
    }

    public void addNoRedirectActivity(Collection<String> activities) {
        if (activities != null) {
            noRedirectActivities.addAll(activities);
        }
    }

    public Object getSaveUserActivityTokenCallback() {
        return saveUserActivityTokenCallback;
    }

    public void setSaveUserActivityTokenCallback(Object callback) {
        this.saveUserActivityTokenCallback = callback;
    }

    public synchronized void update(JSONObject json) {
        noRedirectActivities.clear();
        if (json == null) {
            redirectActivityName = null;
            activityRedirectEnabled = false;
            return;
        }
        redirectActivityName = json.optString("redirect_activity", null);
        activityRedirectEnabled = json.optBoolean("redirect_enabled", false);
        JSONArray array = json.optJSONArray("no_redirect_activities");
        for (int i = 0; array != null && i < array.length(); i++) {
            noRedirectActivities.add(array.optString(i));
        }
    }
}
