/*
 * Provides a showDialog method whose body does nothing.
 */
package com.fentador.zhzyj.base;

public class BaseHelper {
    public void showDialog() {

    }
}
