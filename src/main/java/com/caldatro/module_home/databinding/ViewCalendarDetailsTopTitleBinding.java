/*
 * Holds typed references to the five views of the details top title layout: two arrow buttons, two
 * text views and the root ConstraintLayout. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with LayoutRes.view_calendar_details_top_title, and every bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent() and then defer to the deprecated overloads.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ViewCalendarDetailsTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton arrowsEndButton;

  @NonNull
  public final AppCompatImageButton arrowsStartButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleSubText;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order.
   * Swapping the two AppCompatImageButton arguments would still compile but would bind
   * arrowsEndButton and arrowsStartButton to each other's views.
   */
  public ViewCalendarDetailsTopTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageButton arrowsEndButton,
      AppCompatImageButton arrowsStartButton, TextView timeText, TextView titleSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowsEndButton = arrowsEndButton;
    this.arrowsStartButton = arrowsStartButton;
    this.timeText = timeText;
    this.titleSubText = titleSubText;
  }

  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDetailsTopTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_details_top_title, root, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDetailsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the inflated root is returned without a
    // parent and the caller must add it to a container.
    return ViewDataBinding.<ViewCalendarDetailsTopTitleBinding>inflateInternal(inflater, LayoutRes.view_calendar_details_top_title, null, false, component);
  }

  public static ViewCalendarDetailsTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarDetailsTopTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields a binding of this type for this layout id.
    return (ViewCalendarDetailsTopTitleBinding)bind(component, view, LayoutRes.view_calendar_details_top_title);
  }
}
