package com.caldatro.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.layout2.LayoutIds;

/**
 * Binding for health_fragment, exposing its root ConstraintLayout as a field.
 */
public abstract class HealthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  public HealthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static HealthFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the health_fragment tag, or the mapper throws.
    return (HealthFragmentBinding)bind(component, view, LayoutIds.health_fragment);
  }

  /**
   * Inflate a new view and bind it to the returned HealthFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @param parent The view group to use as the parent in case {@code attachToParent} is true
   * @param attachToParent         True to have the thus inflated view attached to the
   *         parent view.
   * @return The HealthFragmentBinding for the inflated view.
   */
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the view is added to parent; parent may be null only when it is
    // false.
    return (HealthFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.health_fragment, parent, attachToParent, component);
  }

  /**
   * Inflate a new view and bind it to the returned HealthFragmentBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view
   * @return The HealthFragmentBinding for the inflated view.
   */
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return (HealthFragmentBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.health_fragment, null, false, component);
  }
}
