/*
 * Typed holder for the background-run settings layout. It holds three constraint containers, four
 * text views, three image views and a title bar layout. Static factories either bind an existing
 * tree or inflate this layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those supply the layout id and cast
 * the framework's result to this class.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources3.LayoutIds;

/**
 * Holds no state of its own beyond these final view references. Rebind logic belongs to a concrete
 * subclass.
 */
public abstract class DeviceActivityBgRunSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout runSettingLayout;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * titleBar is a custom layout type, and it is handed in through the constructor like the plain
   * views.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Each argument is stored unchanged. _localFieldCount goes to ViewDataBinding to size its table
   * of observed fields.
   */
  public DeviceActivityBgRunSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout runSettingLayout,
      ConstraintLayout switchLayout, AppCompatTextView titleText,
      AppCompatTextView descriptionText, AppCompatTextView statusText,
      AppCompatTextView durationText, AppCompatImageView backIcon, AppCompatImageView switchIcon,
      AppCompatImageView arrowIcon, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.runSettingLayout = runSettingLayout;
    this.switchLayout = switchLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.durationText = durationText;
    this.backIcon = backIcon;
    this.switchIcon = switchIcon;
    this.arrowIcon = arrowIcon;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceActivityBgRunSettingBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The framework picks the binding class by layout id, so the cast fails if the view was bound
    // under another layout.
    return (DeviceActivityBgRunSettingBinding)bind(component, view, LayoutIds.device_activity_bg_run_setting);
  }

  public static DeviceActivityBgRunSettingBinding bind(@NonNull View view) {
    // Convenience form that binds with the process-wide default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (DeviceActivityBgRunSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_bg_run_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. It uses the default component through the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached tree that has no parent layout parameters.
    return (DeviceActivityBgRunSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_bg_run_setting, null, false, component);
  }
}
