package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (the player library is not available here). The
 * app only clears it (setVideoAllCallBack(null)), so it declares no callbacks.
 */
public interface VideoAllCallBack {
}
