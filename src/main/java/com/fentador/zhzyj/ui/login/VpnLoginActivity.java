/*
 * Collects a VPN server address, account and password, starts password authentication through the
 * security SDK singleton on a background executor, and handles the result callbacks registered in
 * onCreate. The SDK is initialised once per process, guarded by a static flag, and the application
 * is then marked as VPN-initialised. The vpnLoginIng flag links onClick to the callbacks: it is
 * set when a login starts, and each callback ignores events unless it is set and then clears it.
 * On success the entered values are saved to preferences, so the next onCreate prefills them, and
 * the screen finishes and starts a VpnSuccessUpdate.
 */
package com.fentador.zhzyj.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fentador.zhzyj.MyApplication;
import com.fentador.zhzyj.R;
import com.fentador.zhzyj.base.BaseActivity;
import com.fentador.zhzyj.databinding.ActivityVpnLoginBinding;
import com.fentador.zhzyj.helper.VpnSuccessUpdate;
import com.fentador.zhzyj.helper.vpn.MySFMobileSecuritySDK;
import com.fentador.zhzyj.helper.vpn.VpnLoginDialog;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ThreadUtils;
import com.fentador.zhzyj.utils.ToastUtils;
import com.garsadex.sdk.base.SFAuthResultListener;
import com.garsadex.sdk.base.SFAuthType;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFSDKMode;

public class VpnLoginActivity extends BaseActivity<ActivityVpnLoginBinding> implements View.OnClickListener {
    //避免多次init
    private static boolean first = true;
    //vpn是否正在登录中
    private boolean vpnLoginIng = false;
    /**
     * These hold the field values taken when login is pressed; the success callback saves these,
     * not the live field text.
     */
    private String address;
    private String account;
    private String password;
    /**
     * One dialog instance serves every attempt: onClick shows it, and each callback and onDestroy
     * dismiss it.
     */
    private VpnLoginDialog vpnLoginDialog = new VpnLoginDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vpn_login);
        mBinding.setActivity(this);
        // Because the flag is static, it survives this activity being destroyed and recreated, so
        // a later visit skips initSDK and only re-registers the listener below.
        if (first) {
            first = false;
            // SDK 工作模式
            SFSDKMode mode = SFSDKMode.MODE_VPN;
            MySFMobileSecuritySDK.getInstance().initSDK(MyApplication.getApplication(), mode, 10, null);
            MyApplication.vpnInit = true;
        }
        mBinding.ivBack.setOnClickListener(this);
        mBinding.btLoin.setOnClickListener(this);
        //默认地址
        mBinding.etAddress.setText("https://203.0.113.10");

        // A non-empty saved value replaces the default address set above; an empty or missing one
        // leaves the field as it was.
        String vpnAddress = MySPUtils.getInstance().getString("vpnAddress");
        String vpnAccount = MySPUtils.getInstance().getString("vpnAccount");
        String vpnPassword = MySPUtils.getInstance().getString("vpnPassword");

        if (StringUtils.isNotEmpty(vpnAddress)) {
            mBinding.etAddress.setText(vpnAddress);
        }
        if (StringUtils.isNotEmpty(vpnAccount)) {
            mBinding.etAccount.setText(vpnAccount);
        }
        if (StringUtils.isNotEmpty(vpnPassword)) {
            mBinding.etPassword.setText(vpnPassword);
        }

        //vpn登录回调
        MySFMobileSecuritySDK.getInstance().setAuthResultListener(new SFAuthResultListener() {

            // The listener is replaced on every onCreate, and the vpnLoginIng check drops results
            // for logins this screen did not start.
            @Override
            public void onAuthSuccess(SFBaseMessage message) {
                L.e("登录成功");
                //不是本界面发起的登录 直接返回
                if (!vpnLoginIng) {
                    return;
                }
                // The listener is removed before finishing so later SDK events no longer reach
                // this screen.
                MySFMobileSecuritySDK.getInstance().setAuthResultListener(null);
                //认证成功
                vpnLoginIng = false;
                MySPUtils.getInstance().put("vpnAddress", address);
                MySPUtils.getInstance().put("vpnAccount", account);
                MySPUtils.getInstance().put("vpnPassword", password);
                ToastUtils.show("登录成功");
                vpnLoginDialog.dismiss();
                finish();
                new VpnSuccessUpdate().start();
            }

            @Override
            public void onAuthFailed(SFAuthType sfAuthType, SFBaseMessage message) {
                L.e("登录失败");
                L.e(GsonUtils.getInstance().toJson(message));
                if (!vpnLoginIng) {
                    return;
                }
                //认证失败，请重试
                vpnLoginIng = false;
                vpnLoginDialog.dismiss();
                // Clearing the flag above lets the user press login again after reading mErrStr
                // from the SDK message.
                ToastUtils.show("登录失败:" + message.mErrStr);
            }

            @Override
            public void onAuthProgress(SFAuthType sfAuthType, SFBaseMessage message) {
                L.e("vpn认证成功，但是需要进一步认证");
                L.e(GsonUtils.getInstance().toJson(message));
                if (!vpnLoginIng) {
                    return;
                }
                //vpn认证成功，但是需要进一步认证
                vpnLoginIng = false;
                // Further authentication is not handled here: the dialog closes and the flag
                // resets with no toast, and the listener stays registered.
                vpnLoginDialog.dismiss();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_loin:
                // A second press while a login is in flight is rejected, so this screen never runs
                // two authentications at once.
                if (vpnLoginIng) {
                    ToastUtils.show("登录中，请稍后");
                    return;
                }
                address = mBinding.etAddress.getText().toString();
                account = mBinding.etAccount.getText().toString();
                password = mBinding.etPassword.getText().toString();

                if (StringUtils.isEmpty(address)) {
                    ToastUtils.show("VPN服务器地址不能为空");
                    return;
                }
                if (StringUtils.isEmpty(account)) {
                    ToastUtils.show("账户不能为空");
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                // The flag is set before the request starts so that a callback arriving quickly is
                // not discarded by the vpnLoginIng check.
                vpnLoginIng = true;
                vpnLoginDialog.show();
                // The SDK call runs off the main thread, and its outcome arrives only through the
                // listener set in onCreate.
                ThreadUtils.scheduledExecutorService.execute(() -> {
                    MySFMobileSecuritySDK.getInstance().startPasswordAuth(address, account, password);
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vpnLoginDialog.dismiss();
        // The listener is also cleared here because the back button finishes the screen without
        // going through the success path.
        MySFMobileSecuritySDK.getInstance().setAuthResultListener(null);
    }
}
