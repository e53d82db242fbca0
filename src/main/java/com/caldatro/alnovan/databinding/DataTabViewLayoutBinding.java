/*
 * Exposes thirteen views of the data tab layout: day, week, month and year labels, a list for each
 * of those periods, left and right icons, an indicator container, a section text and a content
 * container. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with LayoutIds.data_tab_view_layout, and those without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and passes them
 * to the constructor, which only stores them in final public fields for callers to use directly.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.TabDateRecycleView;
import com.caldatro.alnovan.view.UnderLineTextView;

import app.resources2.LayoutIds;

public abstract class DataTabViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final TabDateRecycleView dayList;

  @NonNull
  public final TabDateRecycleView monthList;

  @NonNull
  public final TabDateRecycleView weekList;

  @NonNull
  public final TabDateRecycleView yearList;

  @NonNull
  public final TextView dataSectionText;

  @NonNull
  public final UnderLineTextView dayText;

  @NonNull
  public final UnderLineTextView monthText;

  @NonNull
  public final UnderLineTextView weekText;

  @NonNull
  public final UnderLineTextView yearText;

  /**
   * Parameters come in a fixed order that differs from the slot order of the mapped ids. Swapping
   * two views of the same type here would still compile and attach the wrong view to a field.
   */
  public DataTabViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView leftIcon, ImageView rightIcon,
      FrameLayout indicatorLayout, TabDateRecycleView dayList, TabDateRecycleView monthList,
      TabDateRecycleView weekList, TabDateRecycleView yearList, TextView dataSectionText,
      UnderLineTextView dayText, UnderLineTextView monthText, UnderLineTextView weekText,
      UnderLineTextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.indicatorLayout = indicatorLayout;
    this.dayList = dayList;
    this.monthList = monthList;
    this.weekList = weekList;
    this.yearList = yearList;
    this.dataSectionText = dataSectionText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.weekText = weekText;
    this.yearText = yearText;
  }

  @Deprecated
  public static DataTabViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of data_tab_view_layout, the layout id handed to the base
    // bind.
    return (DataTabViewLayoutBinding)bind(component, view, LayoutIds.data_tab_view_layout);
  }

  public static DataTabViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters and, only when attachToRoot is true,
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DataTabViewLayoutBinding)inflateInternal(inflater, LayoutIds.data_tab_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent() returns whichever component was installed globally, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and carries no parent layout
    // parameters.
    return (DataTabViewLayoutBinding)inflateInternal(inflater, LayoutIds.data_tab_view_layout, null, false, component);
  }
}
