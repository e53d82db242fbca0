/*
 * Gives typed access to the custom sport target layout: a title bar, three row containers for
 * distance, time and calories, each with its icon and text, an edit field, and unit and tip texts.
 * Its static factories either wrap an inflated view through the base class's bind or inflate the
 * layout through inflateInternal, and each passes
 * ResourceIds.activity_sport_target_setting_custom. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies all thirteen views in the
 * constructor's parameter order.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources.ResourceIds;

public abstract class ActivitySportTargetSettingCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDistance;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llCal;

  @NonNull
  public final LinearLayoutCompat llDistance;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * All thirteen references are assigned once and stay final. Their parameter order, which is
   * alphabetical by field name, is the order a subclass must follow when it passes views in.
   */
  public ActivitySportTargetSettingCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etDistance, ImageView ivCal, ImageView ivDistance,
      ImageView ivTime, LinearLayoutCompat llCal, LinearLayoutCompat llDistance,
      LinearLayoutCompat llTime, TitleBarLayout titleBar, TextView tvCal, TextView tvDistance,
      TextView tvTime, TextView tvTips, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDistance = etDistance;
    this.ivCal = ivCal;
    this.ivDistance = ivDistance;
    this.ivTime = ivTime;
    this.llCal = llCal;
    this.llDistance = llDistance;
    this.llTime = llTime;
    this.titleBar = titleBar;
    this.tvCal = tvCal;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Deprecated
  public static ActivitySportTargetSettingCustomBinding bindSportTargetCustomView(
      @NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the binding for this layout. A view from any other
    // layout will not yield this type.
    return (ActivitySportTargetSettingCustomBinding)bind(component, view, ResourceIds.activity_sport_target_setting_custom);
  }

  public static ActivitySportTargetSettingCustomBinding bind(@NonNull View root) {
    return bindSportTargetCustomView(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When root is null, the layout's
    // top-level params are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySportTargetSettingCustomBinding)inflateInternal(inflater, ResourceIds.activity_sport_target_setting_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload with the default component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach binding.getRoot()
    // itself.
    return (ActivitySportTargetSettingCustomBinding)inflateInternal(inflater, ResourceIds.activity_sport_target_setting_custom, null, false, component);
  }
}
