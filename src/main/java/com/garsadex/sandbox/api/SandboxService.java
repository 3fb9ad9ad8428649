package com.garsadex.sandbox.api;

import android.content.Context;

import com.garsadex.sandbox.api.base.HookBase;

/**
 * Process-wide singleton. Both overrides only delegate to HookBase.
 */
public class SandboxService extends HookBase {
    private SandboxService() {

    }

    public static SandboxService getInstance() {
        return SandboxService.SingletonHolder.INSTANCE;
    }

    @Override
    public void start(Context context, SandboxConfig config,
        String hostPkgName) {
        super.start(context, config, hostPkgName);
    }

    @Override
    public void setOption(String optionKey, String newValue) {
        super.setOption(optionKey, newValue);
    }

    /**
     * The holder class delays creating the instance until getInstance is first called, and class
     * initialization makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        private static final SandboxService INSTANCE = new SandboxService();
    }


}
