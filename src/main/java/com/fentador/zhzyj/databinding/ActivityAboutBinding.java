/*
 * Typed access to the activity_about layout. Five final fields hold a ConstraintLayout, two
 * ImageViews and two TextViews, and a bindable field holds an AboutActivity. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, while bind wraps a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component. ActivityAboutBindingImpl supplies setActivity.
 */
package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.my.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setActivity is called; getActivity returns whatever was last stored.
   */
  @Bindable
  protected AboutActivity mActivity;

  /**
   * Receives views the subclass has already located and keeps them in the final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivLogo, TextView tvCheckVersion,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvCheckVersion = tvCheckVersion;
    this.tvVersion = tvVersion;
  }

  public abstract void setActivity(@Nullable AboutActivity activity);

  @Nullable
  public AboutActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_about into root when attachToRoot is true; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id; the cast assumes the view was inflated
    // from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
