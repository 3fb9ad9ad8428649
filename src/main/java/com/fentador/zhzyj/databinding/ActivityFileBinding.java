/*
 * Binding for activity_file whose final fields expose a Button, a ConstraintLayout, an ImageView
 * and three TextViews, alongside a bindable FileActivity. The static inflate methods create the
 * view tree from R.layout.activity_file, and bind wraps a tree already created. Overloads without
 * a component argument delegate with DataBindingUtil's default. setActivity is abstract and left
 * to a subclass.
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

import com.fentador.zhzyj.R;
import com.fentador.zhzyj.ui.column.FileActivity;

public abstract class ActivityFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btDown;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * getActivity returns this field, which is null until a subclass's setActivity stores a value.
   */
  @Bindable
  protected FileActivity mActivity;

  /**
   * The views come in already found; the constructor stores them and passes _bindingComponent,
   * _root and _localFieldCount to ViewDataBinding.
   */
  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDown, ConstraintLayout clTitle, ImageView ivBack, TextView tvFileName,
      TextView tvFileSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDown = btDown;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable FileActivity activity);

  @Nullable
  public FileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFileBinding>inflateInternal(inflater, R.layout.activity_file, null, false, component);
  }

  public static ActivityFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_file.
    return (ActivityFileBinding)bind(component, view, R.layout.activity_file);
  }
}
