/*
 * Gives typed access to seven views of the sport settings layout, on top of the data binding base
 * class. Its static factories either wrap a view that is already inflated, through the base
 * class's bind, or inflate the layout through inflateInternal. All of them pass
 * ResourceIds.activity_sport_setting. Each overload without a component argument calls the
 * deprecated overload that takes one, passing DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and hands them to the constructor, and this class only stores them.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

import app.resources.ResourceIds;

public abstract class ActivitySportSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommItemView itemviewKmTips;

  @NonNull
  public final CommItemView itemviewSpeech;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvPermissionSettingState;

  @NonNull
  public final TextView tvPermissionSettingText;

  /**
   * Each view reference is assigned once and stays final for the life of the binding.
   * _localFieldCount tells the base class how many observable fields it has to track.
   */
  public ActivitySportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPermission, Guideline guideline, CommItemView itemviewKmTips,
      CommItemView itemviewSpeech, TitleBarLayout titleBar, TextView tvPermissionSettingState,
      TextView tvPermissionSettingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPermission = clPermission;
    this.guideline = guideline;
    this.itemviewKmTips = itemviewKmTips;
    this.itemviewSpeech = itemviewSpeech;
    this.titleBar = titleBar;
    this.tvPermissionSettingState = tvPermissionSettingState;
    this.tvPermissionSettingText = tvPermissionSettingText;
  }

  @Deprecated
  public static ActivitySportSettingBinding bindSportSettingView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast succeeds only
    // when the view was inflated from this layout.
    return (ActivitySportSettingBinding)bind(component, view, ResourceIds.activity_sport_setting);
  }

  public static ActivitySportSettingBinding bind(@NonNull View root) {
    // This is the non-deprecated entry point. It calls the deprecated overload with the default
    // component, so both take the same path.
    return bindSportSettingView(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the
    // layout's top-level layout params have no parent to be resolved against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySportSettingBinding)inflateInternal(inflater, ResourceIds.activity_sport_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false. The returned tree is therefore detached, and the caller
    // has to place binding.getRoot() into a hierarchy or set it as the content view.
    return (ActivitySportSettingBinding)inflateInternal(inflater, ResourceIds.activity_sport_setting, null, false, component);
  }
}
