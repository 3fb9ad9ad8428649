package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the player library is not available here;
 * no media is decoded). It records the video it is set up with and the playing state, and shows a
 * thumb, a title bar (back button, title), a start/pause button and a full-screen button, all
 * built in code.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private FrameLayout thumbLayout;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView startButton;
    private ImageView fullscreenButton;
    private String url;
    private String title;
    private boolean touchWiget;
    // Paused by onVideoPause, so onVideoResume plays again.
    private boolean pausedByLifecycle;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(dp(8), dp(8), dp(8), dp(8));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(16);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(dp(8), 0, 0, 0);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setOnClickListener(v -> {
            if (playing) {
                playing = false;
                onStateChanged();
            } else {
                startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(dp(32), dp(32), Gravity.BOTTOM | Gravity.END));

        onStateChanged();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Sets the video to play (not started yet) and the title shown in the title bar. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    /** Shown over the player until the video plays. */
    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Whether swipes on the player adjust progress/volume/brightness (recorded only). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWiget = isTouchWiget;
    }

    public boolean isTouchWiget() {
        return touchWiget;
    }

    /** Starts the video set up with setUp; the one playing before it is released. */
    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        playing = true;
        pausedByLifecycle = false;
        onStateChanged();
    }

    /** Pauses when the activity pauses. */
    public void onVideoPause() {
        if (playing) {
            playing = false;
            pausedByLifecycle = true;
            onStateChanged();
        }
    }

    /** Plays again if onVideoPause paused it. */
    public void onVideoResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            playing = true;
            onStateChanged();
        }
    }

    @Override
    public void release() {
        pausedByLifecycle = false;
        super.release();
    }

    @Override
    protected void onStateChanged() {
        thumbLayout.setVisibility(playing ? GONE : VISIBLE);
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
