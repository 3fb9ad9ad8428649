/*
 * Login screen offering account-and-password, phone-and-code, fingerprint and VPN sign-in, with a
 * privacy checkbox that gates most of them. onCreate wires the views and requests permissions
 * either at once or after the box is ticked. It skips straight to MainActivity when a user is
 * already held. Taps go through onClick, which validates input in checkLogin or starts a
 * fingerprint check in authenticate, then hands credentials to LoginActivityHelper. The helper
 * calls back loginSuccess and sendSuccess, and sendSuccess runs a one-minute countdown on the code
 * button before it can be pressed again.
 */
package com.fentador.zhzyj.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.MyApplication;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityLoginBinding;
import com.fentador.zhzyj.helper.RequestPermissionsHelper;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.fingerprint.FingerprintCallback;
import com.fentador.zhzyj.helper.fingerprint.FingerprintHelper;
import com.fentador.zhzyj.helper.fingerprint.IFingerprint;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.ui.MainActivity;
import com.fentador.zhzyj.ui.home.WebActivity;
import com.fentador.zhzyj.ui.login.helper.LoginActivityHelper;
import com.fentador.zhzyj.utils.HandlerUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.MyTextWatcher;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.fentador.zhzyj.utils.ToastUtils;
import com.garsadex.sdk.base.SFAuthStatus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    private LoginActivityHelper helper;

    private boolean showPassword = false;
    /**
     * False by default, so the phone-and-code form is the starting mode. The account and phone
     * tabs flip it.
     */
    private boolean accountLogin = false;
    /**
     * Kept so onPause can cancel a fingerprint check that is still running.
     */
    private IFingerprint iFingerprint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.setActivity(this);
        helper = new LoginActivityHelper();
        helper.setActivity(this);
        mBinding.ivFingerprint.setOnClickListener(this);
        JPushInterface.setAlias(this, 10081, "");

        // While the privacy row is shown, permission requests and push initialisation wait until
        // the agree box is ticked. A hidden row means permissions are requested right away.
        if (mBinding.llPrivacy.getVisibility() == View.GONE) {
            RequestPermissionsHelper.requestPermissions(this);
        } else {
            mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    RequestPermissionsHelper.requestPermissions(this);
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(this);
                }
            });
        }
        // The fingerprint entry appears only when the saved fingerprint preference is true.
        boolean fingerprint = MySPUtils.getInstance().getBoolean("fingerprint", false);
        if (fingerprint) {
            mBinding.tvOther.setVisibility(View.VISIBLE);
            mBinding.ivFingerprint.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvOther.setVisibility(View.GONE);
            mBinding.ivFingerprint.setVisibility(View.GONE);
        }

        // Views are wired before the user check, so listeners exist even on the path that leaves
        // at once.
        initView();
        // When UserHelper.get() returns a user, this screen is skipped. Otherwise, an initialised
        // VPN that isn't yet authorised opens VpnLoginActivity on top of this screen.
        if (UserHelper.get() != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (MyApplication.vpnInit) {
                MySFMobileSecuritySDK mySFMobileSecuritySDK = MySFMobileSecuritySDK.getInstance();
                SFAuthStatus authStatus = mySFMobileSecuritySDK.getAuthStatus();
                if (SFAuthStatus.AuthStatusAuthOk != authStatus) {
                    startActivity(new Intent(this, VpnLoginActivity.class));
                }
            }
        }

    }

    private void initView() {
        mBinding.btLoin.setOnClickListener(this);

        // The eye toggle stays hidden and unclickable until the password field has text. Its
        // listener is attached or removed on each edit.
        mBinding.ivEye.setVisibility(View.INVISIBLE);
        mBinding.etPassword.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                mBinding.ivEye.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                mBinding.ivEye.setOnClickListener(s.length() > 0 ? LoginActivity.this : null);
            }
        });
        mBinding.llAccountLogin.setOnClickListener(this);
        mBinding.llPhoneLogin.setOnClickListener(this);
        mBinding.btCode.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);

        // The fields start with the account and phone saved in preferences.
        mBinding.etAccount.setText(MySPUtils.getInstance().getString("account"));
        mBinding.etPhone.setText(MySPUtils.getInstance().getString("mobilePhone"));

        mBinding.tvVpnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_loin:
                // The login, fingerprint and VPN entries all refuse to continue while the privacy
                // row is visible and its box is unticked. A hidden row skips this check.
                if (mBinding.llPrivacy.getVisibility() == View.VISIBLE) {
                    if (!mBinding.cbAgree.isChecked()) {
                        ToastUtils.show("请先同意隐私协议");
                        return;
                    }
                }
                checkLogin();
                break;
            case R.id.iv_eye:
                showPassword = !showPassword;
                // Flipping showPassword switches both the icon and the field between plain and
                // masked text.
                mBinding.ivEye.setImageResource(showPassword ? R.mipmap.ic_2_yes_look : R.mipmap.ic_2_no);
                mBinding.etPassword.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the transformation is swapped.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            case R.id.iv_fingerprint:
                if (mBinding.llPrivacy.getVisibility() == View.VISIBLE) {
                    if (!mBinding.cbAgree.isChecked()) {
                        ToastUtils.show("请先同意隐私协议");
                        return;
                    }
                }
                authenticate();
                break;
            case R.id.ll_account_login:
                accountLogin = true;
                mBinding.clAccount.setVisibility(View.VISIBLE);
                mBinding.clCode.setVisibility(View.GONE);
                mBinding.lineAccount.setVisibility(View.VISIBLE);
                mBinding.linePhone.setVisibility(View.GONE);
                break;
            case R.id.ll_phone_login:
                accountLogin = false;
                mBinding.clCode.setVisibility(View.VISIBLE);
                mBinding.clAccount.setVisibility(View.GONE);
                mBinding.lineAccount.setVisibility(View.GONE);
                mBinding.linePhone.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_code:
                // The button is made unclickable before the request, so further taps are ignored
                // while it is pending. sendSuccess keeps it unclickable through the countdown.
                mBinding.btCode.setClickable(false);
                helper.getCode(mBinding.etPhone.getText().toString(), mBinding.btCode);
                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", "AGREEMENT");
                intent.putExtra("url", "");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_vpn_login:
                if (mBinding.llPrivacy.getVisibility() == View.VISIBLE) {
                    if (!mBinding.cbAgree.isChecked()) {
                        ToastUtils.show("请先同意隐私协议");
                        return;
                    }
                }
                startActivity(new Intent(this, VpnLoginActivity.class));
                break;
            default:
                break;
        }
    }

    private void checkLogin() {
        // Account mode sends a password and a null code, and phone mode sends a null password and
        // the code, so in each call here one of the last two arguments is null.
        if (accountLogin) {
            String account = mBinding.etAccount.getText().toString();
            String password = mBinding.etPassword.getText().toString();
            if (StringUtils.isEmpty(account)) {
                ToastUtils.show("账号不能为空");
                return;
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show("密码不能为空");
                return;
            }
            helper.login(account, password, null);
        } else {
            String phone = mBinding.etPhone.getText().toString();
            String code = mBinding.etCode.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.show("手机号码不能为空");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            helper.login(phone, null, code);
        }
    }

    private void authenticate() {
        iFingerprint = FingerprintHelper.newInstance();
        // A null instance is reported as unsupported, the same as a device that cannot
        // authenticate.
        if (iFingerprint == null) {
            ToastUtils.show("暂不支持指纹解锁");
            return;
        }
        if (iFingerprint.canAuthenticate(this)) {
            iFingerprint.authenticate(this, new FingerprintCallback() {
                @Override
                public void onSucceeded() {
                    L.d("验证成功");
                    ToastUtils.show("验证成功");
                    // After a passed check, the saved phone is preferred and sent with "-1" as the
                    // code. The saved account and password are used only when no phone is saved.
                    String mobilePhone = MySPUtils.getInstance().getString("mobilePhone");
                    if (StringUtils.isNotEmpty(mobilePhone)) {
                        helper.login(mobilePhone, null, "-1");
                    } else {
                        String account = MySPUtils.getInstance().getString("account");
                        String password = MySPUtils.getInstance().getString("password");
                        helper.login(account, password, null);
                    }
                }

                @Override
                public void onFailed() {
                    L.d("验证失败");
                    ToastUtils.show("验证失败！！");
                }

                @Override
                public void onError() {
                    L.d("验证出现异常");
                    ToastUtils.show("验证出现异常");
                }
            });
        } else {
            ToastUtils.show("暂不支持指纹解锁");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any pending fingerprint check when the screen leaves the foreground.
        if (iFingerprint != null) {
            iFingerprint.cancel();
        }
    }

    public void loginSuccess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void sendSuccess() {
        // Called after a code is sent. The button stays unclickable until the countdown ends.
        mBinding.btCode.setClickable(false);
        mBinding.btCode.setBackgroundResource(R.drawable.bg_10);
        mBinding.btCode.setText("60s后重试");
        ThreadUtils.scheduledExecutorService.execute(() -> {
            // Runs 61 passes, each sleeping one second before posting its number, so the label
            // counts from 60 down to 0 over about a minute.
            for (int i = 60; i >= 0; i--) {
                // Checked on every pass, so the loop ends if the screen is finishing or its
                // binding is gone, and the button is left as it was.
                if (mBinding == null || isFinishing()) {
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                // Copied to a final local so the posted lambda can capture it.
                final int index = i;
                HandlerUtils.postRunnable(() -> {
                    mBinding.btCode.setText(index + "s后重试");
                });
            }
            // After the last tick, the button becomes clickable again with the request label and
            // the bt_2 background.
            HandlerUtils.postRunnable(() -> {
                mBinding.btCode.setClickable(true);
                mBinding.btCode.setText("获取验证码");
                mBinding.btCode.setBackgroundResource(R.drawable.bt_2);
            });
        });
    }
}
