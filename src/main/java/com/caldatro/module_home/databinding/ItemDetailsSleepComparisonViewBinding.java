/*
 * Binding for a layout that exposes no child views, only its root through getRoot(). The static
 * factories either inflate the layout or wrap an existing root, all with the layout id
 * item_details_sleep_comparison_view from LayoutRes. Callers that need inner views must look them
 * up on the root themselves.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import app.res3.LayoutRes;

/** Binding for item_details_sleep_comparison_view.xml. */
public abstract class ItemDetailsSleepComparisonViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since no child view carries a mapped id.
   */
  protected ItemDetailsSleepComparisonViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes the default component. With attachToRoot true the inflated root is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSleepComparisonViewBinding>inflateInternal(inflater, LayoutRes.item_details_sleep_comparison_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsSleepComparisonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSleepComparisonViewBinding>inflateInternal(inflater, LayoutRes.item_details_sleep_comparison_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating it again.
   */
  public static ItemDetailsSleepComparisonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for this layout id.
   */
  @Deprecated
  public static ItemDetailsSleepComparisonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsSleepComparisonViewBinding) bind(component, view, LayoutRes.item_details_sleep_comparison_view);
  }
}
