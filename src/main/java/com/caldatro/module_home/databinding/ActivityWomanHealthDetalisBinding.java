/*
 * Declares the typed holder for the woman-health-details screen. It has twenty-two public final
 * fields: twenty view references and two nested bindings for included layouts. A concrete subclass
 * sets them once through the constructor, passing views it has already located. The inflate
 * overloads build the hierarchy from LayoutRes.activity_woman_health_detalis, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.caldatro.alnovan.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;

import app.res3.LayoutRes;

public abstract class ActivityWomanHealthDetalisBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds a nested binding object, not a view. Its views are reached through its own fields, and
   * the subclass runs its rebinding as part of this binding's pass.
   */
  @NonNull
  public final ItemWomanSymptomDayBinding itemWomanSymptomDay;

  /**
   * Like itemWomanSymptomDay, this is a binding for an included layout rather than a view, so it
   * is not a View and cannot be cast to one.
   */
  @NonNull
  public final ViewCalendarWomanFooterItemBinding viewCalendarWomanFooterItem;

  @NonNull
  public final AppCompatImageButton ivArrowsEnd;

  @NonNull
  public final AppCompatImageButton ivArrowsStart;

  @NonNull
  public final ImageView ivSymptomsRecordAdd;

  @NonNull
  public final ImageView ivSymptomsRecordAdd2;

  @NonNull
  public final ImageView ivSymptomsRecordBg;

  @NonNull
  public final AppCompatImageView ivTimeArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final AutoScaleTextView tvEdit;

  @NonNull
  public final TextView tvEditTime;

  @NonNull
  public final TextView tvEditTimeTips;

  @NonNull
  public final TextView tvSymptomsRecordAdd;

  @NonNull
  public final TextView tvSymptomsRecordTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no text. It is typed as View, so callers get only the View API on it.
   */
  @NonNull
  public final View vSelectTime;

  @NonNull
  public final ConstraintLayout layoutSymptoms;

  @NonNull
  public final ConstraintLayout vTimeBg;

  /**
   * Parameters arrive in this fixed order and are stored without checks, so a subclass must pass
   * each view in exactly its position. Swapping two TextView arguments, such as tvTime and
   * tvTitle, still compiles and silently points the fields at the wrong views. _localFieldCount
   * goes to the parent as the number of observed local fields.
   */
  public ActivityWomanHealthDetalisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ItemWomanSymptomDayBinding itemWomanSymptomDay,
      ViewCalendarWomanFooterItemBinding viewCalendarWomanFooterItem,
      AppCompatImageButton ivArrowsEnd, AppCompatImageButton ivArrowsStart,
      ImageView ivSymptomsRecordAdd, ImageView ivSymptomsRecordAdd2, ImageView ivSymptomsRecordBg,
      AppCompatImageView ivTimeArrow, RecyclerView recyclerView, TitleBarLayout titleBar,
      TextView tvBackToday, AutoScaleTextView tvEdit, TextView tvEditTime, TextView tvEditTimeTips,
      TextView tvSymptomsRecordAdd, TextView tvSymptomsRecordTips, TextView tvTime,
      TextView tvTitle, View vSelectTime, ConstraintLayout layoutSymptoms,
      ConstraintLayout vTimeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.itemWomanSymptomDay = itemWomanSymptomDay;
    this.viewCalendarWomanFooterItem = viewCalendarWomanFooterItem;
    this.ivArrowsEnd = ivArrowsEnd;
    this.ivArrowsStart = ivArrowsStart;
    this.ivSymptomsRecordAdd = ivSymptomsRecordAdd;
    this.ivSymptomsRecordAdd2 = ivSymptomsRecordAdd2;
    this.ivSymptomsRecordBg = ivSymptomsRecordBg;
    this.ivTimeArrow = ivTimeArrow;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBackToday = tvBackToday;
    this.tvEdit = tvEdit;
    this.tvEditTime = tvEditTime;
    this.tvEditTimeTips = tvEditTimeTips;
    this.tvSymptomsRecordAdd = tvSymptomsRecordAdd;
    this.tvSymptomsRecordTips = tvSymptomsRecordTips;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSelectTime = vSelectTime;
    this.layoutSymptoms = layoutSymptoms;
    this.vTimeBg = vTimeBg;
  }

  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies only layout parameters for the inflated
    // view. With true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. inflateInternal returns the binding for whatever that
    // resource inflates, typed through the explicit type argument.
    return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_detalis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload, so the result has no parent and the caller must add its
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, LayoutRes.activity_woman_health_detalis, null, false, component);
  }

  public static ActivityWomanHealthDetalisBinding bind(@NonNull View view) {
    // For views that are already inflated, such as an activity's content view. The default
    // component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomanHealthDetalisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout resource id, and the result is cast to this type. A view inflated from a
    // different layout would not yield this binding.
    return (ActivityWomanHealthDetalisBinding)bind(component, view, LayoutRes.activity_woman_health_detalis);
  }
}
