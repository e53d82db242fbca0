/*
 * Declares the typed view holder for the weight step of personal info: a ruler picker, seven text
 * views and a WeightBarView, all captured once at construction. Static entry points either wrap an
 * existing view or inflate the layout, each routed through the base class with this layout's id.
 * The overloads without a component fill in DataBindingUtil's default. The subclass maps inflated
 * views onto these fields, so the constructor's parameter order must match the order in which it
 * passes them.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.caldatro.lib_common.view.WeightBarView;

import app.resources4.LayoutIds;

public abstract class LogActivityPersonalInfoWeightBinding extends ViewDataBinding {
  @NonNull
  public final RulerValuePicker rulerPicker;

  @NonNull
  public final TextView bmiLabel;

  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipsText;

  @NonNull
  public final TextView weightStateText;

  @NonNull
  public final TextView weightValueText;

  @NonNull
  public final WeightBarView weightBarView;

  /**
   * Argument order is fixed by the subclass's super call: rulerPicker first, then the seven text
   * views, then weightBarView last; reordering the text parameters silently swaps views of the
   * same type.
   */
  public LogActivityPersonalInfoWeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RulerValuePicker rulerPicker, TextView bmiLabel, TextView bmiValue,
      TextView continueButton, TextView titleText, TextView titleTipsText, TextView weightStateText,
      TextView weightValueText, WeightBarView weightBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerPicker = rulerPicker;
    this.bmiLabel = bmiLabel;
    this.bmiValue = bmiValue;
    this.continueButton = continueButton;
    this.titleText = titleText;
    this.titleTipsText = titleTipsText;
    this.weightStateText = weightStateText;
    this.weightValueText = weightValueText;
    this.weightBarView = weightBarView;
  }

  @Deprecated
  public static LogActivityPersonalInfoWeightBinding bindLayout(@NonNull View rootView,
      @Nullable Object component) {
    // Unlike bind(View), this passes the component as given rather than replacing it with the
    // default.
    return (LogActivityPersonalInfoWeightBinding)bind(component, rootView, LayoutIds.log_activity_personal_info_weight);
  }

  public static LogActivityPersonalInfoWeightBinding bind(@NonNull View rootView) {
    return bindLayout(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout parameters for the inflated root; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogActivityPersonalInfoWeightBinding)inflateInternal(inflater, LayoutIds.log_activity_personal_info_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LogActivityPersonalInfoWeightBinding)inflateInternal(inflater, LayoutIds.log_activity_personal_info_weight, null, false, component);
  }
}
