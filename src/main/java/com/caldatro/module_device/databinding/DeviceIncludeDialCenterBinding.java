/*
 * Declares handles for the views of the dial-center include layout (a container, an image, a text
 * and a RecyclerView), plus static ways to get a binding for it. Each bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with
 * app.resources3.LayoutIds.device_include_dial_center and casts the result to this type. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(), and the parent-less
 * inflate passes null and false, so that root is never attached.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceIncludeDialCenterBinding extends ViewDataBinding {
  /**
   * In DeviceIncludeDialCenterBindingImpl this is the layout's root view itself, from slot 0, not
   * a child of it.
   */
  @NonNull
  public final ConstraintLayout dialCenterLayout;

  @NonNull
  public final ImageView deviceImageView;

  @NonNull
  public final TextView dialCenterText;

  @NonNull
  public final RecyclerView dialRecyclerView;

  /**
   * Fields are set once, in argument order; the Impl subclass passes 0 for _localFieldCount
   * because it observes nothing.
   */
  public DeviceIncludeDialCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dialCenterLayout, ImageView deviceImageView,
      TextView dialCenterText, RecyclerView dialRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialCenterLayout = dialCenterLayout;
    this.deviceImageView = deviceImageView;
    this.dialCenterText = dialCenterText;
    this.dialRecyclerView = dialRecyclerView;
  }

  /**
   * Attaches to a view tree already inflated from the dial-center layout, using the given
   * component.
   */
  @Deprecated
  public static DeviceIncludeDialCenterBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (DeviceIncludeDialCenterBinding)bind(component, view, app.resources3.LayoutIds.device_include_dial_center);

  }

  public static DeviceIncludeDialCenterBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());

  }

  /**
   * attachToParent true adds the inflated root to parent; false only uses parent for layout
   * params.
   */
  @NonNull
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DeviceIncludeDialCenterBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_dial_center, parent, attachToParent, component);

  }

  @NonNull
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceIncludeDialCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceIncludeDialCenterBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_dial_center, null, false, component);

  }
}
