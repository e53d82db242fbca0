/*
 * Holds typed references to six views of the my-cards layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with LayoutIds.activity_my_cards, and
 * casts the result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are set only in the constructor, so a
 * subclass must supply each view in parameter order.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loopeer.cardstack.CardStackView;

import app.resources2.LayoutIds;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {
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

  /**
   * The view arguments map to fields by position. llytContent and llytEnabled are both
   * LinearLayout, so swapping them would still compile but wire the wrong views.
   */
  public ActivityMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CardStackView cardStackView, ImageView ivEnabledCard,
      LinearLayout llytContent, LinearLayout llytEnabled, RelativeLayout rlytAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cardStackView = cardStackView;
    this.ivEnabledCard = ivEnabledCard;
    this.llytContent = llytContent;
    this.llytEnabled = llytEnabled;
    this.rlytAddCard = rlytAddCard;
  }

  @Deprecated
  public static ActivityMyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to activity_my_cards.
    return (ActivityMyCardsBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_my_cards);
  }

  public static ActivityMyCardsBinding bind(@NonNull View view) {
    // The non-deprecated bind passes the process-wide default component, so callers never need to
    // supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflation unchanged. A null root with attachToRoot
    // false leaves the new view detached.
    return (ActivityMyCardsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_my_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless view with no container layout
    // params. The caller must add it to a hierarchy itself.
    return (ActivityMyCardsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_my_cards, null, false, component);
  }
}
