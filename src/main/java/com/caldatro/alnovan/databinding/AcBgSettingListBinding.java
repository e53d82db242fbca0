/*
 * Holds the views of the ac_bg_setting_list layout as final fields: a list, a title bar and two
 * text views. Each static inflate overload creates the layout, and each bind overload wraps an
 * already inflated root view. Every path goes through the data binding library's static helpers
 * with this layout id, and the library returns the concrete subclass for it. The no-component
 * overloads fill in the library's default component and then delegate to the overload that takes
 * one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources2.LayoutIds;

public abstract class AcBgSettingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Stores the views the subclass already located, without null checks. The order of the four view
   * arguments must match the order in which the subclass casts its bindings array, or a field
   * would hold the wrong view.
   */
  public AcBgSettingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarLayout titleBar, AppCompatTextView feedbackText,
      AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.feedbackText = feedbackText;
    this.tipText = tipText;
  }

  @NonNull
  public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was set, so the result
    // matches calling the four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation follows LayoutInflater rules. With attachToRoot false, root only supplies layout
    // parameters and the returned binding's root stays detached. With true, the root is added to
    // it.
    return ViewDataBinding.<AcBgSettingListBinding>inflateInternal(inflater, LayoutIds.ac_bg_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AcBgSettingListBinding>inflateInternal(inflater, LayoutIds.ac_bg_setting_list, null, false, component);
  }

  public static AcBgSettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBgSettingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The returned ViewDataBinding is cast to this type,
    // so a binding of another type fails the cast.
    return (AcBgSettingListBinding)bind(component, view, LayoutIds.ac_bg_setting_list);
  }
}
