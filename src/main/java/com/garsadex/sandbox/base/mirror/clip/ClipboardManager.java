package com.garsadex.sandbox.base.mirror.clip;

import android.os.IInterface;

import com.garsadex.sandbox.base.mirror.MirrorLoader;
import com.garsadex.sandbox.base.mirror.RefField;
import com.garsadex.sandbox.base.mirror.RefStaticField;
import com.garsadex.sandbox.base.mirror.RefStaticMethod;

// 各平台剪贴板管理类的镜像；当前平台没有的类或成员保持为 null
public final class ClipboardManager {

    private ClipboardManager() {
    }

    // Android 8.0 以前 android.content.ClipboardManager 的静态服务缓存
    public static final class ClipboardManagerDefault {
        public static RefStaticMethod<IInterface> getService;
        public static RefStaticField<IInterface> sService;

        static {
            MirrorLoader.load(ClipboardManagerDefault.class, "android.content.ClipboardManager");
        }
    }

    // 小米系统额外的剪贴板服务管理单例
    public static final class MiuiClipServiceManagerExtra {
        public static RefStaticMethod<IInterface> getInstance;
        public static RefField<Object> mService;

        static {
            MirrorLoader.load(MiuiClipServiceManagerExtra.class, "android.content.ClipServiceManagerExtra");
        }
    }

    // 三星 semclipboard 服务的管理类
    public static final class SamsungSemClipboardManager {
        public static RefStaticMethod<IInterface> getService;
        public static RefStaticField<IInterface> sService;

        static {
            MirrorLoader.load(SamsungSemClipboardManager.class,
                    "com.samsung.android.content.clipboard.SemClipboardManager");
        }
    }

    // 三星旧版在 android.content.ClipboardManager 上增加的扩展服务
    public static final class SamsungClipboardManager {
        public static RefStaticMethod<IInterface> getServiceEx;
        public static RefStaticField<IInterface> sServiceEx;

        static {
            MirrorLoader.load(SamsungClipboardManager.class, "android.content.ClipboardManager");
        }
    }

    public static final class SamsungClipboardExManager {
        public static RefStaticField<IInterface> sService;

        static {
            MirrorLoader.load(SamsungClipboardExManager.class, "android.sec.clipboard.ClipboardExManager");
        }
    }
}
