/*
 * Turns fingerprint login on or off, stored as the boolean preference "fingerprint" in MySPUtils.
 * Turning it on needs a supported device and a successful fingerprint check before true is saved;
 * turning it off asks for confirmation and saves false only on OK. When the code itself resets the
 * checkbox after a failed check or a cancelled confirmation, it first clears skipCheckEvent so
 * that this one change event is ignored and does not start the opposite flow.
 */
package com.fentador.zhzyj.ui.my;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityFingerprintLoginBinding;
import com.fentador.zhzyj.helper.fingerprint.FingerprintCallback;
import com.fentador.zhzyj.helper.fingerprint.FingerprintHelper;
import com.fentador.zhzyj.helper.fingerprint.IFingerprint;
import com.fentador.zhzyj.utils.DialogUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.ToastUtils;

public class FingerprintLoginActivity extends BaseActivity<ActivityFingerprintLoginBinding> {

    /**
     * While false, the next checked-change event is swallowed and the flag goes back to true;
     * while true, events are handled normally.
     */
    boolean skipCheckEvent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint_login);
        mBinding.setActivity(this);

        mBinding.ivBack.setOnClickListener(v -> finish());

        // Set before the listener is attached, so restoring the saved state fires no event.
        mBinding.checkbox.setChecked(MySPUtils.getInstance().getBoolean("fingerprint", false));

        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!skipCheckEvent) {
                skipCheckEvent = true;
                return;
            }
            if (isChecked) {
                // A null helper is treated as an unsupported device, and the box is unchecked
                // again.
                IFingerprint helper = FingerprintHelper.newInstance();
                if (helper == null) {
                    mBinding.checkbox.setChecked(false);
                    ToastUtils.show("暂不支持指纹解锁");
                    return;
                }
                boolean authenticate = helper.canAuthenticate(this);
                if (!authenticate) {
                    mBinding.checkbox.setChecked(false);
                    ToastUtils.show("暂不支持指纹解锁");
                    return;
                }
                helper.authenticate(this, new FingerprintCallback() {
                    @Override
                    public void onSucceeded() {
                        L.d("验证成功");
                        ToastUtils.show("验证成功");
                        // isChecked is true on this path, so this stores true.
                        MySPUtils.getInstance().put("fingerprint", isChecked);
                    }

                    @Override
                    public void onFailed() {
                        L.d("验证失败");
                        // Clearing the flag first makes the reset to unchecked skip the
                        // confirmation dialog of the off path.
                        skipCheckEvent = false;
                        mBinding.checkbox.setChecked(false);
                        ToastUtils.show("验证失败！！");
                    }

                    @Override
                    public void onError() {
                        L.d("验证出现异常");
                        skipCheckEvent = false;
                        mBinding.checkbox.setChecked(false);
                        ToastUtils.show("验证出现异常");
                    }
                });
            } else {
                Dialog dialog = DialogUtils.getDialog(R.layout.dialog_fingerprint_confirm, this);
                // Runs after either button: if the preference is still true the user cancelled, so
                // the box is rechecked with the flag cleared to avoid a new fingerprint prompt.
                dialog.setOnDismissListener(dialog1 -> {
                    if (MySPUtils.getInstance().getBoolean("fingerprint")) {
                        skipCheckEvent = false;
                        mBinding.checkbox.setChecked(true);
                    }
                });

                dialog.findViewById(R.id.tv_clear).setOnClickListener(v -> {
                    L.d("取消");
                    dialog.dismiss();
                });

                dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                    // Saving false before dismiss matters, since the dismiss listener reads the
                    // preference and would otherwise recheck the box.
                    MySPUtils.getInstance().put("fingerprint", isChecked);
                    dialog.dismiss();
                });
            }
        });
    }
}
