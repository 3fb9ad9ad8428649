package com.garsadex.sandbox.base.mirror;

// android.app.ActivityThread 的镜像
public final class ActivityThread {

    public static RefStaticMethod<Object> currentActivityThread;
    public static RefField<Object> mInstrumentation;
    public static RefField<android.os.Handler> mH;

    static {
        MirrorLoader.load(ActivityThread.class, "android.app.ActivityThread");
    }

    private ActivityThread() {
    }

    // ActivityThread.H 的消息号；LAUNCH_ACTIVITY 在 Android 9 起已移除，此时为 null
    public static final class H {
        public static RefStaticInt LAUNCH_ACTIVITY;
        public static RefStaticInt RECEIVER;

        static {
            MirrorLoader.load(H.class, "android.app.ActivityThread$H");
        }

        private H() {
        }
    }
}
