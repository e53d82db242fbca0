/*
 * Exposes the empty-state layout as a binding with no view fields and no variables. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent on, ending in
 * inflateInternal with common_empty_view. bind wraps a view already inflated from that layout.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

/**
 * Binding for an empty-state placeholder with no named child views.
 */
public abstract class CommonEmptyViewBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count pass through; the implementation gives 0.
   */
  public CommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, LayoutIds.common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<CommonEmptyViewBinding>inflateInternal(inflater, LayoutIds.common_empty_view, null, false, component);
  }

  public static CommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this layout for the cast to succeed.
    return (CommonEmptyViewBinding) bind(component, view, LayoutIds.common_empty_view);
  }
}
