package com.garsadex.sdk.web.model;

import android.os.Build;

import com.garsadex.sdk.device.StoreInfoManager;

/**
 * Client information handed to the auth page's script by getMobileCommonInfo.
 */
public class JsRequireCommonData {
    public String sdkVersion;
    public String platform;
    public String osVersion;
    public String model;
    public String mobileId;

    public static JsRequireCommonData createNewJsRequireCommonData(String sdkVersion) {
        JsRequireCommonData data = new JsRequireCommonData();
        data.sdkVersion = sdkVersion;
        data.platform = "android";
        data.osVersion = Build.VERSION.RELEASE;
        data.model = Build.MODEL;
        data.mobileId = StoreInfoManager.getInstance().getSharedMobileId();
        return data;
    }
}
