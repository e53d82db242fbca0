/*
 * Holds typed references to two tab blocks, each a LinearLayout with a label, a value and a unit
 * TextView, and offers static factories that either inflate the layout or attach to a root that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or the protected bind,
 * each with the same layout id from LayoutRes. A subclass such as
 * ItemDetailsHrmTotalYmwdViewBindingImpl fills the final fields through the protected constructor.
 * The class declares no binding variables, so callers write text into the exposed views directly.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutRes;

/** Binding for item_details_hrm_total_ymwd_view.xml. */
public abstract class ItemDetailsHrmTotalYmwdViewBinding extends ViewDataBinding {
  /**
   * Container and texts of the first tab. The fields are set once in the constructor and never
   * reassigned, so they point at the same views for the life of the binding.
   */
  @NonNull
  public final LinearLayout firstTabLayout;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final TextView firstTabValue;

  @NonNull
  public final TextView firstTabUnit;

  /**
   * The second tab mirrors the first, with its own layout, label, value and unit views.
   */
  @NonNull
  public final LinearLayout secondTabLayout;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final TextView secondTabValue;

  @NonNull
  public final TextView secondTabUnit;

  /**
   * Stores the view references that the subclass passes in. _localFieldCount is the number of
   * observable fields the binding watches; the subclass passes zero.
   */
  protected ItemDetailsHrmTotalYmwdViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstTabLayout, TextView firstTabLabel, TextView firstTabValue, TextView firstTabUnit, LinearLayout secondTabLayout, TextView secondTabLabel, TextView secondTabValue, TextView secondTabUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTabLayout = firstTabLayout;
    this.firstTabLabel = firstTabLabel;
    this.firstTabValue = firstTabValue;
    this.firstTabUnit = firstTabUnit;
    this.secondTabLayout = secondTabLayout;
    this.secondTabLabel = secondTabLabel;
    this.secondTabValue = secondTabValue;
    this.secondTabUnit = secondTabUnit;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app registered one.
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal, and each names the same layout id.
   */
  @NonNull
  @Deprecated
  public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, LayoutRes.item_details_hrm_total_ymwd_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params taken from
   * a parent.
   */
  @NonNull
  public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHrmTotalYmwdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsHrmTotalYmwdViewBinding>inflateInternal(inflater, LayoutRes.item_details_hrm_total_ymwd_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view must
   * be that layout's root.
   */
  public static ItemDetailsHrmTotalYmwdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for this layout id.
   */
  @Deprecated
  public static ItemDetailsHrmTotalYmwdViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsHrmTotalYmwdViewBinding) bind(component, view, LayoutRes.item_details_hrm_total_ymwd_view);
  }
}
