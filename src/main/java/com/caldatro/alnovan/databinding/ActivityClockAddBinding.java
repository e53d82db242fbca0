/*
 * Holds typed references to the thirteen views of the activity_clock_add layout: two
 * ConstraintLayout rows, three plain divider Views, two AppCompatImageViews, four TextViews and
 * two StringScrollPicker wheels. Static factories inflate or bind that layout. The plain overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or bind with LayoutIds.activity_clock_add and cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.scrollpick.StringScrollPicker;

import app.resources2.LayoutIds;

public abstract class ActivityClockAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClockRemark;

  @NonNull
  public final ConstraintLayout clRepeatTime;

  /**
   * Typed only as View; divider1 and divider2 are the same, so only base View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView ivArrow0;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRepeatContent;

  @NonNull
  public final TextView tvRepeatTitle;

  /**
   * The hour and minute wheels are instances of the app's StringScrollPicker class. Any setup they
   * need happens outside this binding.
   */
  @NonNull
  public final StringScrollPicker wheelHour;

  @NonNull
  public final StringScrollPicker wheelMin;

  /**
   * Each field is set once from the argument in the same position. Several arguments share a type
   * (three Views, four TextViews, two pickers), so a subclass that passes them in the wrong order
   * still compiles but binds the wrong views.
   */
  public ActivityClockAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClockRemark, ConstraintLayout clRepeatTime, View divider0,
      View divider1, View divider2, AppCompatImageView ivArrow0, AppCompatImageView ivArrow1,
      TextView tvRemarkContent, TextView tvRemarkTitle, TextView tvRepeatContent,
      TextView tvRepeatTitle, StringScrollPicker wheelHour, StringScrollPicker wheelMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClockRemark = clClockRemark;
    this.clRepeatTime = clRepeatTime;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivArrow0 = ivArrow0;
    this.ivArrow1 = ivArrow1;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRepeatContent = tvRepeatContent;
    this.tvRepeatTitle = tvRepeatTitle;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
  }

  @NonNull
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockAddBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view tree inflated from LayoutIds.activity_clock_add.
    return (ActivityClockAddBinding)bind(bindingComponent, view, LayoutIds.activity_clock_add);
  }

  public static ActivityClockAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. With
    // false, root only supplies layout parameters.
    return (ActivityClockAddBinding)inflateInternal(inflater, LayoutIds.activity_clock_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the inflated tree is left detached for the caller to place.
    return (ActivityClockAddBinding)inflateInternal(inflater, LayoutIds.activity_clock_add, null, false, bindingComponent);
  }
}
