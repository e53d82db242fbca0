/*
 * Holds typed references to five views of the device_syn_language layout, a CirclePercentView and
 * four TextViews. Its static factories either bind an existing view or inflate the layout through
 * the ViewDataBinding helpers with LayoutIds.device_syn_language. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.CirclePercentView;

import app.resources3.LayoutIds;

public abstract class DeviceSynLanguageBinding extends ViewDataBinding {
  /**
   * Filled from circlePercentView (slot 3) by the implementing class.
   */
  @NonNull
  public final CirclePercentView circlePercentView;

  /**
   * Filled from device_textview13 (slot 2), while titleText comes from device_textview7 (slot 1).
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from tv_cancel (slot 4); percentText comes from tv_percent (slot 5).
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView percentText;

  /**
   * Arguments are positional, so swapping two TextViews still compiles but wires the wrong views.
   */
  public DeviceSynLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePercentView circlePercentView, TextView descriptionText, TextView titleText,
      TextView cancelText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlePercentView = circlePercentView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.percentText = percentText;
  }

  @Deprecated
  public static DeviceSynLanguageBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast assumes root was inflated from device_syn_language.
    return (DeviceSynLanguageBinding)bind(bindingComponent, root, LayoutIds.device_syn_language);
  }

  public static DeviceSynLanguageBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DeviceSynLanguageBinding)inflateInternal(inflater, LayoutIds.device_syn_language, root ,attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the caller must add getRoot() to a container itself.
    return (DeviceSynLanguageBinding)inflateInternal(inflater, LayoutIds.device_syn_language, null, false ,bindingComponent);
  }
}
