/*
 * Shows one contact's details from a UserDto passed as JSON in the "dto" extra, and lets the user
 * dial the phone number or copy the wechat value. init parses the extra, finishes the screen when
 * the result is null, and otherwise fills the views. onClick reads the same dto again, and text
 * fields pass through StringUtils.removeNull before they are shown or used.
 */
package com.fentador.zhzyj.ui.mailList;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.databinding.ActivityInfoBinding;
import com.fentador.zhzyj.dto.UserDto;
import com.fentador.zhzyj.utils.GlideUtils;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;

public class InfoActivity extends BaseActivity<ActivityInfoBinding> implements View.OnClickListener {
    /**
     * init sets this and onClick reads it; when it is null, init finishes the screen before any
     * view is filled.
     */
    private UserDto dto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btCall.setOnClickListener(this);
        mBinding.llWeChat.setOnClickListener(this);
        init();
    }

    private void init() {
        String s = getIntent().getStringExtra("dto");
        dto = GsonUtils.getInstance().fromJson(s, UserDto.class);
        if (dto == null) {
            finish();
            return;
        }


        // The loop does not stop at the first match, so the last post with isMaster 1 wins: for
        // posts A(1), B(0), C(1) it picks C. With no match, the user's own postName is shown
        // instead.
        UserDto.MdmPostsBean postsBean = null;
        if (dto.getMdmPosts() != null) {
            for (UserDto.MdmPostsBean mdmPostsBean : dto.getMdmPosts()) {
                if (mdmPostsBean.getIsMaster() == 1) {
                    postsBean = mdmPostsBean;
                }
            }
        }


        // The photo URL is the configured file base URL with the photo file id appended, and
        // GlideUtils supplies the load options.
        Glide.with(this)
                .load(Config.FILE_BASE_URL + dto.getPhotoFileId())
                .apply(GlideUtils.getDefaultOptions(true))
                .into(mBinding.ivHead);

        mBinding.tvTitle.setText(dto.getUserNameCh());
        mBinding.tvName.setText(dto.getUserNameCh());
        mBinding.tvPhoneNum.setText(StringUtils.removeNull(dto.getPhoneNum()));

        mBinding.tvWorkPhone.setText(StringUtils.removeNull(dto.getOfficePhone()));
        mBinding.tvWx.setText(StringUtils.removeNull(dto.getWechat()));
        mBinding.tvMailbox.setText(StringUtils.removeNull(dto.getEmail()));

        mBinding.tvOrg.setText(StringUtils.removeNull(dto.getParentOrgName()));
        mBinding.tvDepartment.setText(StringUtils.removeNull(dto.getParentDeptName()));
        mBinding.tvDuty.setText(StringUtils.removeNull(dto.getDutyName()));

        if (postsBean != null) {
            mBinding.tvPost.setText(StringUtils.removeNull(postsBean.getPostName()));
        } else {
            mBinding.tvPost.setText(StringUtils.removeNull(dto.getPostName()));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_call:
                // The number dialled is the same removeNull value shown in tvPhoneNum.
                callPhone(StringUtils.removeNull(dto.getPhoneNum()));
                break;
            case R.id.ll_weChat:
                // The toast is shown right after the copy call, even when the wechat value is
                // empty.
                copyContentToClipboard(StringUtils.removeNull(dto.getWechat()), this);
                ToastUtils.show("复制成功");
                break;
        }
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip, while content is the text that gets copied.
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }
}
