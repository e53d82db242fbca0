/*
 * Holds the views of the activity_bg_setting layout, a text view and a title bar, as final fields.
 * Each inflate overload creates the layout from its id, and each bind overload wraps an existing
 * root view. Every path uses the data binding library's static helpers, which return the concrete
 * subclass. The overloads without a component fill in the library default and delegate to the
 * deprecated overload with a component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources2.LayoutIds;

public abstract class ActivityBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Stores the text view and title bar as resolved by the subclass. The argument order must match
   * the subclass casts, since nothing here checks the views.
   */
  public ActivityBgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingText, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingText = settingText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root only lends layout parameters unless attachToRoot is true,
    // in which case the inflated root is added to it.
    return ViewDataBinding.<ActivityBgSettingBinding>inflateInternal(inflater, LayoutIds.activity_bg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityBgSettingBinding>inflateInternal(inflater, LayoutIds.activity_bg_setting, null, false, component);
  }

  public static ActivityBgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_bg_setting, since the library's result is cast to this
    // type.
    return (ActivityBgSettingBinding)bind(component, view, LayoutIds.activity_bg_setting);
  }
}
