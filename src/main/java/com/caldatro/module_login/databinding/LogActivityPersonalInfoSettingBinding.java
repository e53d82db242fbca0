/*
 * Declares the typed view holder for the personal-info setting screen: four non-null text views
 * captured once at construction, plus static entry points that either wrap an already inflated
 * view or inflate the layout fresh. Each entry point funnels into the base class's bind or
 * inflateInternal with the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass decides which inflated view lands in
 * which field.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityPersonalInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipsText;

  /**
   * Fields are final, so the subclass must supply every view here; _localFieldCount is forwarded
   * unchanged to the base class.
   */
  public LogActivityPersonalInfoSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView settingText, TextView titleText,
      TextView titleTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.settingText = settingText;
    this.titleText = titleText;
    this.titleTipsText = titleTipsText;
  }

  @Deprecated
  public static LogActivityPersonalInfoSettingBinding bindLayout(@NonNull View rootView,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout id.
    return (LogActivityPersonalInfoSettingBinding)bind(component, rootView, LayoutIds.log_activity_personal_info_setting);
  }

  public static LogActivityPersonalInfoSettingBinding bind(@NonNull View rootView) {
    return bindLayout(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogActivityPersonalInfoSettingBinding)inflateInternal(inflater, LayoutIds.log_activity_personal_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new root is returned detached and the
    // caller must add it to a hierarchy.
    return (LogActivityPersonalInfoSettingBinding)inflateInternal(inflater, LayoutIds.log_activity_personal_info_setting, null, false, component);
  }
}
