/*
 * Gives typed, non-null access to the six views of LayoutIds.log_activity_personal_info_height: a
 * VerticalRulerValuePicker from the rulerpicker library and five TextViews, among them
 * tvHeightValue. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads reach ViewDataBinding's bind with the same id, so each returns the
 * concrete binding for the layout. The fields are final and assigned once in the constructor.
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

import com.kevalpatel2106.rulerpicker.VerticalRulerValuePicker;

import app.resources4.LayoutIds;

/**
 * Abstract view holder; the subclass for this layout supplies the rebinding methods.
 */
public abstract class LogActivityPersonalInfoHeightBinding extends ViewDataBinding {
  @NonNull
  public final VerticalRulerValuePicker heightVerticalRulerValuePicker;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Receives the views in the order the subclass casts them from its slot array. The subclass
   * passes 0 for _localFieldCount.
   */
  public LogActivityPersonalInfoHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalRulerValuePicker heightVerticalRulerValuePicker,
      TextView tvContinue, TextView tvHeightValue, TextView tvSkip, TextView tvTitle,
      TextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightVerticalRulerValuePicker = heightVerticalRulerValuePicker;
    this.tvContinue = tvContinue;
    this.tvHeightValue = tvHeightValue;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Reads DataBindingUtil's default component, possibly null, and defers to the four-argument
   * form.
   */
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params. With true, the view is
   * also added to root.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoHeightBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_height, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityPersonalInfoHeightBinding>inflateInternal(inflater, LayoutIds.log_activity_personal_info_height, null, false, component);
  }

  /**
   * Wraps a view already inflated from the height layout.
   */
  public static LogActivityPersonalInfoHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogActivityPersonalInfoHeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (LogActivityPersonalInfoHeightBinding)bind(component, view, LayoutIds.log_activity_personal_info_height);
  }
}
