package com.garsadex.sandbox.base.mirror.clip;

import android.os.IInterface;

import com.garsadex.sandbox.base.mirror.MirrorLoader;
import com.garsadex.sandbox.base.mirror.RefStaticMethod;

// android.content.IClipboard 的镜像
public final class IClipboard {

    private IClipboard() {
    }

    public static final class Stub {
        public static RefStaticMethod<IInterface> asInterface;

        static {
            MirrorLoader.load(Stub.class, "android.content.IClipboard$Stub");
        }
    }
}
