package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.my.FingerprintLoginActivity;

/**
 * Binding for the activity_fingerprint_login layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityFingerprintLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected FingerprintLoginActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityFingerprintLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivBack = ivBack;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable FingerprintLoginActivity activity);

  @Nullable
  public FingerprintLoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFingerprintLoginBinding>inflateInternal(inflater, R.layout.activity_fingerprint_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityFingerprintLoginBinding>inflateInternal(inflater, R.layout.activity_fingerprint_login, null, false, component);
  }

  /**
   * view must be a root inflated from activity_fingerprint_login.
   */
  public static ActivityFingerprintLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFingerprintLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFingerprintLoginBinding)bind(component, view, R.layout.activity_fingerprint_login);
  }
}
