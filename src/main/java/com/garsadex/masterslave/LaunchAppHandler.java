package com.garsadex.masterslave;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garsadex.masterslave.message.SFLaunchAppMessage;
import com.garsadex.masterslave.model.SubAppInfo;
import com.garsadex.sdk.base.SFEventType;

/**
 * 将应用启动事件回调给SFAppCallbackListener。
 */
class LaunchAppHandler extends Handler {
    /**
     * Turns launch messages into SFAppCallbackListener events on the thread of the given looper.
     */
    final MasterSlaveModeManager manager;

    LaunchAppHandler(MasterSlaveModeManager masterSlaveModeManager, Looper looper) {
        super(looper);
        manager = masterSlaveModeManager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what == 1 is handled; other messages are dropped.
        if (msg.what == 1) {
            // With no listener registered, the launch event is lost rather than queued.
            if (manager.mSFAppCallbackListener != null) {
                // msg.obj must be a SubAppInfo or null; any other type throws ClassCastException.
                SFLaunchAppMessage sfLaunchAppMessage = new SFLaunchAppMessage(0L, "", "", (SubAppInfo) msg.obj);
                manager.mSFAppCallbackListener.onEvent(SFEventType.SFEventTypeLaunchApp, sfLaunchAppMessage);
            }
        }
    }
}
