/*
 * Shows the security settings screen, with a back button and two rows that open fingerprint login
 * settings and password change, all routed through one onClick switch on view id.
 */
package com.fentador.zhzyj.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivitySecurityCenterBinding;

public class SecurityCenterActivity extends BaseActivity<ActivitySecurityCenterBinding> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_security_center);
        mBinding.setActivity(this);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.llFingerprint.setOnClickListener(this);
        mBinding.llUpdatePassword.setOnClickListener(this);
    }

    /**
     * Each listed id maps to one action; a click from any other view has no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_fingerprint:
                startActivity(new Intent(this, FingerprintLoginActivity.class));
                break;
            case R.id.ll_update_password:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
        }
    }
}
