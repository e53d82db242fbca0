/*
 * Holds typed references to the four text views of the footer item layout. It also offers static
 * factories that inflate LayoutRes.view_calendar_woman_footer_item or attach to a view already
 * inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), and no field references the root view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ViewCalendarWomanFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  @NonNull
  public final TextView footerText4;

  /**
   * The four TextView parameters share one type, so callers must keep footerText1 to footerText4
   * in order or the fields will point at the wrong views.
   */
  public ViewCalendarWomanFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText1, TextView footerText2, TextView footerText3,
      TextView footerText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.footerText4 = footerText4;
  }

  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanFooterItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_footer_item, root, attachToParent, component);
  }

  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root is returned detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ViewCalendarWomanFooterItemBinding>inflateInternal(inflater, LayoutRes.view_calendar_woman_footer_item, null, false, component);
  }

  public static ViewCalendarWomanFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCalendarWomanFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this type for a view inflated from the
    // footer layout.
    return (ViewCalendarWomanFooterItemBinding)bind(component, view, LayoutRes.view_calendar_woman_footer_item);
  }
}
