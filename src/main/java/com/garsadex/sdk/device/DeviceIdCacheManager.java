package com.garsadex.sdk.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.garsadex.sdk.utils.SFLogN;

import java.util.UUID;

/**
 * 设备 ID：第一次 init 时取 ANDROID_ID（取不到时生成随机 ID），存入 SharedPreferences，以后一直沿用。
 */
public class DeviceIdCacheManager {
    private static final String TAG = "DeviceIdCacheManager";
    private static final String PREFS = "garsadex_device";
    private static final String KEY_DEVICE_ID = "device_id";

    private volatile String mDeviceId;

    private static final class InstanceHolder {
        private static final DeviceIdCacheManager INSTANCE = new DeviceIdCacheManager();
    }

    public static DeviceIdCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void init(Context context) {
        if (mDeviceId != null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        mDeviceId = id;
        SFLogN.info(TAG, "device id ready");
    }

    /**
     * null 表示尚未 init
     */
    public String getDeviceId() {
        return mDeviceId;
    }
}
