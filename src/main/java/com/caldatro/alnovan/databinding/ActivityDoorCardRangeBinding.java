/*
 * Gives typed access to the views of the door-card range layout: nine final view fields are filled
 * once by the constructor. Static bind and inflate factories produce an instance either for an
 * existing view or by inflating the layout resource LayoutIds.activity_door_card_range. Each
 * factory without a component argument fetches the default component from DataBindingUtil and
 * forwards to the deprecated overload that takes one. That overload passes the layout id to the
 * inherited bind or inflateInternal and casts the result to this type.
 * ActivityDoorCardRangeBindingImpl finds the views and calls this constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding class for binding a View and the corresponding variables to access from Java.
 */
public abstract class ActivityDoorCardRangeBinding extends ViewDataBinding {

  /**
   * Each view field is non-null and final: it is set once in the constructor and never reassigned,
   * so callers can read it without null checks.
   */
  @NonNull
  public final LinearLayout llytNormal;
  @NonNull
  public final LinearLayout llytShaped;
  @NonNull
  public final TextView tvDoorCard;
  @NonNull
  public final TextView tvDoorCardTip;
  @NonNull
  public final TextView tvTipContent;
  @NonNull
  public final TextView tvTips;
  @NonNull
  public final View vLine;
  @NonNull
  public final View vLine2;
  @NonNull
  public final View vLine3;
  public ActivityDoorCardRangeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final LinearLayout llytNormal, final LinearLayout llytShaped,
      final TextView tvDoorCard, final TextView tvDoorCardTip, final TextView tvTipContent,
      final TextView tvTips, final View vLine, final View vLine2, final View vLine3) {
    // The base class receives the component, the root view and the count of observed fields before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llytNormal = llytNormal;
    this.llytShaped = llytShaped;
    this.tvDoorCard = tvDoorCard;
    this.tvDoorCardTip = tvDoorCardTip;
    this.tvTipContent = tvTipContent;
    this.tvTips = tvTips;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Deprecated
  public static ActivityDoorCardRangeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The inherited bind returns the base binding type, so the cast relies on the layout id tying
    // this view to this binding class.
    return (ActivityDoorCardRangeBinding)bind(component, view, LayoutIds.activity_door_card_range);
  }

  public static ActivityDoorCardRangeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
      ) {
    return (ActivityDoorCardRangeBinding)inflateInternal(inflater, LayoutIds.activity_door_card_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with attachToRoot false returns the tree unattached, so the caller must add the
    // binding's root view to a parent.
    return (ActivityDoorCardRangeBinding)inflateInternal(inflater, LayoutIds.activity_door_card_range, null, false, component);
  }
}
