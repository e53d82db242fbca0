/*
 * Binding type for the door-card success layout that declares no view fields, only the root
 * inherited from the base class. The static bind and inflate factories pass
 * LayoutIds.activity_door_card_success to the inherited bind or inflateInternal and cast the
 * result. Overloads without a component fill it in from DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take it.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding class for binding a View and the corresponding variables to access from Java.
 */
public abstract class ActivityDoorCardSuccessBinding extends ViewDataBinding {

  public ActivityDoorCardSuccessBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // No views are stored here, so the constructor only forwards its arguments to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityDoorCardSuccessBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only if the layout id maps the view to this binding type.
    return (ActivityDoorCardSuccessBinding)bind(component, view, LayoutIds.activity_door_card_success);
  }

  public static ActivityDoorCardSuccessBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component
      ) {
    return (ActivityDoorCardSuccessBinding)inflateInternal(inflater, LayoutIds.activity_door_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorCardSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null root with false, so the inflated tree comes back unattached.
    return (ActivityDoorCardSuccessBinding)inflateInternal(inflater, LayoutIds.activity_door_card_success, null, false, component);
  }
}
