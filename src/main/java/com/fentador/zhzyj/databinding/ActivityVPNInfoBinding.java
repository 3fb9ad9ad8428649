package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.my.VPNInfoActivity;

/**
 * Binding for the activity_v_p_n_info layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityVPNInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVpnAccount;

  @NonNull
  public final TextView tvVpnAddress;

  @Bindable
  protected VPNInfoActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityVPNInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogout, ImageView ivBack, TextView tvVpnAccount, TextView tvVpnAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.ivBack = ivBack;
    this.tvVpnAccount = tvVpnAccount;
    this.tvVpnAddress = tvVpnAddress;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable VPNInfoActivity activity);

  @Nullable
  public VPNInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVPNInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityVPNInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVPNInfoBinding>inflateInternal(inflater, R.layout.activity_v_p_n_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVPNInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVPNInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityVPNInfoBinding>inflateInternal(inflater, R.layout.activity_v_p_n_info, null, false, component);
  }

  /**
   * view must be a root inflated from activity_v_p_n_info.
   */
  public static ActivityVPNInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVPNInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVPNInfoBinding)bind(component, view, R.layout.activity_v_p_n_info);
  }
}
