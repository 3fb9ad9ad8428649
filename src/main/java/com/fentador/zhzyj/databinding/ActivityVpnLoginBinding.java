package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.login.VpnLoginActivity;

/**
 * Binding for the activity_vpn_login layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityVpnLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected VpnLoginActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityVpnLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoin, EditText etAccount, EditText etAddress, EditText etPassword,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoin = btLoin;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable VpnLoginActivity activity);

  @Nullable
  public VpnLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVpnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityVpnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVpnLoginBinding>inflateInternal(inflater, R.layout.activity_vpn_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVpnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVpnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityVpnLoginBinding>inflateInternal(inflater, R.layout.activity_vpn_login, null, false, component);
  }

  /**
   * view must be a root inflated from activity_vpn_login.
   */
  public static ActivityVpnLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVpnLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVpnLoginBinding)bind(component, view, R.layout.activity_vpn_login);
  }
}
