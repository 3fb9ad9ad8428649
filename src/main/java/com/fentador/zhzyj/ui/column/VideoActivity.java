/*
 * Plays one video, received as a serialized VideoDto under "video", in a GSY video player. It
 * fills the title, author, time and description views. init fills the text, then initVideo sets
 * the URL, cover, title and rotation helper and starts playback at once. The lifecycle callbacks
 * forward pause and resume to the player, and the player manager is released on destroy. When a
 * configuration change reaches the activity, the window's width and height decide between
 * toHorizontal and toVertical. These two switch between a full-screen, bars-hidden player and a
 * portrait layout showing the text blocks.
 */
package com.fentador.zhzyj.ui.column;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.databinding.ActivityVideoBinding;
import com.fentador.zhzyj.dto.VideoDto;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回
                finish();
                break;
            default:
                break;
        }
    }

    private void init() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing DTO leaves the screen open with no text and no playback, unlike the screens
        // that finish.
        VideoDto dto = (VideoDto) intent.getSerializableExtra("video");
        if (dto == null) {
            return;
        }
        mBinding.tvTitle.setText(dto.getTitle());
        mBinding.tvTitle1.setText(dto.getTitle());
        mBinding.tvName.setText(dto.getCreateUserName());
        mBinding.tvTime.setText(dto.getCreateTime());
        mBinding.tvContent.setText(StringUtils.removeNull(dto.getDescription()));
        L.d(Config.FILE_BASE_URL + dto.getContentUrl());
        initVideo(dto);
    }

    /**
     * 初始化视频
     *
     * @param dto 视频信息
     */
    private void initVideo(VideoDto dto) {
        // 设置播放地址
        String url = Config.FILE_BASE_URL + dto.getContentUrl();
        // The title argument is empty because the title is set on the player's own title view
        // below.
        mBinding.videoPlayer.setUp(url, true, "");

        // 设置图片，显示封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every video gets the app launcher icon as its cover, not an image taken from the DTO.
        imageView.setImageResource(R.mipmap.ic_launcher);
        mBinding.videoPlayer.setThumbImageView(imageView);

        // 增加标题
        mBinding.videoPlayer.getTitleTextView().setText(dto.getTitle());
        mBinding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        // 隐藏返回按钮
        mBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        OrientationUtils orientationUtils = new OrientationUtils(this, mBinding.videoPlayer);

        // Hands orientation handling to the player so rotation can drive its full-screen mode.
        mBinding.videoPlayer.setNeedOrientationUtils(true);

        // The full-screen button toggles screen orientation through OrientationUtils instead of
        // the player's default full-screen action.
        mBinding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
        });
        // 触摸屏幕时的动作处理，比如左右滑动调整视频进度
        mBinding.videoPlayer.setIsTouchWiget(true);
        // The player's back button is hidden above, so this listener only fires if it is shown
        // again.
        mBinding.videoPlayer.getBackButton().setOnClickListener(view -> {
            onBackPressed();
        });
        mBinding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Clearing the player callbacks before leaving stops player events from reaching this
        // closing activity.
        mBinding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player manager so playback and its resources do not outlive the
        // screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WindowManager wm = this.getWindowManager();
        // API 30 and later read the current window bounds. Older versions use the default display
        // size. For example, bounds of 2340 x 1080 give landscape and 1080 x 2340 give portrait.
        // Equal sides fall to portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
            int width = windowMetrics.getBounds().width();
            int height = windowMetrics.getBounds().height();
            if (width > height) {
                L.d("横屏");
                toHorizontal();//横屏界面适配
            } else {
                L.d("竖屏");
                toVertical();//竖屏界面适配
            }
        } else {
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            if(width > height){
                L.d("横屏");
                toHorizontal();//横屏界面适配
            }else{
                L.d("竖屏");
                toVertical();//竖屏界面适配
            }
        }
    }

    /**
     * 横屏界面适配
     */
    private void toHorizontal() {
        mBinding.clTitle.setVisibility(View.GONE); // 普通样式标题
        mBinding.tvTitle1.setVisibility(View.GONE); // 横屏样式标题
        mBinding.tvTime.setVisibility(View.GONE); // 发布时间
        mBinding.tvName.setVisibility(View.GONE); // 发布人
        mBinding.llContent.setVisibility(View.GONE); // 简介

        // The cast assumes the player sits directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.videoPlayer.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.setMargins(0, 0, 0, 0);
        mBinding.videoPlayer.setLayoutParams(layoutParams);
        // Top padding by the status bar height keeps the player's controls clear of the status bar
        // area.
        mBinding.videoPlayer.setPadding(0, Utils.getStatusBarHeight(), 0, 0);

        // The full-screen flag plus immersive-sticky flags hide both the status and navigation
        // bars. A swipe shows them briefly, then they hide again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                            View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * 竖屏界面适配
     */
    private void toVertical() {
        mBinding.clTitle.setVisibility(View.VISIBLE); // 普通样式标题
        mBinding.tvTitle1.setVisibility(View.VISIBLE); // 横屏样式标题
        mBinding.tvTime.setVisibility(View.VISIBLE); // 发布时间
        mBinding.tvName.setVisibility(View.VISIBLE); // 发布人
        mBinding.llContent.setVisibility(View.VISIBLE); // 简介

        // 设置竖屏界面
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.videoPlayer.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Restores the fixed portrait height and margins that Utils.getPx converts for this
        // context, undoing the full-screen sizing.
        layoutParams.height = Utils.getPx(this, 180);
        layoutParams.setMargins(Utils.getPx(this, 15), Utils.getPx(this, 21), Utils.getPx(this, 15), 0);
        mBinding.videoPlayer.setLayoutParams(layoutParams);
        mBinding.videoPlayer.setPadding(0, 0, 0, 0);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // View.VISIBLE is 0, the same as SYSTEM_UI_FLAG_VISIBLE, so this clears every system UI
        // flag set in toHorizontal.
        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
    }
}
