package com.garsadex.sandbox;

import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.garsadex.sandbox.base.mirror.ActivityManagerNative;
import com.garsadex.sandbox.base.mirror.ActivityThread;
import com.garsadex.sandbox.business.AppStartupHelper;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.common.reflect.HiddenApiUnlocker;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sandbox.hook.clipboard.ClipboardDefaultStub;
import com.garsadex.sandbox.api.SandboxConfig;
import com.garsadex.sdk.utils.VersionUtil;

import java.util.Set;

public final class SandboxManager {

    private static final String TAG = "SandboxManager";
    // 保存沙盒启动后基础的操作数据，比如 PackageManager 、Activitymanager，其他沙盒模块使用时会从这个管理类里取出。
    private static SandboxManager sSandboxManager;

    private Handler mMainHandler;
    /**
     * Volatile so that isSandBoxInited() called from other threads sees the flag once it is set.
     */
    private volatile boolean isSandBoxInited = false;
    // 程序上下文。
    private Context mContext;
    // 主线程所在的的Thread
    private Object mMainThread;
    // 使用的包名
    private String mPackageName;
    private SandboxConfig mSFSandboxConfig;

    // 保存系统BaseActivityManager  和 BasePackageManager mBaseClipBoardManager
    private Object mBaseActivityManager;
    private Instrumentation mBaseInstrument;
    private PackageManager mBasePackageManager;
    private IInterface mBaseClipBoardManager;


    private SandboxManager() {
    }

    // 单例模式
    public static SandboxManager getInstance() {
        // Locks on every call, not only on first creation.
        synchronized (SandboxManager.class) {
            if (sSandboxManager == null) {
                sSandboxManager = new SandboxManager();
            }
        }
        return sSandboxManager;
    }

    public static Object mainThread() {
        return getInstance().mMainThread;
    }

    public static Handler getMainHandler() {
        return getInstance().mMainHandler;
    }

    // 返回上下文信息
    public static Context getContext() {
        return getInstance().mContext;
    }

    /**
     * 设置上下文
     */
    public static void setContext(Context context) {
        getInstance().mContext = context;
    }

    // 返回系统ActivityManager
    public static Object getBaseActivityManager() {
        return getInstance().mBaseActivityManager;
    }

    // 返回系统PackageManager
    public static PackageManager getBasePackageManager() {
        return getInstance().mBasePackageManager;
    }

    // 返回系统BaseClipBoardManager
    public static IInterface getBaseClipBoardManager() {
        return getInstance().mBaseClipBoardManager;
    }

    // 返回包名
    public static String getPackageName() {
        return getInstance().mPackageName;
    }

    // 返回系统Instrumentation
    public static Instrumentation getBaseInstrumentation() {
        return getInstance().mBaseInstrument;
    }

    /**
     * ====================================沙盒启动相关函数=========================================
     */
    //沙盒启动初始化
    private synchronized void initSandbox(Context context) {
        //记录日志
        Logger.info(TAG, "initSandbox , is init:  " + SandboxManager.isSandBoxInited());
        // The flag is set before any other step, so a second call returns at once, but
        // isSandBoxInited() reports true before the fields below are filled.
        if (!SandboxManager.isSandBoxInited()) {
            //设置沙盒启动初始化完成
            isSandBoxInited = true;
            // 设置上下文
            mContext = context;
            //设置沙盒包名
            mPackageName = context.getPackageName();
            //配置解除Android p对反射的限制
            makeAccessAndroidPApi();
            //沙盒启动的时候保存一些系统数据，例如主线程，baseActivityManager等
            initOriginFunctions();
            // Config loading and module startup always run on the main thread; from another thread
            // they are posted through mMainHandler, which initOriginFunctions has just created.
            if (isMainThread()) {
                //沙盒启动的时候根据配置文件确定要执行的沙盒模块
                ConfigManager.initConfig();
                //开启指定的沙盒模块
                AppStartupHelper.start();
            } else {
                // 在主线程执行沙盒模块的启动
                getMainHandler().post(new MainThreadInitTask(this));
            }
        }
        Logger.info(TAG, "sandbox init done");
    }


    /**
     * 沙盒启动，根据外部参数确定相关配置，并且初始化沙盒
     *
     * @param context    上下文对象
     * @param config     沙盒外部配置对象
     * @param sdkVersion 传给本地初始化的参数
     */
    public synchronized void initSandbox(Context context, SandboxConfig config, String sdkVersion) {
        Logger.info(TAG, "initSandbox for config, is init:  " + SandboxManager.isSandBoxInited());
        // Only the first call has effect; later configs and sdkVersion are ignored.
        if (!SandboxManager.isSandBoxInited()) {
            //保存沙盒外部配置
            mSFSandboxConfig = config;
            //这个方法是一个本地调用
            initSandboxNative(sdkVersion, "");
            //沙盒启动初始化
            initSandbox(context);
        }
    }

    //返回文件隔离是否开启
    public boolean getFileIsolationEnableStatus() {
        // mSFSandboxConfig is set only by the public initSandbox; before that, these getters
        // dereference null.
        return mSFSandboxConfig.isVerbose();
    }

    public String getFileIsolationExtra() {
        return mSFSandboxConfig.getTag();
    }

    //获取默认的share白名单
    public Set<String> getDefaultShareWhiteList() {
        return mSFSandboxConfig.getWhitelist();
    }

    // 返回是否沙盒启动完成
    public static boolean isSandBoxInited() {
        return getInstance().isSandBoxInited;
    }

    /**
     * 设置解除android对反射的限制
     */
    private void makeAccessAndroidPApi() {
        // Below Android P nothing is unlocked.
        if (!VersionUtil.isAboveAndroidP()) {
            Logger.info(TAG, "current version is not above android P, makeAccessAndroidPApi do nothing ");
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //解除限制
            HiddenApiUnlocker.unlock();
        }
    }

    /**
     * 在沙盒启动注入的时候要保存一些系统数据或者功能，例如mainThread，activitymanager等
     */
    private void initOriginFunctions() {
        // 创建主线程Handler
        mMainHandler = new Handler(Looper.getMainLooper());
        // 获取主线程ActivityThread
        mMainThread = ActivityThread.currentActivityThread.call();
        // 保存系统ActivityManager
        mBaseActivityManager = ActivityManagerNative.getDefault.call();
        // 保存系统PackageManager
        mBasePackageManager = getContext().getPackageManager();
        // 缓存系统BaseClipBoardManager
        mBaseClipBoardManager = ClipboardDefaultStub.resolveService();
        // 保存系统Instrumentation
        mBaseInstrument = (Instrumentation) ActivityThread.mInstrumentation.get(mMainThread);
        // mContext must already be set, since getContext() is read for the PackageManager, and the
        // hidden-API unlock must come first because these steps reflect on ActivityThread and
        // ActivityManagerNative.
        Logger.info(TAG, "sandbox init origin function list done");
    }

    /**
     * ====================================沙盒启动辅助函数=========================================
     */

    // 判断当前线程是否为UI线程
    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }


    //本地调用
    public static native void initSandboxNative(String sdkVersion, String tag);
}
