/*
 * Typed handle to the device search layout: a title bar, a search container, a bottom bar and two
 * text views, assigned once in the constructor. Static bind and inflate overloads converge on the
 * base class with this layout's id. The component-free ones substitute the default binding
 * component.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources3.LayoutIds;

public abstract class DeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearchContainer;

  @NonNull
  public final LinearLayoutCompat llSearchBottom;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvDeviceNotFound;

  @NonNull
  public final TextView tvDeviceSearchAgain;

  /**
   * Parameters are in alphabetical field order, which the subclass mirrors; the two TextViews
   * share a type, so swapping them would compile yet bind each to the other's view.
   */
  public DeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSearchContainer, LinearLayoutCompat llSearchBottom, TitleBarLayout titleBar,
      TextView tvDeviceNotFound, TextView tvDeviceSearchAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchContainer = flSearchContainer;
    this.llSearchBottom = llSearchBottom;
    this.titleBar = titleBar;
    this.tvDeviceNotFound = tvDeviceNotFound;
    this.tvDeviceSearchAgain = tvDeviceSearchAgain;
  }

  @Deprecated
  public static DeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceSearchBinding)bind(component, view, LayoutIds.device_search);
  }

  public static DeviceSearchBinding bind(@NonNull View view) {
    // Uses the default binding component, then defers to the deprecated overload that carries the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to the inflater unchanged; if a parent is given, it supplies
    // the root's layout params.
    return (DeviceSearchBinding)inflateInternal(inflater, LayoutIds.device_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root returns detached.
    return (DeviceSearchBinding)inflateInternal(inflater, LayoutIds.device_search, null, false, component);
  }
}
