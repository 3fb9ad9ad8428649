package com.garsadex.sandbox.business.clipboard;

import android.content.ClipData;

import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.config.FeatureConfig;
import com.garsadex.sandbox.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Android 10 以前三星剪贴板使用的沙盒剪贴板：按包名保存应用内复制的内容，
 * 按 "clipboard" 策略决定内容能否进入系统剪贴板。
 */
class ClipboardStore {

    private final Map<String, ClipData> clips = new HashMap<>();
    private final FeatureConfig config = ConfigManager.getConfig(ConfigManager.KEY_CLIPBOARD);

    // 配置对象原地更新，这里只记录新的模式
    void onConfigUpdated() {
        Logger.info("ClipboardStore", "clipboard mode: " + config.getMode());
    }

    synchronized void setClip(ClipData clip, String pkg) {
        clips.put(pkg, clip);
    }

    synchronized ClipData getClip(String pkg) {
        return clips.get(pkg);
    }

    boolean hasClip(String pkg) {
        return getClip(pkg) != null;
    }

    // 允许复制出应用时原样返回，否则返回 null（不写入系统剪贴板）
    ClipData filterClip(ClipData clip) {
        return (config.getMode() & FeatureConfig.MODE_COPY_OUT) != 0 ? clip : null;
    }
}
