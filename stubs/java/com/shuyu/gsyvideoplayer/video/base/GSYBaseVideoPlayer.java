package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (the player library is not available here; no
 * media is decoded). It keeps the playing state; StandardGSYVideoPlayer draws it.
 */
public class GSYBaseVideoPlayer extends FrameLayout {
    protected boolean needOrientationUtils;
    protected VideoAllCallBack videoAllCallBack;
    protected boolean playing;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Stops the video (GSYVideoManager.releaseAllVideos). */
    public void release() {
        playing = false;
        onStateChanged();
    }

    /** Called after the playing state changed, to redraw it. */
    protected void onStateChanged() {
    }
}
