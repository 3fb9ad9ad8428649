package cn.jpush.android.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for the push client's JPushInterface (the JPush Android client and its cloud are not
 * available here). It keeps the alias the app sets, and delivers a notification handed to it
 * (see {@link #deliverNotification}) to the app's receivers for {@link #ACTION_RECEIVER_MESSAGE},
 * the way the push service does when a notification arrives or is opened.
 */
public class JPushInterface {
    private static final String TAG = "JPushInterface";

    /** Action of the receivers (JPushMessageReceiver subclasses) declared in the manifest. */
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    /** Values of {@link #EXTRA_KIND}: the notification was shown, or the user opened it. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Intent extras: which event ({@link #ACTION_NOTIFICATION_RECEIVED}/{@link #ACTION_NOTIFICATION_OPENED}) and the NotificationMessage. */
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean debugMode;
    private static Context appContext;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        log("init " + appContext.getPackageName());
    }

    /** Binds this device to an alias (the app passes the user id, or "" to unbind). */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        log("setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        log("deleteAlias " + sequence);
    }

    /** The alias last set (null after deleteAlias or before any setAlias). */
    public static String getAlias(Context context) {
        return alias;
    }

    /**
     * Delivers a notification as the push service would: builds the RECEIVER_MESSAGE intent for
     * the app's package and hands it to each receiver the manifest declares for it (found through
     * the PackageManager), on the calling thread (call it on the main thread, where receivers run).
     *
     * @param opened true when the user opened the notification, false when it just arrived
     * @return how many receivers it reached
     */
    public static int deliverNotification(Context context, NotificationMessage message, boolean opened) {
        Context app = context.getApplicationContext();
        String packageName = app.getPackageName();
        Intent intent = new Intent(ACTION_RECEIVER_MESSAGE);
        intent.addCategory(packageName);
        intent.setPackage(packageName);
        intent.putExtra(EXTRA_KIND, opened ? ACTION_NOTIFICATION_OPENED : ACTION_NOTIFICATION_RECEIVED);
        intent.putExtra(EXTRA_MESSAGE, message);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        int count = 0;
        for (ResolveInfo info : receivers) {
            Intent one = new Intent(intent);
            one.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            try {
                BroadcastReceiver receiver = (BroadcastReceiver) app.getClassLoader()
                        .loadClass(info.activityInfo.name).getDeclaredConstructor().newInstance();
                receiver.onReceive(app, one);
                count++;
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "cannot create receiver " + info.activityInfo.name, e);
            }
        }
        log("delivered " + intent.getStringExtra(EXTRA_KIND) + " to " + count + " receiver(s)");
        return count;
    }

    private static void log(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
