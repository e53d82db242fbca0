/*
 * Exposes the dialog_time_picker layout's two scroll pickers and four text views as typed fields,
 * plus static methods that inflate that layout or bind to a view already inflated from it. Every
 * overload ends in the base class's inflateInternal or bind with the dialog_time_picker layout id
 * and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.scrollpick.StringScrollPicker;

import app.resources2.LayoutIds;

public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final StringScrollPicker pickerHour;

  @NonNull
  public final StringScrollPicker pickerMin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOptionsUnit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  public DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StringScrollPicker pickerHour, StringScrollPicker pickerMin, TextView tvCancel,
      TextView tvOptionsUnit, TextView tvSure, TextView tvTitle) {
    // The subclass passes 0 for the local field count, because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerHour = pickerHour;
    this.pickerMin = pickerMin;
    this.tvCancel = tvCancel;
    this.tvOptionsUnit = tvOptionsUnit;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DialogTimePickerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from a dialog_time_picker layout, since the returned binding is cast to
    // this type.
    return (DialogTimePickerBinding)bind(component, view, LayoutIds.dialog_time_picker);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root; false uses a non-null root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTimePickerBinding)inflateInternal(inflater, LayoutIds.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the three-argument form with a null parent and attachToRoot false, so the returned
    // root is detached.
    return (DialogTimePickerBinding)inflateInternal(inflater, LayoutIds.dialog_time_picker, null, false, component);
  }
}
