package com.garsadex.sdk.base;

/**
 * 回调消息：错误码、错误描述和服务器信息。
 */
public class SFBaseMessage {

    public long mErrCode;
    public String mErrStr;
    public String mServerInfo;

    public SFBaseMessage(long errCode, String errStr, String serverInfo) {
        this.mErrCode = errCode;
        this.mErrStr = errStr;
        this.mServerInfo = serverInfo;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mErrCode=" + mErrCode + ", mErrStr='" + mErrStr
                + "', mServerInfo='" + mServerInfo + "'}";
    }
}
