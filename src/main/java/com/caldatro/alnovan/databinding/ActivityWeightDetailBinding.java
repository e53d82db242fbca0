package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.curve.CircularWeightView;

import app.resources2.LayoutIds;

/**
 * Binding for the weight detail screen; besides view fields it carries the WeightDetailVm variable
 * that drives unread message display.
 */
public abstract class ActivityWeightDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWeightInfo;

  @NonNull
  public final FrameLayout flBmiHistory;

  @NonNull
  public final FrameLayout flWeightHistory;

  @NonNull
  public final AppCompatImageView headLeft;

  @NonNull
  public final ConstraintLayout headRight;

  @NonNull
  public final AppCompatImageView icMessage;

  @NonNull
  public final AppCompatImageView ivDelMsgTip;

  @NonNull
  public final AppCompatImageView ivMoreUser;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBodyScore;

  @NonNull
  public final AppCompatTextView tvBodyScoreValue;

  @NonNull
  public final AppCompatTextView tvMyFatRate;

  @NonNull
  public final AppCompatTextView tvMyFatRateValue;

  @NonNull
  public final AppCompatTextView tvMyFatWeight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserNike;

  @NonNull
  public final AppCompatTextView tvWeightMsg;

  @NonNull
  public final AppCompatTextView tvMsgCount;

  @NonNull
  public final CircularWeightView weightView;

  /**
   * Read by executeBindings on each rebind; set it through setWeightDetailVm so the dirty flag is
   * raised.
   */
  @Bindable
  public WeightDetailVm mWeightDetailVm;

  public ActivityWeightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clUser,
      ConstraintLayout clWeightInfo, FrameLayout flBmiHistory, FrameLayout flWeightHistory,
      AppCompatImageView headLeft, ConstraintLayout headRight, AppCompatImageView icMessage,
      AppCompatImageView ivDelMsgTip, AppCompatImageView ivMoreUser, AppCompatImageView ivNext,
      AppCompatImageView ivUserAvatar, View line, AppCompatTextView tvBodyScore,
      AppCompatTextView tvBodyScoreValue, AppCompatTextView tvMyFatRate,
      AppCompatTextView tvMyFatRateValue, AppCompatTextView tvMyFatWeight,
      AppCompatTextView tvTitle, AppCompatTextView tvUserNike, AppCompatTextView tvWeightMsg,
      AppCompatTextView tvMsgCount, CircularWeightView weightView) {
    // Field order follows the constructor parameters, which the subclass fills from fixed
    // bindings-array indices; reordering parameters breaks that mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clUser = clUser;
    this.clWeightInfo = clWeightInfo;
    this.flBmiHistory = flBmiHistory;
    this.flWeightHistory = flWeightHistory;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.icMessage = icMessage;
    this.ivDelMsgTip = ivDelMsgTip;
    this.ivMoreUser = ivMoreUser;
    this.ivNext = ivNext;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
    this.tvBodyScore = tvBodyScore;
    this.tvBodyScoreValue = tvBodyScoreValue;
    this.tvMyFatRate = tvMyFatRate;
    this.tvMyFatRateValue = tvMyFatRateValue;
    this.tvMyFatWeight = tvMyFatWeight;
    this.tvTitle = tvTitle;
    this.tvUserNike = tvUserNike;
    this.tvWeightMsg = tvWeightMsg;
    this.tvMsgCount = tvMsgCount;
    this.weightView = weightView;
  }

  /**
   * A null model is allowed and makes the unread count read as 0.
   */
  public abstract void setWeightDetailVm(@Nullable WeightDetailVm weightDetailVm);

  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the bound view model is still unset after inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_weight_detail yields this binding type.
    return ViewDataBinding.<ActivityWeightDetailBinding>inflateInternal(inflater, LayoutIds.activity_weight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the root.
    return ViewDataBinding.<ActivityWeightDetailBinding>inflateInternal(inflater, LayoutIds.activity_weight_detail, null, false, component);
  }

  public static ActivityWeightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of activity_weight_detail; call setWeightDetailVm afterwards to show
    // data.
    return (ActivityWeightDetailBinding)bind(component, view, LayoutIds.activity_weight_detail);
  }
}
