/*
 * Receives policy results and hands the policy string to SandboxService as the option for this
 * application's package. The package name is taken from the MobileSecurity instance's mAppContext.
 */
package com.garsadex.sdk.Internal;

import com.garsadex.sandbox.api.SandboxService;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFPolicyChangeResultListener;
import com.garsadex.sdk.utils.SFLogN;

/**
 * 策略下发接口监听器
 */
class PolicyChangeListener implements SFPolicyChangeResultListener {

    final MobileSecurity security;

    PolicyChangeListener(MobileSecurity security) {
        this.security = security;
    }

    @Override
    public void onPolicyResult(SFBaseMessage result, String str) {
        SFLogN.info("MobileSecurity", "SFPolicyChangeResultListener  onPolicyResult()...");

        // The result message is only logged by name; str alone reaches the sandbox.
        SandboxService.getInstance().setOption(security.mAppContext.getPackageName(), str);
    }
}
