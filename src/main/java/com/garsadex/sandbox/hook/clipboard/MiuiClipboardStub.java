package com.garsadex.sandbox.hook.clipboard;

import android.os.IInterface;

import com.garsadex.sandbox.base.StubBase;
import com.garsadex.sandbox.base.mirror.clip.ClipboardManager;
import com.garsadex.sandbox.log.Logger;

/**
 * Stub whose service is held in the mService field of a vendor singleton instance.
 */
public class MiuiClipboardStub extends StubBase {
    private MiuiClipboardStub() {
        super(resolveService());
    }

    public static MiuiClipboardStub create() {
        return new MiuiClipboardStub();
    }

    private static IInterface resolveService() {
        return ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call();
    }

    @Override
    public void replaceService() {
        // The field is written on the instance returned now, so the hook holds only while
        // getInstance keeps returning that same instance.
        ClipboardManager.MiuiClipServiceManagerExtra.mService
            .set(ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call(), getProxyInterface());
    }

    @Override
    public boolean isHooked() {
        Logger.debug("MiuiClipBoardStub", "MiuiClipBoard hook");
        // Hooked only if the field still holds this exact proxy object.
        return (ClipboardManager.MiuiClipServiceManagerExtra.mService
            .get(ClipboardManager.MiuiClipServiceManagerExtra.getInstance.call()) == getProxyInterface());
    }
}
