/*
 * Abstract data-binding class for the common_blank layout. It declares no view fields, so callers
 * reach its views only through getRoot. All inflate and bind factories resolve to ViewDataBinding
 * with the common_blank layout id, and the short forms fill in DataBindingUtil's default
 * component.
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

public abstract class CommonBlankBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; CommonBlankBindingImpl passes 0 because nothing
   * in the layout is observed.
   */
  public CommonBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBlankBinding>inflateInternal(inflater, LayoutIds.common_blank, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout_ attributes have
    // no parent to apply to.
    return ViewDataBinding.<CommonBlankBinding>inflateInternal(inflater, LayoutIds.common_blank, null, false, component);
  }

  public static CommonBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonBlankBinding) bind(component, view, LayoutIds.common_blank);
  }
}
