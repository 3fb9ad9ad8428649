package com.garsadex.sandbox.config;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 单个沙盒功能（如 "clipboard"）的策略。对象由 ConfigManager 长期持有，策略更新时原地修改，
 * 业务类保存的引用因此总能看到最新值。
 * 策略片段格式：{"mode":N,"methods":{"hook_all":V}}
 * mode 位：1 应用内复制的内容可进入系统剪贴板；2 系统剪贴板的内容可粘贴进应用；
 * 8 与其他沙盒应用共享安全剪贴板。methods 中出现的方法名才会被拦截（"hook_all" 为整个服务），
 * V 为该方法的附加标志；省略 methods 时等同于 {"hook_all":0}。
 */
public class FeatureConfig {

    public static final int MODE_COPY_OUT = 1;
    public static final int MODE_PASTE_IN = 2;
    public static final int MODE_SHARE_SECURE = 8;

    private int mode = MODE_COPY_OUT | MODE_PASTE_IN;
    private final Map<String, Entry> entries = new HashMap<>();

    public int getMode() {
        return mode;
    }

    public boolean isMethodEnable(String name) {
        return entries.containsKey(name);
    }

    public Entry getEntry(String name) {
        return entries.get(name);
    }

    /**
     * 策略中没有这一项时恢复为不限制：两个方向都放行，不拦截任何方法。
     */
    public synchronized void update(JSONObject json) {
        entries.clear();
        if (json == null) {
            mode = MODE_COPY_OUT | MODE_PASTE_IN;
            return;
        }
        mode = json.optInt("mode", 0);
        JSONObject methods = json.optJSONObject("methods");
        if (methods == null) {
            entries.put("hook_all", new Entry(0));
            return;
        }
        Iterator<String> keys = methods.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.put(key, new Entry(methods.optInt(key, 0)));
        }
    }

    public static class Entry {
        private final int value;

        Entry(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
