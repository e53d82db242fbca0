/*
 * Declares typed handles for the views of the heart-rate auto-monitor layout, plus static entry
 * points that create or attach a binding for it. Each bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with app.resources3.LayoutIds.device_hr_auto_monitor and
 * casts the result to this type. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). DeviceHrAutoMonitorBindingImpl is a subclass that hands
 * every view to the constructor. Each field is final and set once there, so callers read views
 * straight from the binding instead of looking them up.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceHrAutoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox autoMonitorCheckBox;

  @NonNull
  public final ConstraintLayout deviceConstraintLayout;

  @NonNull
  public final ImageView deviceImageView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final FrameLayout flDisableLayout;

  @NonNull
  public final ConstraintLayout hrOvertopRemind;

  @NonNull
  public final ConstraintLayout hrToolowRemind;

  /**
   * Held as a plain View, unlike includeTitle, so no child binding is tracked for this slot.
   */
  @NonNull
  public final View includeBleError;

  /**
   * Nested binding for the included title layout; the Impl subclass forwards invalidation, pending
   * checks, lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvHeartHighTip;

  @NonNull
  public final TextView tvHeartLowTip;

  @NonNull
  public final TextView tvHightWarn;

  @NonNull
  public final TextView tvLowWarn;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the Impl subclass
   * passes 1, for includeTitle. The views must arrive in exactly this order, because each argument
   * is stored in the field of the same position and many share the TextView type.
   */
  public DeviceHrAutoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox autoMonitorCheckBox, ConstraintLayout deviceConstraintLayout,
      ImageView deviceImageView, TextView textView15, TextView textView18, TextView textView19,
      TextView textView21, TextView textView25, TextView textView26, FrameLayout flDisableLayout,
      ConstraintLayout hrOvertopRemind, ConstraintLayout hrToolowRemind, View includeBleError,
      DeviceIncludeTitleBinding includeTitle, TextView tvHeartHighTip, TextView tvHeartLowTip,
      TextView tvHightWarn, TextView tvLowWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoMonitorCheckBox = autoMonitorCheckBox;
    this.deviceConstraintLayout = deviceConstraintLayout;
    this.deviceImageView = deviceImageView;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.flDisableLayout = flDisableLayout;
    this.hrOvertopRemind = hrOvertopRemind;
    this.hrToolowRemind = hrToolowRemind;
    this.includeBleError = includeBleError;
    this.includeTitle = includeTitle;
    this.tvHeartHighTip = tvHeartHighTip;
    this.tvHeartLowTip = tvHeartLowTip;
    this.tvHightWarn = tvHightWarn;
    this.tvLowWarn = tvLowWarn;
  }

  /**
   * Attaches to a view tree already inflated from the device_hr_auto_monitor layout; the cast
   * assumes that layout id yields this binding type.
   */
  @Deprecated
  public static DeviceHrAutoMonitorBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (DeviceHrAutoMonitorBinding)bind(component, view, app.resources3.LayoutIds.device_hr_auto_monitor);

  }

  /**
   * Same as bindInternal, but uses the application's default binding component.
   */
  public static DeviceHrAutoMonitorBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());

  }

  /**
   * attachToParent true adds the inflated root to parent; false only uses parent to build the
   * root's layout params.
   */
  @NonNull
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DeviceHrAutoMonitorBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_hr_auto_monitor, parent, attachToParent, component);

  }

  /**
   * With no parent the root is not attached and its layout params are not resolved against a
   * container.
   */
  @NonNull
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceHrAutoMonitorBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_hr_auto_monitor, null, false, component);

  }
}
