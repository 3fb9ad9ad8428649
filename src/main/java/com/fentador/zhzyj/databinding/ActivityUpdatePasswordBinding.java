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
import com.fentador.zhzyj.ui.my.UpdatePasswordActivity;

/**
 * Binding for the activity_update_password layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected UpdatePasswordActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOk, EditText etOldPassword, EditText etPassword,
      EditText etPasswordAgain, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivBack = ivBack;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable UpdatePasswordActivity activity);

  @Nullable
  public UpdatePasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  /**
   * view must be a root inflated from activity_update_password.
   */
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
