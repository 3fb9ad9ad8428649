package com.garsadex.masterslave.message;

import com.garsadex.masterslave.model.SubAppInfo;
import com.garsadex.sdk.base.SFBaseMessage;

/**
 * App启动事件。
 */
public class SFLaunchAppMessage extends SFBaseMessage {


    private SubAppInfo mSubAppInfo;

    /**
     * Leaves the sub-app info null; getSubAppInfo then returns null.
     */
    public SFLaunchAppMessage(long code, String appName, String processId) {
        super(code, appName, processId);
    }

    public SFLaunchAppMessage(long code, String appName, String processId, SubAppInfo mSubAppInfo) {
        super(code, appName, processId);
        this.mSubAppInfo = mSubAppInfo;
    }

    public SubAppInfo getSubAppInfo() {
        return mSubAppInfo;
    }
}
