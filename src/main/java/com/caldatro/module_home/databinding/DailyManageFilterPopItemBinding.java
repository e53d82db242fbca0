/*
 * Gives typed access to the single text view of the daily_manage_filter_pop_item layout and holds
 * the KeyValueParam that the row shows. Inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and call the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The item is stored
 * in mItem by the subclass's setItem, and getItem returns whatever was last stored, null included.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.caldatro.lib_common.bean.KeyValueParam;

import app.res3.LayoutRes;

/** Binding for daily_manage_filter_pop_item.xml. */
public abstract class DailyManageFilterPopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected KeyValueParam mItem;

  /**
   * Keeps the text view found in the tree; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected DailyManageFilterPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Subclasses store the item and schedule a rebind; passing null is allowed and leaves the text
   * empty on the next rebind.
   */
  public abstract void setItem(@Nullable KeyValueParam item);

  @Nullable
  public KeyValueParam getItem() {
    // Returns the field directly, without waiting for a rebind, so it may hold a value the text
    // view does not show yet.
    return mItem;
  }

  @NonNull
  public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutRes.daily_manage_filter_pop_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyManageFilterPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves each row's root detached, so a list adapter can
    // add it itself.
    return ViewDataBinding.<DailyManageFilterPopItemBinding>inflateInternal(inflater, LayoutRes.daily_manage_filter_pop_item, null, false, component);
  }

  public static DailyManageFilterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyManageFilterPopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from daily_manage_filter_pop_item for the cast to hold.
    return (DailyManageFilterPopItemBinding) bind(component, view, LayoutRes.daily_manage_filter_pop_item);
  }
}
