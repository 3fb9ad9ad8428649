package com.garsadex.sandbox.hook.clipboard;

import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.StubBase;
import com.garsadex.sandbox.base.mirror.ServiceManager;
import com.garsadex.sandbox.base.mirror.clip.ClipboardManager;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sdk.utils.VersionUtil;

public class SamsungClipboardStub extends StubBase {
    private SamsungClipboardStub() {
        super(resolveService());
    }

    public static SamsungClipboardStub create() {
        return new SamsungClipboardStub();
    }

    /**
     * hasSemClipboard chooses between the "semclipboard" service and the older getServiceEx path.
     */
    private static IInterface resolveService() {
        if (VersionUtil.hasSemClipboard()) {
            return ClipboardManager.SamsungSemClipboardManager.getService.call();
        } else {
            return ClipboardManager.SamsungClipboardManager.getServiceEx.call();
        }
    }

    @Override
    public void replaceService() {
        if (VersionUtil.hasSemClipboard()) {
            hookServiceBinder("semclipboard");
        } else {
            ClipboardManager.SamsungClipboardManager.sServiceEx.set((IInterface) getProxyInterface());
        }
        // Runs on both branches. The Ex manager's field is tried first, and the Sem manager's
        // field is set only if that throws.
        try {
            ClipboardManager.SamsungClipboardExManager.sService.set((IInterface) getProxyInterface());
        } catch (Exception e) {
            ClipboardManager.SamsungSemClipboardManager.sService.set((IInterface) getProxyInterface());
        }
    }

    @Override
    public boolean isHooked() {
        Logger.info("SansungClipBoardStub", "SansungClipBoard hook");
        // The flag holds the result of hasSemClipboard, not a version check.
        boolean v8_0 = VersionUtil.hasSemClipboard();
        if (v8_0) {
            IBinder svrProxy = ServiceManager.getService.call("semclipboard");
            // The null guard keeps two nulls from counting as a match.
            boolean isIBinderCorrect = (getProxyBinder() != null) && (svrProxy == getProxyBinder());
            // On the Sem path both the registered binder and the cached interface must be the
            // proxy.
            return (ClipboardManager.SamsungSemClipboardManager.getService
                    .call() == getProxyInterface()) && isIBinderCorrect;
        } else {
            return ClipboardManager.SamsungClipboardManager.getServiceEx.call() == getProxyInterface();
        }
    }
}
