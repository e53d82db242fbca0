/*
 * Gives typed access to the views of the screen shown when the SpO2 detail is not supported: a
 * logo, the title bar and two tip texts. The inflate overloads all reach inflateInternal with
 * activity_spo2_unsupport_details. bind casts the base bind result for that layout. The fields are
 * final and are filled only by the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

public abstract class ActivitySpo2UnsupportDetailsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * This is the common-library title bar, not a platform view.
   */
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  public ActivitySpo2UnsupportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, TitleBarLayout titleBar, TextView tvTips,
      TextView tvTipsTitle) {
    // Hands the root and field count to the base class, then stores each view once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
  }

  @NonNull
  public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which binding type inflateInternal returns for this class.
    return ViewDataBinding.<ActivitySpo2UnsupportDetailsBinding>inflateInternal(inflater, LayoutRes.activity_spo2_unsupport_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent path, again filled with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpo2UnsupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<ActivitySpo2UnsupportDetailsBinding>inflateInternal(inflater, LayoutRes.activity_spo2_unsupport_details, null, false, component);
  }

  public static ActivitySpo2UnsupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpo2UnsupportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivitySpo2UnsupportDetailsBinding)bind(component, view, LayoutRes.activity_spo2_unsupport_details);
  }
}
