/*
 * Logging detail levels; HttpHelper's interceptors use BASIC.
 */
package com.fentador.zhzyj.helper.net.log;

public enum Level {
    /**
     * No logs.
     */
    NONE,

    BASIC,

    HEADERS,

    BODY
}
