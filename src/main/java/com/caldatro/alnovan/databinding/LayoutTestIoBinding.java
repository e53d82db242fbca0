/*
 * Declares the binding type for layout_test_io and its static factories. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. That overload passes LayoutIds.layout_test_io to inflateInternal or bind.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the layout_test_io panel that the BLE test screen includes; no view of it is read by
 * id.
 */
public abstract class LayoutTestIoBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * LayoutTestIoBindingImpl passes 0.
   */
  public LayoutTestIoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<LayoutTestIoBinding>inflateInternal(inflater, LayoutIds.layout_test_io, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTestIoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached view without parent layout params.
    return ViewDataBinding.<LayoutTestIoBinding>inflateInternal(inflater, LayoutIds.layout_test_io, null, false, component);
  }

  public static LayoutTestIoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTestIoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_test_io.
    return (LayoutTestIoBinding)bind(component, view, LayoutIds.layout_test_io);
  }
}
