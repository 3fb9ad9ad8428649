package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (the player library is not available here). Like
 * the library's shared manager it has one video at a time: the player that started last.
 */
public class GSYVideoManager {
    private static GSYBaseVideoPlayer current;

    /** Called by a player when it starts playing; the one playing before it is released. */
    public static void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Releases the video being played, if any. */
    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
