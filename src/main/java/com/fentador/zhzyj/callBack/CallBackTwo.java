/*
 * Callback that receives two values: a response of type T and data of type V.
 */
package com.fentador.zhzyj.callBack;

public interface CallBackTwo<T, V> {
    void callBack(T response, V data);
}
