package com.garsadex.sandbox.base.mirror;

// android.os.Handler 的镜像
public final class Handler {

    public static RefField<android.os.Handler.Callback> mCallback;

    static {
        MirrorLoader.load(Handler.class, "android.os.Handler");
    }

    private Handler() {
    }
}
