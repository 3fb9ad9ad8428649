/*
 * Generic callback that receives a single value of type T.
 */
package com.fentador.zhzyj.callBack;

/**
 * 自定义回调
 */

public interface CallBack<T> {
    void callBack(T t);
}
