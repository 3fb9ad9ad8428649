/*
 * Listener that takes one value of type T and returns an arbitrary Object.
 */
package com.fentador.zhzyj.callBack;

/**
 * 自定义监听器
 */

public interface Listener<T> {
    Object listener(T t);
}
