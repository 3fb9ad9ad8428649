package com.garsadex.masterslave;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garsadex.masterslave.model.SubAppInfo;
import com.garsadex.sdk.base.SFEventListener;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 主从模式：主应用被要求拉起子应用时（启动 Intent 带子应用包名），拦截该启动并通过
 * SFEventListener 回调 SFEventTypeLaunchApp。
 */
public class MasterSlaveModeManager {
    private static final String TAG = "MasterSlaveModeManager";

    /** Extras of an intent that asks this app to launch a sub app. */
    public static final String EXTRA_SUBAPP_PACKAGE = "com.garsadex.easyapp.extra_subapp_package_name";
    public static final String EXTRA_SUBAPP_ACTIVITY = "com.garsadex.easyapp.extra_subapp_launch_activity";

    /** Read by LaunchAppHandler on the main thread. */
    volatile SFEventListener mSFAppCallbackListener;
    private LaunchAppHandler mLaunchAppHandler;
    private HandleLaunchActivityHook mLaunchActivityHook;
    private HandleNewIntentHook mNewIntentHook;

    private static class InstanceHolder {
        static final MasterSlaveModeManager INSTANCE = new MasterSlaveModeManager();
    }

    public static MasterSlaveModeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        mLaunchAppHandler = new LaunchAppHandler(this, context.getMainLooper());
        mLaunchActivityHook = new HandleLaunchActivityHook(this);
        mNewIntentHook = new HandleNewIntentHook(this);
        installHooks();
    }

    public void registerSFAppCallbackListener(SFEventListener listener) {
        mSFAppCallbackListener = listener;
    }

    public void unRegisterSFAppCallbackListener(SFEventListener listener) {
        if (mSFAppCallbackListener == listener) {
            mSFAppCallbackListener = null;
        }
    }

    /**
     * msg: an activity launch record (ActivityClientRecord or LaunchActivityItem) or the Intent.
     */
    public boolean isIntercept(Object msg) {
        return isSubAppLaunch(intentOf(msg));
    }

    public void handleLaunchActivity(Object msg) {
        Intent intent = intentOf(msg);
        if (isSubAppLaunch(intent)) {
            sendLaunchApp(intent);
        }
    }

    public boolean isInterceptForIntents(List<Intent> intents) {
        if (intents != null) {
            for (Intent intent : intents) {
                if (isSubAppLaunch(intent)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void handleOnNewIntent(List<Intent> intents) {
        for (Intent intent : intents) {
            if (isSubAppLaunch(intent)) {
                sendLaunchApp(intent);
            }
        }
    }

    private static boolean isSubAppLaunch(Intent intent) {
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra(EXTRA_SUBAPP_PACKAGE));
    }

    /**
     * Hands the sub app (package, launch activity and an intent that starts it) to
     * LaunchAppHandler, which calls the listener on the main thread.
     */
    private void sendLaunchApp(Intent intent) {
        String packageName = intent.getStringExtra(EXTRA_SUBAPP_PACKAGE);
        String activityName = intent.getStringExtra(EXTRA_SUBAPP_ACTIVITY);
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (TextUtils.isEmpty(activityName)) {
            launchIntent.setPackage(packageName);
        } else {
            launchIntent.setClassName(packageName, activityName);
        }
        SubAppInfo info = new SubAppInfo();
        info.setSubAppPackageName(packageName);
        info.setSubAppLaunchActivityName(activityName);
        info.setSubAppIntent(launchIntent);
        SFLogN.info(TAG, "launch sub app: " + packageName);
        mLaunchAppHandler.obtainMessage(1, info).sendToTarget();
    }

    /**
     * Puts a callback in front of ActivityThread's mH handler: activity launches (LAUNCH_ACTIVITY
     * before Android 9, LaunchActivityItem / NewIntentItem of EXECUTE_TRANSACTION from 9 on) go
     * through the two hooks first. A failure leaves the platform as it was.
     */
    private void installHooks() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Handler h = (Handler) fieldValue(thread, "mH");
            Field callbackField = Handler.class.getDeclaredField("mCallback");
            callbackField.setAccessible(true);
            Class<?> hClass = Class.forName("android.app.ActivityThread$H");
            LaunchCallback callback = new LaunchCallback(this, (Handler.Callback) callbackField.get(h),
                    whatOf(hClass, "LAUNCH_ACTIVITY"), whatOf(hClass, "EXECUTE_TRANSACTION"));
            callbackField.set(h, callback);
            SFLogN.info(TAG, "launch hooks installed");
        } catch (Throwable e) {
            SFLogN.warn(TAG, "install launch hooks failed", e);
        }
    }

    private static int whatOf(Class<?> hClass, String name) {
        try {
            Field f = hClass.getDeclaredField(name);
            f.setAccessible(true);
            return f.getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    private static Intent intentOf(Object record) {
        if (record == null || record instanceof Intent) {
            return (Intent) record;
        }
        Object intent = fieldValue(record, "intent");
        if (intent == null) {
            intent = fieldValue(record, "mIntent");
        }
        return intent instanceof Intent ? (Intent) intent : null;
    }

    private static Object fieldValue(Object obj, String name) {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The hooks call through to the original method once they are done. Here the original
     * handling is the handler's own processing of the message after this callback returns, so
     * the call-through targets are these no-ops.
     */
    static Object proceedLaunch(Object record) {
        return null;
    }

    static Object proceedNewIntent(Object token, Object intents) {
        return null;
    }

    private static class LaunchCallback implements Handler.Callback {
        final MasterSlaveModeManager manager;
        final Handler.Callback original;
        final int launchActivity;
        final int executeTransaction;
        final Method proceedLaunch;
        final Method proceedNewIntent;

        LaunchCallback(MasterSlaveModeManager manager, Handler.Callback original, int launchActivity,
                       int executeTransaction) throws NoSuchMethodException {
            this.manager = manager;
            this.original = original;
            this.launchActivity = launchActivity;
            this.executeTransaction = executeTransaction;
            proceedLaunch = MasterSlaveModeManager.class.getDeclaredMethod("proceedLaunch", Object.class);
            proceedNewIntent = MasterSlaveModeManager.class.getDeclaredMethod("proceedNewIntent", Object.class, Object.class);
            // MethodHook calls them from another package
            proceedLaunch.setAccessible(true);
            proceedNewIntent.setAccessible(true);
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == launchActivity) {
                    // before Android 9 msg.obj is the ActivityClientRecord
                    manager.mLaunchActivityHook.invoke(null, proceedLaunch, msg.obj);
                } else if (msg.what == executeTransaction) {
                    List<?> items = (List<?>) msg.obj.getClass().getMethod("getCallbacks").invoke(msg.obj);
                    if (items != null) {
                        for (Object item : items) {
                            String name = item.getClass().getSimpleName();
                            if ("LaunchActivityItem".equals(name)) {
                                manager.mLaunchActivityHook.invoke(null, proceedLaunch, item);
                            } else if ("NewIntentItem".equals(name)) {
                                manager.mNewIntentHook.invoke(null, proceedNewIntent, null, fieldValue(item, "mIntents"));
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                SFLogN.warn(TAG, "launch hook failed", e);
            }
            return original != null && original.handleMessage(msg);
        }
    }
}
