/*
 * Server and file base URLs come from the zhzyj.baseUrl and zhzyj.fileBaseUrl system properties
 * when set, and otherwise from defaults; key is fixed.
 */
package com.fentador.zhzyj.constant;

public class Config {
    public static String BASE_URL = System.getProperty("zhzyj.baseUrl", "http://10.42.2.161:8000/");
    public static String FILE_BASE_URL = System.getProperty("zhzyj.fileBaseUrl", "http://10.42.2.161:7779");
    public static final String key = "REPLACE_WITH_KEY";
}
