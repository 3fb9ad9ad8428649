/*
 * Listener callback that is invoked with no arguments and returns nothing.
 */
package com.fentador.zhzyj.callBack;

public interface NoParamListener {
    void listener();
}
