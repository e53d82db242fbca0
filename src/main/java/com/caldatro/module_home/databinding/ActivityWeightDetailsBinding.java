/*
 * Gives typed access to the weight details screen: a ruler picker, the title bar, five info texts
 * and a weight bar view. The inflate overloads all end in inflateInternal with
 * activity_weight_details. bind casts the base bind result for that layout. The one- and
 * three-argument forms insert DataBindingUtil.getDefaultComponent(). All eight fields are final
 * and are set only through the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.WeightBarView;

import app.res3.LayoutRes;

public abstract class ActivityWeightDetailsBinding extends ViewDataBinding {

  /**
   * The picker widget comes from an external ruler-picker library.
   */
  @NonNull
  public final RulerValuePicker rulerValuePicker;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvInfo5;

  /**
   * WeightBarView is a common-library view.
   */
  @NonNull
  public final WeightBarView weightBarView;

  public ActivityWeightDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RulerValuePicker rulerValuePicker, TitleBarLayout titleBar,
      TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvInfo5,
      WeightBarView weightBarView) {
    // The base class gets the root and field count, and each of the eight references is then
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rulerValuePicker = rulerValuePicker;
    this.titleBar = titleBar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.weightBarView = weightBarView;
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The weight details layout id decides the binding type that inflateInternal produces.
    return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, LayoutRes.activity_weight_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the path that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root stays detached.
    return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, LayoutRes.activity_weight_details, null, false, component);
  }

  public static ActivityWeightDetailsBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the weight details layout, or the cast fails.
    return (ActivityWeightDetailsBinding)bind(component, view, LayoutRes.activity_weight_details);
  }
}
