package com.garsadex.sandbox.hook.clipboard;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.garsadex.sandbox.base.StubBase;
import com.garsadex.sandbox.base.mirror.ServiceManager;
import com.garsadex.sandbox.base.mirror.clip.ClipboardManager;
import com.garsadex.sandbox.base.mirror.clip.IClipboard;
import com.garsadex.sandbox.log.Logger;
import com.garsadex.sdk.utils.VersionUtil;

/**
 * Stub for the stock clipboard service. Lookup and replacement both branch on whether the device
 * runs Android 8.0 or later.
 */
public class ClipboardDefaultStub extends StubBase {
    private ClipboardDefaultStub() {
        super(resolveService());
    }

    public static ClipboardDefaultStub create() {
        return new ClipboardDefaultStub();
    }

    /**
     * On 8.0 and later the interface is wrapped from the binder registered under the clipboard
     * name. Earlier versions use ClipboardManager's static getter.
     */
    public static IInterface resolveService() {
        if (VersionUtil.isOreoOrAbove()) {
            IBinder iBinder = ServiceManager.getService.call(Context.CLIPBOARD_SERVICE);
            return IClipboard.Stub.asInterface.call(iBinder);
        } else {
            return ClipboardManager.ClipboardManagerDefault.getService.call();
        }
    }

    @Override
    public void replaceService() {
        // Must mirror resolveService: 8.0 and later swap the registered binder, while older
        // versions overwrite the cached static field.
        if (VersionUtil.isOreoOrAbove()) {
            hookServiceBinder(Context.CLIPBOARD_SERVICE);
            Logger.info("DefaultClipBoardStub", "default clip replace above 8.0");
        } else {
            ClipboardManager.ClipboardManagerDefault.sService.set((IInterface) getProxyInterface());
            Logger.info("DefaultClipBoardStub", "default clip replace below 8.0");
        }
    }

    @Override
    public boolean isHooked() {
        boolean v8_0 = VersionUtil.isOreoOrAbove();
        if (v8_0) {
            IBinder svrProxy = ServiceManager.getService.call(Context.CLIPBOARD_SERVICE);
            // Without this guard, a null proxy binder and a null service lookup would compare
            // equal and report hooked.
            if (getProxyBinder() == null) {
                return false;
            }
            return svrProxy == getProxyBinder();
        } else {
            return ClipboardManager.ClipboardManagerDefault.getService.call() == getProxyInterface();
        }
    }
}
