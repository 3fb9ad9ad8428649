/*
 * Sends the login request and the SMS-code request for LoginActivity and reports back through that
 * activity's dialog and result methods. login serves both password and code logins, and a
 * non-empty code selects what is remembered afterwards. setActivity must be called before either
 * request method, because both callbacks call into the activity.
 */
package com.fentador.zhzyj.ui.login.helper;

import android.widget.Button;

import com.fentador.zhzyj.base.BaseHelper;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.helper.net.BaseCallback;
import com.fentador.zhzyj.helper.net.Bean;
import com.fentador.zhzyj.helper.net.HttpHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.AesUtils;
import com.fentador.zhzyj.utils.GsonUtils;
import com.fentador.zhzyj.utils.MySPUtils;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivityHelper extends BaseHelper {
    private LoginActivity activity;

    public void setActivity(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * lodPassword is the plain password, and only a non-empty one is AES-encoded, so an empty or
     * null value is sent unchanged.
     */
    public void login(String account, String lodPassword, String code) {
        String password;
        if (StringUtils.isNotEmpty(lodPassword)) {
            password = AesUtils.encode(lodPassword, "AES_KEY_16_BYTES");
        } else {
            password = lodPassword;
        }
        Map requestBody = new HashMap();
        requestBody.put("username", account);
        requestBody.put("password", password);
        requestBody.put("verifyCode", code);
        // The same three values go both as separate arguments to login and inside this JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(requestBody));
        // The dialog opened here is closed in onFinish below.
        activity.showDialog();
        HttpHelper.create()
                .login(account, password, code, body)
                .enqueue(new BaseCallback<Bean<LoginDto>>(true) {
                    @Override
                    protected void onSuccess(Bean<LoginDto> bean) {
                        // When a code was entered only the phone number is remembered; otherwise
                        // the account and the plain, unencoded password are stored.
                        if (StringUtils.isNotEmpty(code)) {
                            MySPUtils.getInstance().put("mobilePhone", account);
                        } else {
                            MySPUtils.getInstance().put("password", lodPassword);
                            MySPUtils.getInstance().put("account", account);
                        }
                        // The returned LoginDto is stored before loginSuccess is called, so the
                        // user data is already in place when the activity reacts.
                        UserHelper.put(bean.getData());
                        activity.loginSuccess();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.dismissDialog();
                    }
                });
    }

    public void getCode(String mobilePhone, Button btCode) {
        // The button is re-enabled on this early return too, because no request is made and so
        // onFinish never runs.
        if (StringUtils.isEmpty(mobilePhone)) {
            ToastUtils.show("手机号不能为空");
            btCode.setClickable(true);
            return;
        }
        HttpHelper
                .create()
                .sendSMSCode(mobilePhone)
                .enqueue(new BaseCallback<Bean<Object>>(true) {
                    @Override
                    protected void onSuccess(Bean<Object> bean) {
                        activity.sendSuccess();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clickability is restored once the request ends, so the button can be
                        // pressed again.
                        btCode.setClickable(true);
                        activity.dismissDialog();
                    }
                });
    }
}
