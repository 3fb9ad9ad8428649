package com.fentador.zhzyj.helper.net;

/**
 * The server's reply envelope: {"code": 200, "msg": "...", "data": ...}; code 200 is success,
 * 401 an expired login.
 */
public class Bean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
