package com.garsadex.sdk.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.garsadex.sdk.Internal.GarsadexCore;
import com.garsadex.sdk.utils.SFLogN;

import java.io.File;

/**
 * 设备 ID、清单 meta-data 和存储路径的查询。
 */
public class StoreInfoManager {
    private static final String TAG = "StoreInfoManager";

    private static final class InstanceHolder {
        private static final StoreInfoManager INSTANCE = new StoreInfoManager();
    }

    public static StoreInfoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getSharedMobileId() {
        return DeviceIdCacheManager.getInstance().getDeviceId();
    }

    /**
     * 读本应用清单 application 节点下的 meta-data；没有该键时为 null。
     */
    public String getMetaData(Context context, String key) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            Object value = meta.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            SFLogN.warn(TAG, "getMetaData " + key + " failed", e);
            return null;
        }
    }

    public String getExternStorePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public String getLocalDataStorageDir() {
        Context context = GarsadexCore.getContext();
        return context == null ? null : context.getFilesDir().getAbsolutePath();
    }

    /**
     * SDK 配置文件所在的目录：本地数据目录和外部存储中的 garsadex 目录。
     */
    public String[] getGarsadexConfigPaths() {
        String local = getLocalDataStorageDir();
        String extern = new File(getExternStorePath(), "garsadex").getAbsolutePath();
        return local == null ? new String[]{extern} : new String[]{local, extern};
    }
}
