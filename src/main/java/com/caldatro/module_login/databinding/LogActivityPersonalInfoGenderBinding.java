/*
 * Gives typed, non-null access to the eight views of LayoutIds.log_activity_personal_info_gender:
 * a RadioGroup with two RadioButtons, a DatePicker and four TextViews. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id. Each bind overload reaches
 * ViewDataBinding's bind with the same id, so the concrete binding for the layout is returned. The
 * fields are final and are assigned only in the constructor.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Abstract holder for the views; the subclass for this layout supplies the rebinding methods.
 */
public abstract class LogActivityPersonalInfoGenderBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker pickerView;

  @NonNull
  public final RadioButton rdbBoy;

  @NonNull
  public final RadioGroup rdgGender;

  @NonNull
  public final RadioButton rdgGirl;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots. The
   * subclass gives 0 for _localFieldCount, so no observable fields are watched.
   */
  public LogActivityPersonalInfoGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker pickerView, RadioButton rdbBoy, RadioGroup rdgGender,
      RadioButton rdgGirl, TextView tvContinue, TextView tvSkip, TextView tvTitle,
      TextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
    this.rdbBoy = rdbBoy;
    this.rdgGender = rdgGender;
    this.rdgGirl = rdgGirl;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Uses DataBindingUtil's default component, possibly null, and defers to the four-argument form.
   */
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated root has no parent and is not attached, so the caller must place it.
   */
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With true, the
   * inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoGenderBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_gender, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoGenderBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_gender, null, false, component);
  }

  /**
   * For a view already inflated from the gender layout.
   */
  public static LogActivityPersonalInfoGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityPersonalInfoGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (LogActivityPersonalInfoGenderBinding)bind(component, view, LayoutIds.log_activity_personal_info_gender);
  }
}
