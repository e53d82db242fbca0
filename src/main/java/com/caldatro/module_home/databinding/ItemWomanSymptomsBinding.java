/*
 * Abstract binding type for the item_woman_symptoms layout, exposing no view fields and offering
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutRes.item_woman_symptoms, and each bind overload ends
 * in the library's bind with the same id. The default-component variants differ only in supplying
 * DataBindingUtil.getDefaultComponent() as the component.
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

/** Binding for item_woman_symptoms.xml. */
public abstract class ItemWomanSymptomsBinding extends ViewDataBinding {
  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * tracking by it.
   */
  protected ItemWomanSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanSymptomsBinding>inflateInternal(inflater, LayoutRes.item_woman_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, with no layout
    // params resolved against a parent.
    return ViewDataBinding.<ItemWomanSymptomsBinding>inflateInternal(inflater, LayoutRes.item_woman_symptoms, null, false, component);
  }

  public static ItemWomanSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomanSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWomanSymptomsBinding) bind(component, view, LayoutRes.item_woman_symptoms);
  }
}
