package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.login.LoginActivity;

/**
 * Binding for the activity_login layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btCode;

  @NonNull
  public final Button btLoin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvVpnLogin;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCode, Button btLoin, CheckBox cbAgree, ConstraintLayout clAccount,
      ConstraintLayout clCode, EditText etAccount, EditText etCode, EditText etPassword,
      EditText etPhone, ImageView ivEye, ImageView ivFingerprint, View lineAccount, View linePhone,
      LinearLayout llAccountLogin, LinearLayout llPhoneLogin, LinearLayout llPrivacy,
      TextView tvAgreement, TextView tvOther, TextView tvVpnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.btLoin = btLoin;
    this.cbAgree = cbAgree;
    this.clAccount = clAccount;
    this.clCode = clCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivEye = ivEye;
    this.ivFingerprint = ivFingerprint;
    this.lineAccount = lineAccount;
    this.linePhone = linePhone;
    this.llAccountLogin = llAccountLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.llPrivacy = llPrivacy;
    this.tvAgreement = tvAgreement;
    this.tvOther = tvOther;
    this.tvVpnLogin = tvVpnLogin;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * view must be a root inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
