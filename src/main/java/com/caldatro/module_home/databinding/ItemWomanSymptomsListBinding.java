/*
 * Static factories for the binding of the item_woman_symptoms_list layout, a ViewDataBinding with
 * no view fields of its own. Inflation goes through ViewDataBinding.inflateInternal with
 * LayoutRes.item_woman_symptoms_list. Binding an existing view goes through ViewDataBinding.bind
 * with the same id and casts the result to this type, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for item_woman_symptoms_list.xml. */
public abstract class ItemWomanSymptomsListBinding extends ViewDataBinding {
  protected ItemWomanSymptomsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the parent only supplies layout params for
    // the inflated root, which is returned unattached.
    return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, LayoutRes.item_woman_symptoms_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanSymptomsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanSymptomsListBinding>inflateInternal(inflater, LayoutRes.item_woman_symptoms_list, null, false, component);
  }

  public static ItemWomanSymptomsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWomanSymptomsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed as Object here and handed to the library, which expects it to be null
    // or a DataBindingComponent.
    return (ItemWomanSymptomsListBinding) bind(component, view, LayoutRes.item_woman_symptoms_list);
  }
}
