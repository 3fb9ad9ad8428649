package com.fentador.zhzyj.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentador.zhzyj.MyApplication;

/**
 * SharedPreferences by file name; getInstance() is the app's default file.
 */
public class MySPUtils {

    private static final String DEFAULT_NAME = "zhzyj";

    private final SharedPreferences sp;

    private MySPUtils(String spName) {
        sp = MyApplication.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static MySPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static MySPUtils getInstance(String spName) {
        return new MySPUtils(spName);
    }

    /**
     * @return the stored value, "" when missing
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
