/*
 * Gives typed access to the watch-log layout's collect button and state text view, both AppCompat
 * widgets held in final, non-null fields set by the constructor. Static bind and inflate factories
 * pass LayoutIds.activity_get_watch_log to the inherited bind or inflateInternal and cast the
 * result. Overloads lacking a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding class for binding a View and the corresponding variables to access from Java.
 */
public abstract class ActivityGetWatchLogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btCollect;
  @NonNull
  public final AppCompatTextView tvState;
  /**
   * The button comes before the text view here, while the subclass's id table gives the text view
   * slot 1 and the button slot 2, so the subclass passes bindings[2] first.
   */
  public ActivityGetWatchLogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatButton btCollect,
      final AppCompatTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCollect = btCollect;
    this.tvState = tvState;
  }

  @Deprecated
  public static ActivityGetWatchLogBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast depends on the layout id mapping this view to this binding type.
    return (ActivityGetWatchLogBinding)bind(component, view, LayoutIds.activity_get_watch_log);
  }

  public static ActivityGetWatchLogBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true, the returned binding's root view is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
      ) {
    return (ActivityGetWatchLogBinding)inflateInternal(inflater, LayoutIds.activity_get_watch_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null root and false, so the caller must attach the returned binding's root view
    // itself.
    return (ActivityGetWatchLogBinding)inflateInternal(inflater, LayoutIds.activity_get_watch_log, null, false, component);
  }
}
