package com.garsadex.sandbox.base.hook;

// 以回调方式安装的拦截（如 Handler.Callback）
public interface CallbackHook {

    void installHook();

    boolean isInstalled();
}
