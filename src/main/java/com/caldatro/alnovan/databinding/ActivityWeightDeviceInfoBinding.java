package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the weight device info layout with a root constraint layout, an icon, name and value
 * texts and a status text.
 */
public abstract class ActivityWeightDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final TextView tvStatus;

  public ActivityWeightDeviceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, AppCompatImageView ivIcon,
      AppCompatTextView tvName, AppCompatTextView tvValue, TextView tvStatus) {
    // Fields are assigned in parameter order; callers must pass the views in exactly this
    // sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; no data variables exist for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast assumes activity_weight_device_info produces this binding type, else it
    // fails at runtime.
    return ViewDataBinding.<ActivityWeightDeviceInfoBinding>inflateInternal(inflater, LayoutIds.activity_weight_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityWeightDeviceInfoBinding>inflateInternal(inflater, LayoutIds.activity_weight_device_info, null, false, component);
  }

  public static ActivityWeightDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_weight_device_info for the cast to succeed.
    return (ActivityWeightDeviceInfoBinding)bind(component, view, LayoutIds.activity_weight_device_info);
  }
}
