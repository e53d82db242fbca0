/*
 * Typed holder for the woman-health settings screen. It has fourteen public final view fields,
 * which a concrete subclass sets once through the constructor using views it has already located.
 * The inflate overloads build the hierarchy from LayoutRes.activity_woman_health_setting, either
 * under a given parent or detached, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

public abstract class ActivityWomanHealthSettingBinding extends ViewDataBinding {
  /**
   * The screen has five icon fields and five text fields but only three row containers, llItem1 to
   * llItem3, so not every icon and text pair has an llItem field.
   */
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatImageView ivIcon5;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  /**
   * tvItem4 is a plain TextView, while the other item texts are AppCompatTextView. Code that needs
   * the AppCompat type cannot assume it for this field.
   */
  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  /**
   * Arguments are stored in exactly this order without checks. Passing two AppCompatImageView
   * arguments in swapped order, such as ivIcon2 and ivIcon3, compiles and attaches the fields to
   * the wrong icons.
   */
  public ActivityWomanHealthSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2,
      AppCompatImageView ivIcon3, AppCompatImageView ivIcon4, AppCompatImageView ivIcon5,
      LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, TitleBarLayout titleBar,
      AppCompatTextView tvItem1, AppCompatTextView tvItem2, AppCompatTextView tvItem3,
      TextView tvItem4, AppCompatTextView tvItem5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.titleBar = titleBar;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @NonNull
  public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached form, so the result has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must place the returned root view into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_setting, null, false, component);
  }

  public static ActivityWomanHealthSettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as an activity's content view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this screen's layout resource id and casts the result to this type.
    return (ActivityWomanHealthSettingBinding)bind(component, view, LayoutRes.activity_woman_health_setting);
  }
}
