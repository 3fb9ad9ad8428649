package com.fentador.zhzyj.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * @return "" for null, else the value's text
     */
    public static String removeNull(Object obj) {
        return obj == null ? "" : obj.toString();
    }
}
