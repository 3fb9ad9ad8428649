/*
 * Process-wide holder for the application context, package name and a main-thread Handler, filled
 * in by the first init call. init is synchronized and guarded by the initialized flag, so later
 * calls only log. On that first call it also sets up the sandbox, lifecycle monitor, logging and
 * master-slave managers with the stored context.
 */
package com.garsadex.sdk.Internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garsadex.lifecyclemonitor.ActivityLifeManager;
import com.garsadex.masterslave.MasterSlaveModeManager;
import com.garsadex.sandbox.SandboxManager;
import com.garsadex.sdk.utils.SFLogN;

public class GarsadexCore {

    private Context appContext;
    private String packageName;
    private Handler mainHandler;
    private boolean initialized;

    private GarsadexCore() {

    }


    public static final GarsadexCore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final GarsadexCore INSTANCE = new GarsadexCore();
    }

    public static synchronized void init(Context context) {
        GarsadexCore instance = GarsadexCore.getInstance();


        SFLogN.info("GarsadexCore", "GarsadexCore init : " + instance.initialized);


        if (instance.initialized == false) {
            // Prefers the application context so the stored reference does not pin an Activity
            // that was passed in. Falls back to the given context when getApplicationContext
            // returns null.
            Context ctx = context.getApplicationContext();
            if(ctx == null) ctx = context;
            instance.appContext = ctx;
            instance.packageName = context.getPackageName();
            // Bound to the main looper, so work posted through getMainHandler runs on the UI
            // thread whatever thread called init.
            instance.mainHandler = new Handler(Looper.getMainLooper());

            //init SandboxManager
            SandboxManager.setContext(instance.appContext);

            //init ActivityLifeManager
            ActivityLifeManager.init();

            //init SFLogN
            SFLogN.init(instance.appContext);

            //init MasterSlaveModeManager
            MasterSlaveModeManager.getInstance().init(instance.appContext);


            // Set only after every manager has been initialised. If one of them throws, the flag
            // stays false and the next init call runs the whole sequence again.
            instance.initialized = true;

            SFLogN.info("GarsadexCore", "GarsadexCore init call " + context);
        }
    }

    /**
     * Null until init has run; the same holds for getPackageName and getMainHandler.
     */
    public static Context getContext() {
        return GarsadexCore.getInstance().appContext;
    }

    public static String getPackageName() { return GarsadexCore.getInstance().packageName; }

    public static Handler getMainHandler(){
        return GarsadexCore.getInstance().mainHandler;
    }


}
