/*
 * Binding for activity_choice_organization. Final fields give typed access to a Button, a
 * ConstraintLayout, an ImageView, two RecyclerViews and a TextView, and a bindable field holds a
 * ChoiceOrganizationActivity. Instances come from inflate, which creates the layout, or from bind,
 * which wraps a view already inflated from it. Overloads without a component use DataBindingUtil's
 * default, and ActivityChoiceOrganizationBindingImpl implements setActivity.
 */
package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.mailList.ChoiceOrganizationActivity;

public abstract class ActivityChoiceOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through setActivity in the subclass and null before that.
   */
  @Bindable
  protected ChoiceOrganizationActivity mActivity;

  /**
   * Parameters arrive in field order, which differs from the order of the slots the subclass
   * fills.
   */
  protected ActivityChoiceOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOk, ConstraintLayout clTitle, ImageView ivBack,
      RecyclerView rvLeft, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvLeft = rvLeft;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable ChoiceOrganizationActivity activity);

  @Nullable
  public ChoiceOrganizationActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is false, the parent only sizes the root's layout parameters; when it is
   * true, the new view is added to the parent.
   */
  @NonNull
  public static ActivityChoiceOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceOrganizationBinding>inflateInternal(inflater, R.layout.activity_choice_organization, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the root's layout attributes are
   * ignored.
   */
  @NonNull
  public static ActivityChoiceOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoiceOrganizationBinding>inflateInternal(inflater, R.layout.activity_choice_organization, null, false, component);
  }

  public static ActivityChoiceOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the activity_choice_organization layout id and casts it to this
    // type.
    return (ActivityChoiceOrganizationBinding)bind(component, view, R.layout.activity_choice_organization);
  }
}
