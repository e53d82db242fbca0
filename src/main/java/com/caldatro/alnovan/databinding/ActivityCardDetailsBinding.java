/*
 * Exposes typed references to the twenty-four views of the activity_card_details layout: two
 * buttons, eight image views, six relative layouts, seven text views and one plain View. It also
 * offers static factories that create or attach a binding for that layout. The non-deprecated
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads alone call inflateInternal or bind with
 * LayoutIds.activity_card_details and cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Holds no state beyond its view references; all rebind logic lives in the subclass that fills
 * these fields.
 */
public abstract class ActivityCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivCardNumber;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivCommonProblem;

  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final ImageView ivEnableCard;

  @NonNull
  public final ImageView ivRemoveCard;

  @NonNull
  public final ImageView ivTransactionRecord;

  @NonNull
  public final RelativeLayout rlytCardBg;

  @NonNull
  public final RelativeLayout rlytCommonProblem;

  @NonNull
  public final RelativeLayout rlytDeleteCard;

  @NonNull
  public final RelativeLayout rlytEnableCard;

  @NonNull
  public final RelativeLayout rlytRemoveCard;

  @NonNull
  public final RelativeLayout rlytTransactionRecord;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvEnableCard;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvRemoveCard;

  @NonNull
  public final TextView tvRemoveCardTip;

  /**
   * Typed only as View, so a caller can reach just the base View methods without casting.
   */
  @NonNull
  public final View viewLineRemove;

  /**
   * Each field is assigned once from the matching argument. The argument order here is the order
   * the subclass must follow when it maps its slot array onto these parameters; swapping two
   * arguments of the same type would compile but attach the wrong view.
   */
  public ActivityCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnRecharge, ImageView ivBalance, ImageView ivCardNumber,
      ImageView ivCardType, ImageView ivCommonProblem, ImageView ivDeleteCard,
      ImageView ivEnableCard, ImageView ivRemoveCard, ImageView ivTransactionRecord,
      RelativeLayout rlytCardBg, RelativeLayout rlytCommonProblem, RelativeLayout rlytDeleteCard,
      RelativeLayout rlytEnableCard, RelativeLayout rlytRemoveCard,
      RelativeLayout rlytTransactionRecord, TextView tvCardBalance, TextView tvCardNo,
      TextView tvDeleteCard, TextView tvEnableCard, TextView tvEnabled, TextView tvRemoveCard,
      TextView tvRemoveCardTip, View viewLineRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnRecharge = btnRecharge;
    this.ivBalance = ivBalance;
    this.ivCardNumber = ivCardNumber;
    this.ivCardType = ivCardType;
    this.ivCommonProblem = ivCommonProblem;
    this.ivDeleteCard = ivDeleteCard;
    this.ivEnableCard = ivEnableCard;
    this.ivRemoveCard = ivRemoveCard;
    this.ivTransactionRecord = ivTransactionRecord;
    this.rlytCardBg = rlytCardBg;
    this.rlytCommonProblem = rlytCommonProblem;
    this.rlytDeleteCard = rlytDeleteCard;
    this.rlytEnableCard = rlytEnableCard;
    this.rlytRemoveCard = rlytRemoveCard;
    this.rlytTransactionRecord = rlytTransactionRecord;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNo = tvCardNo;
    this.tvDeleteCard = tvDeleteCard;
    this.tvEnableCard = tvEnableCard;
    this.tvEnabled = tvEnabled;
    this.tvRemoveCard = tvRemoveCard;
    this.tvRemoveCardTip = tvRemoveCardTip;
    this.viewLineRemove = viewLineRemove;
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and takes the two-argument path, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view tree inflated from LayoutIds.activity_card_details; the returned
    // binding is cast to this type, so a tree from another layout fails at this cast.
    return (ActivityCardDetailsBinding)bind(bindingComponent, view, LayoutIds.activity_card_details);
  }

  public static ActivityCardDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as do the other non-deprecated factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot
    // false, root only supplies layout parameters.
    return (ActivityCardDetailsBinding)inflateInternal(inflater, LayoutIds.activity_card_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the inflated tree stays detached until the caller adds getRoot()
    // to a hierarchy.
    return (ActivityCardDetailsBinding)inflateInternal(inflater, LayoutIds.activity_card_details, null, false, bindingComponent);
  }
}
