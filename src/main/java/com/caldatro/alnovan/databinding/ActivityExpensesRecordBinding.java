/*
 * Binding type for the expenses-record layout, exposing its single RecyclerView in a field the
 * constructor assigns once. Static bind and inflate factories pass
 * LayoutIds.activity_expenses_record to the inherited bind or inflateInternal and cast the result.
 * Factories without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;

/**
 * Binding class for binding a View and the corresponding variables to access from Java.
 */
public abstract class ActivityExpensesRecordBinding extends ViewDataBinding {

  /**
   * Non-null and final; nothing in this class sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;
  public ActivityExpensesRecordBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already looked up; the subclass takes it from slot 1 of its binding array.
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static ActivityExpensesRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on the layout id mapping the view to this binding type.
    return (ActivityExpensesRecordBinding)bind(component, view, LayoutIds.activity_expenses_record);
  }

  public static ActivityExpensesRecordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
      ) {
    return (ActivityExpensesRecordBinding)inflateInternal(inflater, LayoutIds.activity_expenses_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null root and attachToRoot false, no parent supplies layout parameters for the
    // layout's root element, and the tree is returned unattached.
    return (ActivityExpensesRecordBinding)inflateInternal(inflater, LayoutIds.activity_expenses_record, null, false, component);
  }
}
