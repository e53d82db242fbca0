/*
 * Exposes final references to the views of the sport record layout, including the binding of an
 * included no-data layout, and the static bind and inflate entry points for
 * ResourceIds.activity_sport_record. Each overload funnels into ViewDataBinding's bind or
 * inflateInternal, using the default component unless one is given, and the result is cast to this
 * type. The implementation subclass constructor fills every field.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.NumberTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.ResourceIds;

public abstract class ActivitySportRecordBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineForMiddle;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llSportType;

  @NonNull
  public final LinearLayoutCompat llSportTypeNoData;

  /**
   * Unlike the other fields, this is a binding and not a view. Its own fields reach the views
   * inside the included layout, and the implementation registers it as contained, so its pending
   * bindings run with this one's.
   */
  @NonNull
  public final SportIncludeSportRecordNodataBinding includeNoData;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final NumberTextView tvTimeValue;

  @NonNull
  public final NumberTextView tvTotalSportCal;

  @NonNull
  public final TextView tvTotalSportCalText;

  @NonNull
  public final NumberTextView tvTotalSportTimes;

  @NonNull
  public final TextView tvTotalSportTimesText;

  /**
   * _localFieldCount counts the observable slots; the record implementation passes 1, and that
   * slot holds includeNoData. Arguments are positional and several share a type (three
   * NumberTextViews and several TextViews), so this order must be kept.
   */
  public ActivitySportRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineForMiddle, LinearLayoutCompat llContent,
      LinearLayoutCompat llSportType, LinearLayoutCompat llSportTypeNoData,
      SportIncludeSportRecordNodataBinding includeNoData, RecyclerView rvSportRecord,
      SmartRefreshLayout smartRefreshLayout, TitleBarLayout titleBar, TextView tvSportType,
      TextView tvTimeText, NumberTextView tvTimeValue, NumberTextView tvTotalSportCal,
      TextView tvTotalSportCalText, NumberTextView tvTotalSportTimes,
      TextView tvTotalSportTimesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineForMiddle = guidelineForMiddle;
    this.llContent = llContent;
    this.llSportType = llSportType;
    this.llSportTypeNoData = llSportTypeNoData;
    this.includeNoData = includeNoData;
    this.rvSportRecord = rvSportRecord;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvSportType = tvSportType;
    this.tvTimeText = tvTimeText;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalSportCal = tvTotalSportCal;
    this.tvTotalSportCalText = tvTotalSportCalText;
    this.tvTotalSportTimes = tvTotalSportTimes;
    this.tvTotalSportTimesText = tvTotalSportTimesText;
  }

  /**
   * Deprecated overload taking an explicit component; the cast assumes the layout id resolves to a
   * subclass of this type.
   */
  @Deprecated
  public static ActivitySportRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySportRecordBinding)bind(bindingComponent, view, ResourceIds.activity_sport_record);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set.
   */
  public static ActivitySportRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it.
   */
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySportRecordBinding)inflateInternal(inflater, ResourceIds.activity_sport_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload called with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySportRecordBinding)inflateInternal(inflater, ResourceIds.activity_sport_record, null, false, bindingComponent);
  }
}
