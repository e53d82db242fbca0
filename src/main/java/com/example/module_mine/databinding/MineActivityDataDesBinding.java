/*
 * Declares the typed binding for the data-description screen layout, whose only referenced view is
 * the title bar. A subclass supplies that view through the constructor. The static factories
 * inflate mine_activity_data_des or bind an inflated view through ViewDataBinding, and the
 * no-component forms use the default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityDataDesBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  public MineActivityDataDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which leaves the inflated
    // view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<MineActivityDataDesBinding>inflateInternal(inflater, Layout.mine_activity_data_des, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityDataDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityDataDesBinding>inflateInternal(inflater, Layout.mine_activity_data_des, null, false, component);
  }

  @Deprecated
  public static MineActivityDataDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_data_des.
    return (MineActivityDataDesBinding)bind(component, view, Layout.mine_activity_data_des);
  }

  public static MineActivityDataDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
