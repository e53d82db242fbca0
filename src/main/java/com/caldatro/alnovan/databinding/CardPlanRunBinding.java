/*
 * Holds the ivSport image view of the card_plan_run layout and offers the inflate and bind entry
 * points for it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind with the card_plan_run
 * layout id.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class CardPlanRunBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSport;

  /**
   * Stores ivSport; the field count is passed straight to the superclass.
   */
  public CardPlanRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSport = ivSport;
  }

  /**
   * With attachToRoot true, the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CardPlanRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPlanRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPlanRunBinding>inflateInternal(inflater, LayoutIds.card_plan_run, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and nothing is attached.
   */
  @NonNull
  public static CardPlanRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardPlanRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardPlanRunBinding>inflateInternal(inflater, LayoutIds.card_plan_run, null, false, component);
  }

  /**
   * Use this for a view already inflated from card_plan_run; the result is cast to this type.
   */
  public static CardPlanRunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPlanRunBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardPlanRunBinding)bind(component, view, LayoutIds.card_plan_run);
  }
}
