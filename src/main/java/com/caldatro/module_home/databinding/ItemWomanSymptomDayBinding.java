/*
 * Gives typed access to a legend icon and its text in the item_woman_symptom_day layout. The
 * static factories inflate that layout from LayoutRes or bind a root that is already inflated. A
 * subclass passes both views to the protected constructor, and the fields never change afterwards.
 * No binding variables are declared, so callers set the icon and text themselves.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import app.res3.LayoutRes;

/** Binding for item_woman_symptom_day.xml. */
public abstract class ItemWomanSymptomDayBinding extends ViewDataBinding {
  /**
   * An AppCompat image view, so the subclass must cast the layout's view to this type.
   */
  @NonNull
  public final AppCompatImageView legendIcon;

  @NonNull
  public final TextView legendText;

  /**
   * The icon comes before the text in the parameter list; _localFieldCount is the number of
   * observed fields.
   */
  protected ItemWomanSymptomDayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView legendIcon, TextView legendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendIcon = legendIcon;
    this.legendText = legendText;
  }

  /**
   * Passes the default component. With attachToRoot true the new root is added to root; with
   * false, root is used only for layout params.
   */
  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, LayoutRes.item_woman_symptom_day, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is detached.
   */
  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, LayoutRes.item_woman_symptom_day, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating it again.
   */
  public static ItemWomanSymptomDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning a binding for this layout id.
   */
  @Deprecated
  public static ItemWomanSymptomDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWomanSymptomDayBinding) bind(component, view, LayoutRes.item_woman_symptom_day);
  }
}
