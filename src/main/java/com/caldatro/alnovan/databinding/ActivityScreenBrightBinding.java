/*
 * Abstract binding for the screen-brightness layout. It exposes three FrameLayout containers,
 * three mode icons and two text views, plus an Integer brightness variable. Callers set the
 * brightness with setBrightness; the subclass then turns the value into icon visibility on its
 * next binding pass. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given and pass this layout's id to ViewDataBinding.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityScreenBrightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutTen;
/**
 * The last value given to setBrightness. It may be null; the subclass unboxes null as 0, which
 * shows the mode-zero icon.
 */
@Bindable
 public Integer mBrightness;

  @NonNull
  public final FrameLayout layoutFifteen;

  @NonNull
  public final FrameLayout layoutFive;

  @NonNull
  public final ImageView ivModeOne;

  @NonNull
  public final ImageView ivModeTwo;

  @NonNull
  public final ImageView ivModeZero;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Arguments are stored in the order given. The subclass passes bindings[6], [8] and [4] for the
   * three containers, so field order and slot order differ.
   */
  public ActivityScreenBrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTen, FrameLayout layoutFifteen, FrameLayout layoutFive, ImageView ivModeOne,
      ImageView ivModeTwo, ImageView ivModeZero, TextView tvOne, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTen = layoutTen;
    this.layoutFifteen = layoutFifteen;
    this.layoutFive = layoutFive;
    this.ivModeOne = ivModeOne;
    this.ivModeTwo = ivModeTwo;
    this.ivModeZero = ivModeZero;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Icon visibility
   * changes only when executeBindings runs, not during this call.
   */
  public abstract void setBrightness(@Nullable Integer Brightness);

  @NonNull
  public static ActivityScreenBrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached; the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityScreenBrightBinding>inflateInternal(inflater, LayoutIds.activity_screen_bright, null, false, component);
  }

  @NonNull
  public static ActivityScreenBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScreenBrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityScreenBrightBinding>inflateInternal(inflater, LayoutIds.activity_screen_bright, root, attachToRoot, component);
  }

  public static ActivityScreenBrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBrightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view should be the root of this layout.
    return (ActivityScreenBrightBinding)bind(component, view, LayoutIds.activity_screen_bright);
  }
}
