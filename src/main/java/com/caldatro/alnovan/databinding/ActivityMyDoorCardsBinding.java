/*
 * Holds typed references to seven views of the door-cards layout, including a remark TextView, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Each bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with
 * LayoutIds.activity_my_door_cards, then casts the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are final and assigned
 * once in the constructor, whose parameter order a subclass must follow.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

import app.resources2.LayoutIds;

public abstract class ActivityMyDoorCardsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView ivEnabledCard;

  @NonNull
  public final LinearLayout llytContent;

  @NonNull
  public final LinearLayout llytEnabled;

  @NonNull
  public final RelativeLayout rlytAddCard;

  @NonNull
  public final TextView tvRemark;

  /**
   * Arguments map to fields by position only. The two LinearLayout parameters can be swapped
   * without a compile error, which would silently attach each field to the other view.
   */
  public ActivityMyDoorCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CardStackView cardStackView, ImageView ivEnabledCard,
      LinearLayout llytContent, LinearLayout llytEnabled, RelativeLayout rlytAddCard,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cardStackView = cardStackView;
    this.ivEnabledCard = ivEnabledCard;
    this.llytContent = llytContent;
    this.llytEnabled = llytEnabled;
    this.rlytAddCard = rlytAddCard;
    this.tvRemark = tvRemark;
  }

  @Deprecated
  public static ActivityMyDoorCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_door_cards.
    return (ActivityMyDoorCardsBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_my_door_cards);
  }

  public static ActivityMyDoorCardsBinding bind(@NonNull View view) {
    // Uses the default component so ordinary callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflation as given. With attachToRoot true the new view
    // is added to root.
    return (ActivityMyDoorCardsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_my_door_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDoorCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. The returned view has no parent and no
    // container layout params until the caller adds it somewhere.
    return (ActivityMyDoorCardsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_my_door_cards, null, false, component);
  }
}
