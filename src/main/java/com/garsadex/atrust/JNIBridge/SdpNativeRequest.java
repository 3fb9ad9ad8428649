/*
 * Connects JniTool to network monitoring and prepares a background Handler thread for native
 * requests. Loading the class registers the JniTool singleton as a NetworkMonitor listener,
 * LoadLib then starts the worker thread, and enableEventHandler asks native code to install its
 * event handler.
 */
package com.garsadex.atrust.JNIBridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.garsadex.atrust.networkmonitor.NetworkMonitor;

public class SdpNativeRequest {
    private static final String TAG = "SdpNativeRequest.java";
    
    private static HandlerThread mHandlerThread;

    private static Handler mWorkHandler;

    private static final Object mLock = new Object();

    static {

        NetworkMonitor.getInstance().registerNetworkMonitorListener(JniTool.getInstance());

    }

    public static void LoadLib() {
        Log.i(TAG, "LoadLib called");
        initWorkHandler();
    }
    /**
     * Each call starts a new HandlerThread and points mWorkHandler at that thread's looper.
     */
    private static void initWorkHandler() {
        Log.i(TAG, "initWorkHandler called");
        mHandlerThread = new HandlerThread("dispathThread");
        mHandlerThread.start();
        mWorkHandler = new Handler(mHandlerThread.getLooper());
    }

    public static void enableEventHandler() {
        setEventHandlerC();
    }
    
    public static void sdpNativeRequestCallback(final String eventId,
            final String eventName, final Object value) {
    }
    
    public static void sdpNativeRequestEventHandler(final String eventId,
            final String jsonEvent) {
        Log.i(TAG,"sdpNativeRequestEventHandler empty ignore");
    }

    public static native void dispatchC(final String eventId,
            final String eventData, final String jsonData, Object obj);
    public static native void setEventHandlerC();
}
