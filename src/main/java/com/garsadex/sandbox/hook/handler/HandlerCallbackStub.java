package com.garsadex.sandbox.hook.handler;

import android.os.Handler;
import android.os.Message;

import com.garsadex.sandbox.base.hook.CallbackHook;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.common.launch.ActivityLaunchHandler;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sandbox.config.ConfigRefresher;

/**
 * Singleton callback installed on ActivityThread's mH handler to see messages first. It passes
 * each message on to the callback it replaced and always returns false, so the handler still
 * processes every message.
 */
public class HandlerCallbackStub implements Handler.Callback, CallbackHook {

    /**
     * While set, nested calls to handleMessage skip all interception.
     */
    private boolean inHandler = false;

    private boolean launchHookEnabled = false;
    private boolean interceptEnabled = false;
    private Handler.Callback originalCallback;

    private HandlerCallbackStub() {

    }

    private Handler getActivityHandler() {
        Object activityThread = ActivityThread.currentActivityThread.call();
        return ActivityThread.mH.get(activityThread);
    }

    private final static class InstanceHolder {
        public final static HandlerCallbackStub INSTANCE = new HandlerCallbackStub();
    }

    public final static HandlerCallbackStub getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private Handler.Callback getOriginalCallback() {
        Handler handler = getActivityHandler();
        return com.garsadex.sandbox.base.mirror.Handler.mCallback.get(handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (!inHandler) {
            inHandler = true;
            try {
                // Config-refresh messages go to ConfigRefresher, and returning false still lets
                // the handler process them.
                if (interceptEnabled && ConfigRefresher.getInstance().accepts(msg.obj)) {
                    ConfigRefresher.getInstance().handle(msg.obj);
                    return false;
                }
                if (launchHookEnabled) {
                    // LAUNCH_ACTIVITY can be null, so it is checked before get(). RECEIVER is read
                    // without that check.
                    if ((ActivityThread.H.LAUNCH_ACTIVITY != null)
                            && (msg.what == ActivityThread.H.LAUNCH_ACTIVITY.get())) {
                        handleLaunchActivity(msg);
                        Logger.info("HCallBackStub", "handleLaunchActivity");
                    } else if (msg.what == ActivityThread.H.RECEIVER.get()) {
                        handleReceiverMessage(msg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so a throw cannot leave the guard set and disable
                // interception permanently.
                inHandler = false;
            }
        }
        if (originalCallback != null) {
            originalCallback.handleMessage(msg);
        }
        return false;
    }

    private void handleLaunchActivity(Message msg) {
        ActivityLaunchHandler.onLaunchActivity(msg.obj);
    }


    /**
     * 启动Activity Hook
     */
    public void enableLaunchHook() {
        // Both flags start false and are only ever set to true, so handleMessage does nothing
        // until they are enabled.
        launchHookEnabled = true;
    }

    /**
     * 启用消息拦截
     */
    public void enableIntercept() {
        interceptEnabled = true;
    }

    @Override
    public void installHook() {
        // Read before replacing so the earlier callback is kept.
        originalCallback = getOriginalCallback();
        com.garsadex.sandbox.base.mirror.Handler.mCallback.set(getActivityHandler(), this);
    }

    @Override
    public boolean isInstalled() {
        // True only while this instance is still the handler's callback.
        return getOriginalCallback() == this;
    }

    private void handleReceiverMessage(Message msg) {
    }
}
