/*
 * Gives typed access to four TextViews in the day SpO2 layout: the time and value of the last
 * reading, plus the minimum and maximum. The static factories inflate
 * item_details_spo2_total_day_view from LayoutRes or bind an existing root. A subclass supplies
 * the views through the protected constructor, and since there are no binding variables, callers
 * set the texts directly.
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

/** Binding for item_details_spo2_total_day_view.xml. */
public abstract class ItemDetailsSpo2TotalDayViewBinding extends ViewDataBinding {
  /**
   * Time and value of the last reading, set once in the constructor.
   */
  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final TextView lastValueText;

  /**
   * Lowest and highest values. ItemDetailsSpo2TotalYmwViewBinding also has minValueText and
   * maxValueText, but the two types share no supertype besides ViewDataBinding, so code that uses
   * both must handle each one separately.
   */
  @NonNull
  public final TextView minValueText;

  @NonNull
  public final TextView maxValueText;

  /**
   * The parameter order must match the subclass's slot order, 1 to 4.
   */
  protected ItemDetailsSpo2TotalDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lastTimeText, TextView lastValueText, TextView minValueText, TextView maxValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastTimeText = lastTimeText;
    this.lastValueText = lastValueText;
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
  }

  /**
   * Passes the default component; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the parent-less overload below.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, LayoutRes.item_details_spo2_total_day_view, root, attachToRoot, component);
  }

  /**
   * No parent, so the view comes back detached.
   */
  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, LayoutRes.item_details_spo2_total_day_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDetailsSpo2TotalDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning this layout's binding.
   */
  @Deprecated
  public static ItemDetailsSpo2TotalDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsSpo2TotalDayViewBinding) bind(component, view, LayoutRes.item_details_spo2_total_day_view);
  }
}
