/*
 * Gives typed access to the device_fragment_lang_setting layout: a RecyclerView holding the list
 * and a confirm TextView. The static bind and inflate overloads all end in ViewDataBinding's bind
 * or inflateInternal with this layout's id and cast the result to this type. The concrete subclass
 * supplies both views in the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentLangSettingBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView langList;

  @NonNull
  public final TextView confirmText;

  /**
   * The subclass passes langList first and confirmText second. Reversing them would fail at the
   * casts, because the two types differ.
   */
  public DeviceFragmentLangSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView langList, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langList = langList;
    this.confirmText = confirmText;
  }

  @Deprecated
  public static DeviceFragmentLangSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class that matches this view.
    return (DeviceFragmentLangSettingBinding) bind(component, view, LayoutIds.device_fragment_lang_setting);
  }

  public static DeviceFragmentLangSettingBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice are kept, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentLangSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_lang_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceFragmentLangSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_lang_setting, null, false, component);
  }
}
