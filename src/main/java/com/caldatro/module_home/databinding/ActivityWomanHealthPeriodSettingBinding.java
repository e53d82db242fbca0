/*
 * Typed holder for the period-setting screen. It has fifteen public final view fields, which a
 * concrete subclass sets once through the constructor using views it has already located. The
 * inflate overloads build the hierarchy from LayoutRes.activity_woman_health_period_setting,
 * either under a given parent or detached, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

public abstract class ActivityWomanHealthPeriodSettingBinding extends ViewDataBinding {
  /**
   * An AppCompat checkbox, so its checked state is read and set through the usual CompoundButton
   * methods.
   */
  @NonNull
  public final AppCompatCheckBox cbPredictionMenstruation;

  @NonNull
  public final RelativeLayout rlIntelligentPrediction;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final AppCompatTextView tvIntelligentPrediction;

  @NonNull
  public final TextView tvMenstrualLength;

  /**
   * Length, period and time each have both a TextView with a Bg suffix and a plain View with a Bg
   * suffix. Check the declared type before treating either one as holding text.
   */
  @NonNull
  public final TextView tvMenstrualLengthBg;

  @NonNull
  public final TextView tvMenstrualPeriod;

  @NonNull
  public final TextView tvMenstrualPeriodBg;

  @NonNull
  public final TextView tvMenstrualTime;

  @NonNull
  public final TextView tvMenstrualTimeValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vMenstrualLengthBg;

  @NonNull
  public final View vMenstrualPeriodBg;

  @NonNull
  public final View vMenstrualTimeBg;

  /**
   * Each argument is stored as given, with no null or type check beyond the declared types. A
   * subclass that passes two TextViews in swapped order, such as tvMenstrualPeriod and
   * tvMenstrualTime, compiles and binds the fields to the wrong views.
   */
  public ActivityWomanHealthPeriodSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbPredictionMenstruation,
      RelativeLayout rlIntelligentPrediction, TitleBarLayout titleBar, TextView tvComplete,
      AppCompatTextView tvIntelligentPrediction, TextView tvMenstrualLength,
      TextView tvMenstrualLengthBg, TextView tvMenstrualPeriod, TextView tvMenstrualPeriodBg,
      TextView tvMenstrualTime, TextView tvMenstrualTimeValue, TextView tvTips,
      View vMenstrualLengthBg, View vMenstrualPeriodBg, View vMenstrualTimeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPredictionMenstruation = cbPredictionMenstruation;
    this.rlIntelligentPrediction = rlIntelligentPrediction;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvIntelligentPrediction = tvIntelligentPrediction;
    this.tvMenstrualLength = tvMenstrualLength;
    this.tvMenstrualLengthBg = tvMenstrualLengthBg;
    this.tvMenstrualPeriod = tvMenstrualPeriod;
    this.tvMenstrualPeriodBg = tvMenstrualPeriodBg;
    this.tvMenstrualTime = tvMenstrualTime;
    this.tvMenstrualTimeValue = tvMenstrualTimeValue;
    this.tvTips = tvTips;
    this.vMenstrualLengthBg = vMenstrualLengthBg;
    this.vMenstrualPeriodBg = vMenstrualPeriodBg;
    this.vMenstrualTimeBg = vMenstrualTimeBg;
  }

  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every inflate path here produces this one screen's
    // hierarchy.
    return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_period_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached form, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_period_setting, null, false, component);
  }

  public static ActivityWomanHealthPeriodSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as one set as an activity's content, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthPeriodSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout resource id and casts the result to this type. A view from a different
    // layout would not produce this binding.
    return (ActivityWomanHealthPeriodSettingBinding)bind(component, view, LayoutRes.activity_woman_health_period_setting);
  }
}
