/*
 * Shows the VPN address and account saved in MySPUtils and lets the user sign out of the VPN
 * through the MySFMobileSecuritySDK wrapper. Once the SDK reports the logout, the VPN login screen
 * is opened.
 */
package com.fentador.zhzyj.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityVPNInfoBinding;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;
import com.fentador.zhzyj.utils.MySPUtils;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFLogoutListener;
import com.garsadex.sdk.base.SFLogoutType;

/**
 * @describe: vpn信息
 */

public class VPNInfoActivity extends BaseActivity<ActivityVPNInfoBinding> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_v_p_n_info);
        mBinding.setActivity(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btLogout.setOnClickListener(this);
        initView();
    }

    private void initView() {
        // Both values are read once from onCreate, so they do not refresh while this screen stays
        // open.
        String vpnAddress = MySPUtils.getInstance().getString("vpnAddress");
        String vpnAccount = MySPUtils.getInstance().getString("vpnAccount");
        mBinding.tvVpnAddress.setText(vpnAddress);
        mBinding.tvVpnAccount.setText(vpnAccount);
    }

    @Override
    public void onClick(View view) {
        // Taps on any view other than back or logout match no case and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_logout:
                // Logout is requested first and the listener registered after it. When the SDK
                // reports a logout, the listener removes itself so it runs once, then opens
                // VpnLoginActivity and closes this screen.
                MySFMobileSecuritySDK.getInstance().logout();
                MySFMobileSecuritySDK.getInstance().registerLogoutListener(new SFLogoutListener() {
                    @Override
                    public void onLogout(SFLogoutType type, SFBaseMessage message) {
                        MySFMobileSecuritySDK.getInstance().unregisterLogoutListener(this);
                        startActivity(new Intent(VPNInfoActivity.this, VpnLoginActivity.class));
                        finish();
                    }
                });
                break;
        }
    }
}
