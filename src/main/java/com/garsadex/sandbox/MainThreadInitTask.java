package com.garsadex.sandbox;

import com.garsadex.sandbox.business.AppStartupHelper;
import com.garsadex.sandbox.business.ConfigManager;
import com.garsadex.sandbox.log.Logger;

/**
 * 在非主线程启动沙盒时投递到主线程执行的部分：加载配置并启动沙盒模块。
 */
final class MainThreadInitTask implements Runnable {

    private final SandboxManager manager;

    MainThreadInitTask(SandboxManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        ConfigManager.initConfig();
        AppStartupHelper.start();
        Logger.info("SandboxManager", "sandbox modules started on main thread, package: "
                + manager.getPackageName());
    }
}
