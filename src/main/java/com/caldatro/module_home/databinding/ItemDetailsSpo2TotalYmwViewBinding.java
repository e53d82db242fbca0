/*
 * Gives typed access to the minimum and maximum TextViews of the SpO2 layout
 * item_details_spo2_total_ymw_view. The static factories either inflate that layout or bind an
 * existing root. A subclass passes the two views to the protected constructor; there are no
 * binding variables, so callers set the texts in code.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import app.res3.LayoutRes;

/** Binding for item_details_spo2_total_ymw_view.xml. */
public abstract class ItemDetailsSpo2TotalYmwViewBinding extends ViewDataBinding {
  /**
   * Lowest value text. It shares its name with a field in the day SpO2 binding, but the two
   * classes are unrelated apart from ViewDataBinding.
   */
  @NonNull
  public final TextView minValueText;

  /**
   * Highest value text, assigned once in the constructor.
   */
  @NonNull
  public final TextView maxValueText;

  /**
   * The views arrive in slot order: minValueText first, maxValueText second.
   */
  protected ItemDetailsSpo2TotalYmwViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView minValueText, TextView maxValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
  }

  /**
   * Passes the default component; with attachToRoot true the new root is added to root.
   */
  @NonNull
  public static ItemDetailsSpo2TotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsSpo2TotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSpo2TotalYmwViewBinding>inflateInternal(inflater, LayoutRes.item_details_spo2_total_ymw_view, root, attachToRoot, component);
  }

  /**
   * No parent, so the root comes back detached.
   */
  @NonNull
  public static ItemDetailsSpo2TotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsSpo2TotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSpo2TotalYmwViewBinding>inflateInternal(inflater, LayoutRes.item_details_spo2_total_ymw_view, null, false, component);
  }

  /**
   * Binds a root that is already inflated instead of inflating a new one.
   */
  public static ItemDetailsSpo2TotalYmwViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning this layout's binding.
   */
  @Deprecated
  public static ItemDetailsSpo2TotalYmwViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsSpo2TotalYmwViewBinding) bind(component, view, LayoutRes.item_details_spo2_total_ymw_view);
  }
}
