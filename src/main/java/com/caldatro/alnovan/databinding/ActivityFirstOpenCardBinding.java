/*
 * Gives typed access to the views of the first-open-card layout: a button, a back image and three
 * text views, each stored once by the constructor in a final, non-null field. Static bind and
 * inflate factories hand LayoutIds.activity_first_open_card to the inherited bind or
 * inflateInternal and cast the result to this type. Overloads without a component get one from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it.
 * Every factory therefore ends in one of two base-class calls.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding class for binding a View and the corresponding variables to access from Java.
 */
public abstract class ActivityFirstOpenCardBinding extends ViewDataBinding {

  @NonNull
  public final Button btnOpen;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvCardTitle;
  @NonNull
  public final TextView tvTrafficCardTip;
  @NonNull
  public final TextView tvTrafficCardTip2;
  /**
   * Parameter order matters: the subclass passes slots from its binding array in exactly this
   * order, which differs from its id-table order.
   */
  public ActivityFirstOpenCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button btnOpen, final ImageView ivBack,
      final TextView tvCardTitle, final TextView tvTrafficCardTip,
      final TextView tvTrafficCardTip2) {
    // The base class gets the component, root and observed-field count before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivBack = ivBack;
    this.tvCardTitle = tvCardTitle;
    this.tvTrafficCardTip = tvTrafficCardTip;
    this.tvTrafficCardTip2 = tvTrafficCardTip2;
  }

  @Deprecated
  public static ActivityFirstOpenCardBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The inherited bind returns the base type; the cast depends on the layout id belonging to
    // this binding.
    return (ActivityFirstOpenCardBinding)bind(component, view, LayoutIds.activity_first_open_card);
  }

  public static ActivityFirstOpenCardBinding bind(@NonNull final View view) {
    // getDefaultComponent returns null when no default was set, which the nullable component
    // parameter accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
      ) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityFirstOpenCardBinding)inflateInternal(inflater, LayoutIds.activity_first_open_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstOpenCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root and false leave the returned tree unattached, for the caller to place.
    return (ActivityFirstOpenCardBinding)inflateInternal(inflater, LayoutIds.activity_first_open_card, null, false, component);
  }
}
