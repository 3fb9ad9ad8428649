package com.garsadex.masterslave.model;

import android.content.Intent;

/**
 * Plain holder with no validation; every field stays null until its setter is called.
 */
public class SubAppInfo {

    private String mSubAppPackageName;
    private String mSubAppLaunchActivityName;
    private Intent mSubAppIntent;

    public String getSubAppPackageName() {
        return mSubAppPackageName;
    }

    public void setSubAppPackageName(String mSubAppPackageName) {
        this.mSubAppPackageName = mSubAppPackageName;
    }

    public String getSubAppLaunchActivityName() {
        return mSubAppLaunchActivityName;
    }

    public void setSubAppLaunchActivityName(String mSubAppLaunchActivityName) {
        this.mSubAppLaunchActivityName = mSubAppLaunchActivityName;
    }

    public void setSubAppIntent(Intent subAppIntent) {
        this.mSubAppIntent = subAppIntent;
    }

    public Intent getSubAppIntent() {
        return mSubAppIntent;
    }
}
