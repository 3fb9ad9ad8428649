package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.mailList.InfoActivity;

/**
 * Binding for the activity_info layout: one field per view with an id.
 * The implementation stores the activity variable.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btCall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkPhone;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected InfoActivity mActivity;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCall, ImageView ivBack, ImageView ivHead, LinearLayout llWeChat,
      TextView tvDepartment, TextView tvDuty, TextView tvMailbox, TextView tvName, TextView tvOrg,
      TextView tvPhoneNum, TextView tvPost, TextView tvTitle, TextView tvWorkPhone, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCall = btCall;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llWeChat = llWeChat;
    this.tvDepartment = tvDepartment;
    this.tvDuty = tvDuty;
    this.tvMailbox = tvMailbox;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.tvWorkPhone = tvWorkPhone;
    this.tvWx = tvWx;
  }

  /**
   * The implementation only stores the reference; nothing is rebound.
   */
  public abstract void setActivity(@Nullable InfoActivity activity);

  @Nullable
  public InfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  /**
   * view must be a root inflated from activity_info.
   */
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
