package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentador.zhzyj.R;

/**
 * Binding for the fragment_mail_list layout: one field per view with an id.
 */
public abstract class FragmentMailListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvMailList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvParentOrgName;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected FragmentMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llScreen, LinearLayout llSearch, LinearLayout llTitle, RecyclerView rvMailList,
      SwipeRefreshLayout swipeRefresh, TextView tvParentOrgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScreen = llScreen;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rvMailList = rvMailList;
    this.swipeRefresh = swipeRefresh;
    this.tvParentOrgName = tvParentOrgName;
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<FragmentMailListBinding>inflateInternal(inflater, R.layout.fragment_mail_list, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_mail_list.
   */
  public static FragmentMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMailListBinding)bind(component, view, R.layout.fragment_mail_list);
  }
}
