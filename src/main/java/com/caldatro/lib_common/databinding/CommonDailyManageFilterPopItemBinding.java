/*
 * Abstract data-binding class for the filter popup's list item layout, holding one TextView and
 * one bindable KeyValueParam variable, mItem. Its static inflate and bind factories resolve to
 * ViewDataBinding with the common_daily_manage_filter_pop_item layout id, and the component
 * defaults to DataBindingUtil's default. getItem only reads the public mItem field.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.bean.KeyValueParam;

import app.res2.LayoutIds;

public abstract class CommonDailyManageFilterPopItemBinding extends ViewDataBinding {
  @Bindable
  public KeyValueParam mItem;

  @NonNull
  public final TextView text;

  public CommonDailyManageFilterPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller or its container
    // adds the view.
    return ViewDataBinding.<CommonDailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.common_daily_manage_filter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutIds.common_daily_manage_filter_pop_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this item layout.
   */
  public static CommonDailyManageFilterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDailyManageFilterPopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDailyManageFilterPopItemBinding) bind(component, view, LayoutIds.common_daily_manage_filter_pop_item);
  }

  /**
   * Returns the current item, or null if none has been assigned. Reading it neither triggers nor
   * waits for a rebind.
   */
  @Nullable
  public KeyValueParam getItem() {
    return mItem;
  }
}
