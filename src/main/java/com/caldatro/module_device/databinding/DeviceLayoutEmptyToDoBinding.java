/*
 * Keeps typed references to the three views of the empty to-do layout (an alarm image, a
 * constraint layout and an add-alarm text) and offers static ways to inflate that layout or to
 * bind a view already inflated from it. Every entry point ends in the base class's bind or
 * inflateInternal with LayoutIds.device_layout_empty_to_do. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Each result is cast to this abstract type,
 * because the data binding library returns the concrete instance.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceLayoutEmptyToDoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAlarm;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAddAlarm;

  /**
   * Stores the views the subclass looked up. _localFieldCount is the number of observed fields
   * that subclass tracks, and it goes straight to ViewDataBinding.
   */
  public DeviceLayoutEmptyToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlarm, ConstraintLayout rootLayout, TextView tvAddAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.rootLayout = rootLayout;
    this.tvAddAlarm = tvAddAlarm;
  }

  @Deprecated
  public static DeviceLayoutEmptyToDoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Lets the caller supply a binding component. bind(View) is the usual route and passes the
    // default one.
    return (DeviceLayoutEmptyToDoBinding)bind(component, view, LayoutIds.device_layout_empty_to_do);
  }

  public static DeviceLayoutEmptyToDoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. With a null root the top
    // element's layout params are not resolved against any parent.
    return (DeviceLayoutEmptyToDoBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return (DeviceLayoutEmptyToDoBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_to_do, null, false, component);
  }
}
