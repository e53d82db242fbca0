/*
 * Gives typed access to the door card layout: a next Button and three TextViews, each held in a
 * final field assigned once in the constructor. The static bind and inflate overloads without a
 * component get DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads call ViewDataBinding's bind or inflateInternal with LayoutIds.activity_door_card and
 * cast the result to this type.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityDoorCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvCardFunction;

  @NonNull
  public final TextView tvCardFunctionTip;

  @NonNull
  public final TextView tvDoorCardRange;

  public ActivityDoorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView tvCardFunction, TextView tvCardFunctionTip,
      TextView tvDoorCardRange) {
    // The parent is built first from the component, root and local field count, and the subclass
    // passes 0 for the count since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvCardFunction = tvCardFunction;
    this.tvCardFunctionTip = tvCardFunctionTip;
    this.tvDoorCardRange = tvDoorCardRange;
  }

  @Deprecated
  public static ActivityDoorCardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from activity_door_card.
    return (ActivityDoorCardBinding)bind(component, view, LayoutIds.activity_door_card);
  }

  public static ActivityDoorCardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent; when false, the
    // parent only provides layout parameters.
    return (ActivityDoorCardBinding)inflateInternal(inflater, LayoutIds.activity_door_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned binding's root itself.
    return (ActivityDoorCardBinding)inflateInternal(inflater, LayoutIds.activity_door_card, null, false, component);
  }
}
