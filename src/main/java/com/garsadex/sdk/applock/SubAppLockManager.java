/*
 * Coordinates a sub-app's app lock with its host app; the lock state and timing live behind the
 * native methods. init stores the bridge that builds the Intent into the host and sets up the
 * native manager. gotoHostAppLock opens the host's lock screen, and unlockAppLock reports the
 * result back through the registered callback.
 */
package com.garsadex.sdk.applock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garsadex.atrust.JNIBridge.JniTool;
import com.garsadex.lifecyclemonitor.Foreground;
import com.garsadex.sdk.Internal.StrategyCheckUtils;
import com.garsadex.sdk.device.StoreInfoManager;
import com.garsadex.sdk.utils.SFLogN;

import java.lang.ref.WeakReference;

public class SubAppLockManager {
    private static final String TAG = "AppLockManager";

    /**
     * Null until init runs. The no-argument gotoHostAppLock returns early when it is null; in the
     * Activity overload the resulting exception is caught and logged.
     */
    private ISubAppLockIntentBrige mBrige;
    /**
     * Holds a single callback, so setting a new one replaces the old. With null, unlockAppLock
     * notifies nobody.
     */
    private CheckAppLockCallBack mCheckAppLockCallBack;

    public interface CheckAppLockCallBack{
        void unlockSuccess();
    }

    public void setCheckAppLockCallBack(CheckAppLockCallBack callBack) {
        mCheckAppLockCallBack = callBack;
    }

    private static class InstanceHolder {
        static final SubAppLockManager INSTANCE = new SubAppLockManager();
    }

    public static SubAppLockManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化应用锁
     * @param brige ：用于获取跳转主应用 Intent 的桥接对象
     */
    public void init(ISubAppLockIntentBrige brige,int max_records,int timeInterval){
        mBrige = brige;
        initNativeAppLockManager(max_records,timeInterval);
    }

    /**
     * 通知子app跳转主app的应用锁
     */
    public void gotoHostAppLock(Activity activity){
        SFLogN.info(TAG,"gotoHostAppLock");
        try{
            // Runs before the Intent is built, so this native call still happens when
            // getHostIntent or startActivity throws later.
            changeNativeCanRecodeTime();
            Intent intent = mBrige.getHostIntent(new WeakReference<>(activity));
            // A launch reason already set by the bridge is kept. kLaunchShowAppLock is added only
            // when none is present.
            if(!intent.hasExtra("com.garsadex.easyapp.extra_launch_hostapp_reason")){
                intent.putExtra("com.garsadex.easyapp.extra_launch_hostapp_reason", "kLaunchShowAppLock");
            }
            activity.startActivity(intent);
            // Zero for both animation resources means the switch to the host shows no transition.
            activity.overridePendingTransition(0, 0);
        }catch (Exception e){
            SFLogN.warnWithDetail(TAG,"gotoHostAppLock fail",e.getMessage());
        }
    }

    /**
     * 通知子app跳转主app的应用锁
     */
    public void gotoHostAppLock(){
        // Uses the topmost activity tracked by Foreground. When there is none, nothing is launched
        // and only a warning is logged.
        Activity ac = Foreground.get().getTopActivity();
        if(ac != null &&  ac.getApplicationContext() != null ){
            if(mBrige == null){
                SFLogN.warnWithDetail(TAG,"gotoHostAppLock failed!!" ,"Java SubAppLockManager mBrige is null! ");
                return;
            }
            gotoHostAppLock(ac);
        }else {
            SFLogN.warnWithDetail(TAG,"gotoHostAppLock failed!!",
                    "getTopActivity or getApplicationContext is null! ");
        }
    }

    /**
     * 获得主应用的包名
     * @return 返回主应用的包名
     */
    public String getHostPkgName(){
        Context context = JniTool.getInstance().getContext();
        // The host package name is read from the host_data meta-data key, using the context held
        // by JniTool.
        return StoreInfoManager.getInstance().getMetaData(context, "host_data");
    }


    /**
     * 检查宿主应用 aTrust 是否配置了应用锁策略
     * @return 配置了应用锁策略时返回 true
     */
    public boolean isHostAppHasAppLockStrategy(){
        Context context = JniTool.getInstance().getContext();
        return StrategyCheckUtils.isAtrustHasStrategy(context, StrategyCheckUtils.MAIN_APP_APPLOCK_META_DATA_KEY);
    }

    public native void initNativeAppLockManager(int max_records, int timeInterval);

    public native void onAppBecameForeground();

    public native void onAppBecameBackground();

    public native boolean isEnableAppLockImpl();

    public native void changeNativeCanRecodeTime();

    public native boolean recordAppLockTime();

    public native boolean needVerifyAppLock();

    /**
     * 通知回调应用锁已解锁
     */
    public void unlockAppLock(){
        if(mCheckAppLockCallBack != null){
            mCheckAppLockCallBack.unlockSuccess();
        }
    }



}
