/*
 * Builds the profile tab, showing the logged-in user's photo, name and parent department, a badge
 * with the unread message count, and rows that open other screens. Views and click listeners are
 * wired once in onCreateView. onResume reloads both the user fields and the unread count each time
 * the tab becomes visible, so changes made in other screens show on return. The VPN row reads the
 * SDK's current auth status at click time to choose between the VPN info screen and the VPN login
 * screen.
 */
package com.fentador.zhzyj.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseFragment;
import com.fentador.zhzyj.constant.Config;
import com.fentador.zhzyj.databinding.FragmentMyBinding;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.ui.my.helper.MyHelper;
import com.fentador.zhzyj.utils.GlideUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.ToastUtils;
import com.fentador.zhzyj.utils.Utils;
import com.garsadex.sdk.base.SFAuthStatus;

import retrofit2.Call;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {

    /**
     * Created in onCreateView and handed this fragment through setFragment.
     */
    private MyHelper helper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Both header views get top padding equal to the status bar height, so their content
        // starts below the status bar.
        mBinding.topView.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
        mBinding.topView2.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
        helper = new MyHelper();
        helper.setFragment(this);
        mBinding.llCollection.setOnClickListener(this);
        mBinding.llSetting.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.tvName.setOnClickListener(this);
        mBinding.llNotice.setOnClickListener(this);
        mBinding.ivHead.setOnClickListener(this);
        mBinding.llVpn.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the profile fields and the unread badge reflect
        // anything that changed while another screen was open.
        initView();
        unreadNumber();
    }

    /**
     * Fetches the unread count asynchronously. The badge shows the number only for a positive
     * value: 3 shows "3", while null, 0 or a negative value hides it.
     */
    private void unreadNumber() {
        Call<Bean<Integer>> call = HttpHelper.create().unreadNumber();
        call.enqueue(new BaseCallback<Bean<Integer>>(true) {
            @Override
            protected void onSuccess(Bean<Integer> integerBean) {
                Integer integer = integerBean.getData();
                if (integer != null && integer > 0) {
                    mBinding.tvUnreadNumber.setVisibility(View.VISIBLE);
                    mBinding.tvUnreadNumber.setText(String.valueOf(integer));
                } else {
                    mBinding.tvUnreadNumber.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView() {
        // The photo URL is Config.FILE_BASE_URL with the user's photo file id appended. The login
        // user is read three times from UserHelper, and each read assumes a logged-in user is
        // present.
        Glide.with(getContext()).load(Config.FILE_BASE_URL + UserHelper.get().getLoginUser().getPhotoFileId())
                .apply(GlideUtils.getDefaultOptions(true)).into(mBinding.ivHead);
        mBinding.tvName.setText(UserHelper.get().getLoginUser().getUserNameCh());
        mBinding.tvParentDeptName.setText(UserHelper.get().getLoginUser().getParentDeptName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The head image and the name fall through to the same case, so both open the user
            // info screen.
            case R.id.iv_head:
            case R.id.tv_name:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.ll_collection:
                // The collection row opens no screen; it only shows a toast.
                ToastUtils.show("敬请期待");
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_notice:
                startActivity(new Intent(getActivity(), NoticeActivity.class));
                break;
            case R.id.ll_vpn:
                // The status is logged, then read again for the comparison. VPN info opens only
                // when the status equals AuthStatusAuthOk; any other status leads to VPN login.
                L.e("vpn当前状态：" + MySFMobileSecuritySDK.getInstance().getAuthStatus().name());
                if (SFAuthStatus.AuthStatusAuthOk == MySFMobileSecuritySDK.getInstance().getAuthStatus()) {
                    startActivity(new Intent(getContext(), VPNInfoActivity.class));
                } else {
                    startActivity(new Intent(getContext(), VpnLoginActivity.class));
                }
                break;
        }
    }
}
