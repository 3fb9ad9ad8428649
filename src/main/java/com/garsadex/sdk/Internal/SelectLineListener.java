/*
 * Turns a line-selection result into a server type and sends it to every SFGetSeverTypeListener
 * registered on the MobileSecurity instance. On success the type is parsed from the message's
 * mServerInfo. On failure every listener gets SERVER_TYPE_UNKNOW together with the same message.
 */
package com.garsadex.sdk.Internal;

import android.util.Log;

import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFGetSeverTypeListener;
import com.garsadex.sdk.base.SFLineResultListener;
import com.garsadex.sdk.base.SFServerType;

/**
 * 服务器选择线路接口监听器
 */
class SelectLineListener implements SFLineResultListener {

    final MobileSecurity security;

    SelectLineListener(MobileSecurity security) {
        this.security = security;
    }

    @Override
    public void onSelectLineSuccess(SFBaseMessage result) {

        Log.i("MobileSecurity", "onSelectLineSuccess " + result);

        SFServerType severType = SFServerType.SERVER_TYPE_UNKNOW;
        // Any exception here is logged and leaves SERVER_TYPE_UNKNOW in place, so the listeners
        // are still called. That covers a null result, a null or non-numeric mServerInfo, and
        // anything thrown by valueOf.
        try {
            severType = SFServerType.valueOf(Integer.valueOf(result.mServerInfo));
        } catch (Exception e) {
            Log.e("MobileSecurity", "SFBaseMessage's argument is wrong!", e);
        }

        for (SFGetSeverTypeListener listener : security.mGetSeverTypeListeners) {
            listener.callBack(severType, result);
        }
    }

    @Override
    public void onSelectLineFailed(SFBaseMessage result) {

        Log.i("MobileSecurity", "onSelectLineFailed " + result);

        for (SFGetSeverTypeListener listener : security.mGetSeverTypeListeners) {
            listener.callBack(SFServerType.SERVER_TYPE_UNKNOW, result);
        }
    }
}
