package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;

/**
 * Binding for the fragment_my layout: one field per view with an id.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout topView2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentDeptName;

  @NonNull
  public final TextView tvUnreadNumber;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llAbout, LinearLayout llCollection, LinearLayout llNotice,
      LinearLayout llSetting, LinearLayout llVpn, LinearLayout topView, LinearLayout topView2,
      TextView tvName, TextView tvParentDeptName, TextView tvUnreadNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llAbout = llAbout;
    this.llCollection = llCollection;
    this.llNotice = llNotice;
    this.llSetting = llSetting;
    this.llVpn = llVpn;
    this.topView = topView;
    this.topView2 = topView2;
    this.tvName = tvName;
    this.tvParentDeptName = tvParentDeptName;
    this.tvUnreadNumber = tvUnreadNumber;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_my.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
