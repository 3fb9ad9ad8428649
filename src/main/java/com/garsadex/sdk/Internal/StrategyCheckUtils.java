package com.garsadex.sdk.Internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.garsadex.atrust.SdpLog.Log;

public class StrategyCheckUtils {
    private static final String TAG = "StrategyCheckUtils";
    public static final String MAIN_APP_APPLOCK_META_DATA_KEY = "SFAbility.applock";
    private static final String HOST_APP_ATRUST_PACKAGE_NAME = "com.garsadex.atrust";

    /**
     * 检查 aTrust 宿主应用的 meta-data 中是否包含该策略
     *
     * @param context 上下文
     * @param metaDataKey 策略对应的 meta-data 键
     * @return 包含该策略时返回 true
     */
    public static boolean isAtrustHasStrategy(Context context, String metaDataKey) {
        Log.i(TAG, "isAtrustHasStrategy");
        return isHostAppHasStrategy(context, HOST_APP_ATRUST_PACKAGE_NAME, metaDataKey);
    }

    /**
     * 检查 mainapp 中是否包含该策略
     *
     * @param context 上下文
     * @param hostAppPackageName 宿主应用包名
     * @param metaDataKey 策略对应的 meta-data 键
     * @return 包含该策略时返回 true，出错时返回 false
     */
    public static boolean isHostAppHasStrategy(Context context, String hostAppPackageName, String metaDataKey) {
        Log.i(TAG, "start isMainAppHasStrategy");
        boolean result = false;
        // Any failure gives false, including the host package not being installed.
        try {
            PackageManager pm = context.getPackageManager();
            //获取MainApp信息
            ApplicationInfo share_appInfo = pm.getApplicationInfo(hostAppPackageName, PackageManager.GET_META_DATA);
            // An app with no meta-data at all counts as lacking the strategy.
            if (share_appInfo.metaData == null) {
                result = false;
            } else {
                // Only the key's presence matters; its value, even false, is ignored.
                result = share_appInfo.metaData.containsKey(metaDataKey);
            }
        } catch (Exception e) {
            Log.i(TAG, "isMainAppHasStrategy exception:" + e.getMessage());
            result = false;
        }

        return result;
    }
}
