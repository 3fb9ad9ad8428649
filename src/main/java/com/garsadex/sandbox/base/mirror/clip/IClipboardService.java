package com.garsadex.sandbox.base.mirror.clip;

import com.garsadex.sandbox.base.mirror.MirrorLoader;
import com.garsadex.sandbox.base.mirror.RefMethod;

// 三星剪贴板服务接口的镜像
public final class IClipboardService {

    private IClipboardService() {
    }

    public static final class IClipboardServiceA {
        public static RefMethod<Object> addClip;

        static {
            MirrorLoader.load(IClipboardServiceA.class, "android.sec.clipboard.IClipboardService");
        }
    }
}
