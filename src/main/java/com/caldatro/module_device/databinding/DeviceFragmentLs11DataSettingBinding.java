/*
 * Gives typed access to the device_fragment_ls11_data_setting layout: two LinearLayoutCompat
 * sections and a ViewPager2. The static bind and inflate overloads all end in ViewDataBinding's
 * bind or inflateInternal with this layout's id and cast the result to this type. The binding
 * class that DataBindingUtil picks for that id supplies the three views.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.LayoutIds;

public abstract class DeviceFragmentLs11DataSettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  /**
   * A ViewPager2 shows nothing until code gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The two layouts share a type, so a subclass that passes them in the wrong order still compiles
   * but swaps firstLayout and secondLayout.
   */
  public DeviceFragmentLs11DataSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat firstLayout, LinearLayoutCompat secondLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static DeviceFragmentLs11DataSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets DataBindingUtil pick the binding class that matches this view.
    return (DeviceFragmentLs11DataSettingBinding) bind(component, view, LayoutIds.device_fragment_ls11_data_setting);
  }

  public static DeviceFragmentLs11DataSettingBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach choice are kept, and only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentLs11DataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_ls11_data_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentLs11DataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, the same as the one-argument overload.
    return (DeviceFragmentLs11DataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_ls11_data_setting, null, false, component);
  }
}
