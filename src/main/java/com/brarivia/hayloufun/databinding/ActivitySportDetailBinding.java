/*
 * Holds final references to every view with an id in the sport detail layout, and offers the
 * static entry points that obtain them. Callers either inflate ResourceIds.activity_sport_detail
 * through one of the inflate overloads, or attach to a view that is already inflated through bind.
 * Each path ends in ViewDataBinding, which returns the binding registered for that layout id; that
 * binding is cast to this type. The subclass constructor fills every field, so the references can
 * be used as soon as a factory method returns. Most overloads only add DataBindingUtil's default
 * component and delegate to the overload that takes an explicit component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.hayloufun.sport.view.LineChartView;
import com.caldatro.hayloufun.sport.view.MapPathView;
import com.caldatro.hayloufun.sport.view.SportDetailScrollView;
import com.caldatro.hayloufun.sport.view.SportSpeedLineChartView;
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView;
import com.caldatro.lib_common.view.NumberTextView;

import app.resources.ResourceIds;

/**
 * Abstract: instances come only from the subclass constructor reached through bind or inflate,
 * which maps the view tree and passes each view in.
 */
public abstract class ActivitySportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clayoutHeart;

  /**
   * Filled from slot 0 of the mapped array, the slot that holds the layout's top-level view.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMapPathview;

  @NonNull
  public final FrameLayout flPathView;

  /**
   * Guidelines draw nothing; they position the sibling views constrained to them inside their
   * ConstraintLayout, so moving one shifts those views.
   */
  @NonNull
  public final Guideline guidelineForAverageHeart;

  @NonNull
  public final Guideline guidelineForAverageSpeed;

  /**
   * This back/share pair is separate from ivTitleBack and ivTitleShare below; a listener set on
   * one pair does not reach the other.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNoDistance;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleShare;

  @NonNull
  public final LineChartView linechartHeart;

  @NonNull
  public final SportSpeedLineChartView linechartSpeed;

  @NonNull
  public final MapPathView mapPathview;

  @NonNull
  public final SportHeartPieChartView percentView;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSportData;

  @NonNull
  public final SportDetailScrollView scrollView;

  /**
   * From here on, six groups (anaerobic, decompression, fat burning, limit, lung, rest) each have
   * a State TextView, a PercentUnit TextView and a PercentValue NumberTextView; setting a value
   * does not update its unit or state text.
   */
  @NonNull
  public final TextView tvAnaerobicPercentUnit;

  @NonNull
  public final NumberTextView tvAnaerobicPercentValue;

  @NonNull
  public final TextView tvAnaerobicState;

  @NonNull
  public final TextView tvAverageHeartText;

  @NonNull
  public final NumberTextView tvAverageHeartValue;

  @NonNull
  public final TextView tvAverageHeartValueText;

  @NonNull
  public final TextView tvAverageSpeedText;

  @NonNull
  public final NumberTextView tvAverageSpeedValue;

  @NonNull
  public final TextView tvAverageSpeedValueText;

  @NonNull
  public final TextView tvDecompressionPercentUnit;

  @NonNull
  public final NumberTextView tvDecompressionPercentValue;

  @NonNull
  public final TextView tvDecompressionState;

  @NonNull
  public final TextView tvFatBurningPercentUnit;

  @NonNull
  public final NumberTextView tvFatBurningPercentValue;

  @NonNull
  public final TextView tvFatBurningState;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLimitPercentUnit;

  @NonNull
  public final NumberTextView tvLimitPercentValue;

  @NonNull
  public final TextView tvLimitState;

  @NonNull
  public final TextView tvLungPercentUnit;

  @NonNull
  public final NumberTextView tvLungPercentValue;

  @NonNull
  public final TextView tvLungState;

  @NonNull
  public final NumberTextView tvMostHeartValue;

  @NonNull
  public final TextView tvMostHeartValueText;

  @NonNull
  public final NumberTextView tvMostSpeedValue;

  @NonNull
  public final TextView tvMostSpeedValueText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestPercentUnit;

  @NonNull
  public final NumberTextView tvRestPercentValue;

  @NonNull
  public final TextView tvRestState;

  @NonNull
  public final TextView tvSportCompleteTime;

  @NonNull
  public final TextView tvSportDistanceUnit;

  @NonNull
  public final NumberTextView tvSportDistanceValue;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewShader;

  @NonNull
  public final ConstraintLayout vlayoutData;

  /**
   * Several neighbouring parameters share a type, so the implementation's argument list must keep
   * exactly this order: swapping two TextView arguments still compiles but wires each field to the
   * other's view. _localFieldCount is the number of observable slots the base class tracks; the
   * detail implementation passes 0.
   */
  public ActivitySportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShare, ConstraintLayout clayoutHeart,
      FrameLayout flRoot, FrameLayout flContent, FrameLayout flMapPathview, FrameLayout flPathView,
      Guideline guidelineForAverageHeart, Guideline guidelineForAverageSpeed, ImageView ivBack,
      ImageView ivMode, ImageView ivNoDistance, ShapeableImageView ivPhoto, ImageView ivShare,
      ImageView ivTitleBack, ImageView ivTitleShare, LineChartView linechartHeart,
      SportSpeedLineChartView linechartSpeed, MapPathView mapPathview,
      SportHeartPieChartView percentView, RelativeLayout rlMapView, RelativeLayout rlTitle,
      RecyclerView rvSportData, SportDetailScrollView scrollView, TextView tvAnaerobicPercentUnit,
      NumberTextView tvAnaerobicPercentValue, TextView tvAnaerobicState,
      TextView tvAverageHeartText, NumberTextView tvAverageHeartValue,
      TextView tvAverageHeartValueText, TextView tvAverageSpeedText,
      NumberTextView tvAverageSpeedValue, TextView tvAverageSpeedValueText,
      TextView tvDecompressionPercentUnit, NumberTextView tvDecompressionPercentValue,
      TextView tvDecompressionState, TextView tvFatBurningPercentUnit,
      NumberTextView tvFatBurningPercentValue, TextView tvFatBurningState, TextView tvFeedback,
      TextView tvLimitPercentUnit, NumberTextView tvLimitPercentValue, TextView tvLimitState,
      TextView tvLungPercentUnit, NumberTextView tvLungPercentValue, TextView tvLungState,
      NumberTextView tvMostHeartValue, TextView tvMostHeartValueText,
      NumberTextView tvMostSpeedValue, TextView tvMostSpeedValueText, TextView tvName,
      TextView tvRestPercentUnit, NumberTextView tvRestPercentValue, TextView tvRestState,
      TextView tvSportCompleteTime, TextView tvSportDistanceUnit,
      NumberTextView tvSportDistanceValue, TextView tvSportType, View vTopBg, View viewShader,
      ConstraintLayout vlayoutData) {
    // Java requires the super call first, so the base constructor runs before any final view field
    // below is assigned and cannot read them; each field is then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.clayoutHeart = clayoutHeart;
    this.flRoot = flRoot;
    this.flContent = flContent;
    this.flMapPathview = flMapPathview;
    this.flPathView = flPathView;
    this.guidelineForAverageHeart = guidelineForAverageHeart;
    this.guidelineForAverageSpeed = guidelineForAverageSpeed;
    this.ivBack = ivBack;
    this.ivMode = ivMode;
    this.ivNoDistance = ivNoDistance;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleShare = ivTitleShare;
    this.linechartHeart = linechartHeart;
    this.linechartSpeed = linechartSpeed;
    this.mapPathview = mapPathview;
    this.percentView = percentView;
    this.rlMapView = rlMapView;
    this.rlTitle = rlTitle;
    this.rvSportData = rvSportData;
    this.scrollView = scrollView;
    this.tvAnaerobicPercentUnit = tvAnaerobicPercentUnit;
    this.tvAnaerobicPercentValue = tvAnaerobicPercentValue;
    this.tvAnaerobicState = tvAnaerobicState;
    this.tvAverageHeartText = tvAverageHeartText;
    this.tvAverageHeartValue = tvAverageHeartValue;
    this.tvAverageHeartValueText = tvAverageHeartValueText;
    this.tvAverageSpeedText = tvAverageSpeedText;
    this.tvAverageSpeedValue = tvAverageSpeedValue;
    this.tvAverageSpeedValueText = tvAverageSpeedValueText;
    this.tvDecompressionPercentUnit = tvDecompressionPercentUnit;
    this.tvDecompressionPercentValue = tvDecompressionPercentValue;
    this.tvDecompressionState = tvDecompressionState;
    this.tvFatBurningPercentUnit = tvFatBurningPercentUnit;
    this.tvFatBurningPercentValue = tvFatBurningPercentValue;
    this.tvFatBurningState = tvFatBurningState;
    this.tvFeedback = tvFeedback;
    this.tvLimitPercentUnit = tvLimitPercentUnit;
    this.tvLimitPercentValue = tvLimitPercentValue;
    this.tvLimitState = tvLimitState;
    this.tvLungPercentUnit = tvLungPercentUnit;
    this.tvLungPercentValue = tvLungPercentValue;
    this.tvLungState = tvLungState;
    this.tvMostHeartValue = tvMostHeartValue;
    this.tvMostHeartValueText = tvMostHeartValueText;
    this.tvMostSpeedValue = tvMostSpeedValue;
    this.tvMostSpeedValueText = tvMostSpeedValueText;
    this.tvName = tvName;
    this.tvRestPercentUnit = tvRestPercentUnit;
    this.tvRestPercentValue = tvRestPercentValue;
    this.tvRestState = tvRestState;
    this.tvSportCompleteTime = tvSportCompleteTime;
    this.tvSportDistanceUnit = tvSportDistanceUnit;
    this.tvSportDistanceValue = tvSportDistanceValue;
    this.tvSportType = tvSportType;
    this.vTopBg = vTopBg;
    this.viewShader = viewShader;
    this.vlayoutData = vlayoutData;
  }

  /**
   * Attaches to a view already inflated from activity_sport_detail. The cast assumes that
   * ViewDataBinding.bind returns a subclass of this type for that layout id; new callers use
   * bind(View), which passes the default component.
   */
  @Deprecated
  public static ActivitySportDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySportDetailBinding)bind(bindingComponent, view, ResourceIds.activity_sport_detail);
  }

  /**
   * DataBindingUtil's default component is null unless the app has set one; the value is passed
   * through unchanged.
   */
  public static ActivitySportDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it; with true it is added.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here: inflateInternal inflates
   * ResourceIds.activity_sport_detail and binds the result in one step.
   */
  @Deprecated
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySportDetailBinding)inflateInternal(inflater, ResourceIds.activity_sport_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument overload called with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySportDetailBinding)inflateInternal(inflater, ResourceIds.activity_sport_detail, null, false, bindingComponent);
  }
}
