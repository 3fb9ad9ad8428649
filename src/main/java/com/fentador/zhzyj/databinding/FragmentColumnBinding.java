package com.fentador.zhzyj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fentador.zhzyj.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_column layout: one field per view with an id.
 */
public abstract class FragmentColumnBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TabLayout tlTop;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final ViewPager vp;

  /**
   * The implementation looks these views up once and passes them in.
   */
  protected FragmentColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch, EditText etName, TabLayout tlTop, LinearLayout topView, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etName = etName;
    this.tlTop = tlTop;
    this.topView = topView;
    this.vp = vp;
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root is never attached.
    return ViewDataBinding.<FragmentColumnBinding>inflateInternal(inflater, R.layout.fragment_column, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_column.
   */
  public static FragmentColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentColumnBinding)bind(component, view, R.layout.fragment_column);
  }
}
