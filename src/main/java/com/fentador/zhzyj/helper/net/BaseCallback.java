/*
 * Turns Retrofit callbacks into a success or failure flow. onResponse sends a Bean with code 200,
 * or a raw ResponseBody, to the subclass's onSuccess. Any other Bean code goes to analysisFail and
 * then onFail. When there is no body, the error body is read as JSON with msg and code fields. A
 * 401 on either path runs logOut first, and onFinish runs after every handled response and after
 * onFailure.
 */
package com.fentador.zhzyj.helper.net;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.fentador.zhzyj.helper.UserHelper;
import com.fentador.zhzyj.ui.login.LoginActivity;
import com.fentador.zhzyj.utils.ActivityManager;
import com.fentador.zhzyj.utils.L;
import com.fentador.zhzyj.utils.StringUtils;
import com.fentador.zhzyj.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {

  /**
   * When false, failed Bean responses are not toasted; the errorBody and onFailure paths toast
   * regardless.
   */
  private Boolean showToast = true;

  public BaseCallback() {
  }

  /**
   * The activity argument is ignored, so this behaves like the no-argument constructor, with
   * toasts on.
   */
  public BaseCallback(Activity activity) {
  }

  public BaseCallback(Boolean showToast) {
    this.showToast = showToast;
  }

  public void analysisFail(Bean bean) {
  }

  public void onError() {
  }

  public void onFail(String msg) {

  }

  protected abstract void onSuccess(T t);

  public void onFinish() {
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // Retrofit leaves body null for non-2xx responses, so neither instanceof test matches and
    // control falls to the errorBody branch.
    T tt = response.body();
    if (tt instanceof Bean) {
      Bean<?> bean = (Bean<?>) tt;
      // For example, code 500 toasts the message, then calls analysisFail and onFail; code 401
      // also logs out before that.
      if ((bean.getCode() == 200)) {
        onSuccess(tt);
      } else {

        // 401: 登录状态失效
        if (bean.getCode() == 401) {
          logOut();
        }

        if (showToast)
          ToastUtils.show(bean.getMsg());
        analysisFail(bean);
        onFail(bean.getMsg());
      }
    } else if (tt instanceof ResponseBody) {
      // Raw bodies pass through unparsed, as for HttpService.logout, which returns
      // Call<ResponseBody>.
      onSuccess(tt);
    } else {//出错处理
      ResponseBody body = response.errorBody();
      if (body != null) {
        try {
          // string() consumes the body, so it can be read only once here.
          String str = body.string();
          if (StringUtils.isNotEmpty(str)) {
            JSONObject object = new JSONObject(str);
            String errorMsg = object.optString("msg");
            // optInt gives 0 when the field is missing, so only an explicit 401 triggers logout.
            int errorCode = object.optInt("code");
            if (errorCode == 401) {
              logOut();
            }
            onFail(errorMsg);
            ToastUtils.show(errorMsg);
          }
        } catch (Exception e) {
          L.d(e);
          onFail("");
        }
      } else {
        onFail("");
      }
    }
    onFinish();
  }

  /**
   * Clears the stored user and push alias before touching activities, then launches the login
   * screen from the top activity and finishes that activity last.
   */
  private void logOut() {
    ToastUtils.show("登录状态已失效，请重新登录");
    UserHelper.clear();
    JPushInterface.setAlias(ActivityManager.getInstance().getTopActivity(), 10081, "");
    JPushInterface.deleteAlias(ActivityManager.getInstance().getTopActivity(), 10081);
    ActivityManager.getInstance().finishAll(ActivityManager.getInstance().getTopActivity().hashCode());
    ActivityManager.getInstance().getTopActivity().startActivity(new Intent(ActivityManager.getInstance().getTopActivity(), LoginActivity.class));
    ActivityManager.getInstance().getTopActivity().finish();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    L.e("请求失败：");
    L.e(t);
    // onError comes first, then onFail gets the throwable's text.
    onError();
    onFail(t.toString());
    ToastUtils.show("网络连接失败，请检查网络与VPN连接");
    onFinish();
  }
}
