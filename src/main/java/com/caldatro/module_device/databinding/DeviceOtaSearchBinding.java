/*
 * Typed handle to the OTA search layout: a title bar, a search container and a no-data container,
 * a bottom bar, a progress bar and two text views, each a final field set once in the constructor.
 * Static bind and inflate overloads resolve to the base class with this layout's id. The ones
 * without a component argument supply the default binding component, and inflate without a parent
 * uses null and no attaching.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources3.LayoutIds;

public abstract class DeviceOtaSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNoData;

  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final LinearLayoutCompat llSearchBottom;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearchDevice;

  /**
   * Parameters run in alphabetical field order, and the subclass passes slots in that order;
   * swapping the two FrameLayouts or the two TextViews would still compile but wire the wrong
   * views.
   */
  public DeviceOtaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNoData, FrameLayout flSearchContainer, LinearLayoutCompat llSearchBottom,
      ProgressBar progressBarSearch, TitleBarLayout titleBar, TextView tvNoData,
      TextView tvSearchDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNoData = flNoData;
    this.flSearchContainer = flSearchContainer;
    this.llSearchBottom = llSearchBottom;
    this.progressBarSearch = progressBarSearch;
    this.titleBar = titleBar;
    this.tvNoData = tvNoData;
    this.tvSearchDevice = tvSearchDevice;
  }

  @Deprecated
  public static DeviceOtaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the base class for this layout id; a binding of any other type
    // ends in ClassCastException at this cast.
    return (DeviceOtaSearchBinding)bind(component, view, LayoutIds.device_ota_search);
  }

  public static DeviceOtaSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceOtaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOtaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the inflater uses it for the root's layout params and attaches only
    // if attachToRoot is true.
    return (DeviceOtaSearchBinding)inflateInternal(inflater, LayoutIds.device_ota_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOtaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceOtaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceOtaSearchBinding)inflateInternal(inflater, LayoutIds.device_ota_search, null, false, component);
  }
}
