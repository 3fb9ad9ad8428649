/*
 * Callback keyed by a method-name string, with or without a response object.
 */
package com.fentador.zhzyj.callBack;

public interface PresenterCallBack {
    void callBack(String method);

    void callBack(String method, Object response);
}
