/*
 * Binding for activity_change_phone that exposes its views as typed final fields: a
 * ConstraintLayout, an EditText, an ImageView, a LinearLayout and a TextView, plus a bindable
 * ChangePhoneActivity. Callers get an instance by inflating the layout or by binding an existing
 * view of it. The shorter overloads route to the deprecated ones with DataBindingUtil's default
 * component, and ActivityChangePhoneBindingImpl fills in the views and implements setActivity.
 */
package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fentador.zhzyj.ui.my.ChangePhoneActivity;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvSave;

  /**
   * Stays null until setActivity runs, so getActivity may return null.
   */
  @Bindable
  protected ChangePhoneActivity mActivity;

  /**
   * Stores the supplied views as given; it does not look them up itself.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etPhoneNum, ImageView ivBack, LinearLayout llUserInfo,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
    this.llUserInfo = llUserInfo;
    this.tvSave = tvSave;
  }

  public abstract void setActivity(@Nullable ChangePhoneActivity activity);

  @Nullable
  public ChangePhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, so with attachToRoot false the
    // returned root view is not yet in any parent.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_change_phone, looked up by that layout id.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
