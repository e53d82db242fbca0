/*
 * Abstract binding for the units screen, holding nine views: the title bar and, for km, mile, kg
 * and pound, a row layout with its tick image. The generated Impl passes them to the constructor
 * in that order. Static inflate and bind methods create or attach a binding for
 * mine_activity_preference_setting, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.caldatro.lib_common.base.TitleBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.Layout;

/**
 * Binding for the mine_activity_preference_setting layout, the units screen: a row per distance and weight unit, each with its tick.
 */
public abstract class MineActivityPreferenceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final RelativeLayout kmLayout;

  @NonNull
  public final ImageView ivKm;

  @NonNull
  public final RelativeLayout mileLayout;

  @NonNull
  public final ImageView ivMile;

  @NonNull
  public final RelativeLayout kgLayout;

  @NonNull
  public final ImageView ivKg;

  @NonNull
  public final RelativeLayout poundLayout;

  @NonNull
  public final ImageView ivPound;

  /**
   * After the title bar, arguments come in row-then-image pairs, matching the Impl's slots 1 to 9.
   */
  public MineActivityPreferenceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarLayout titleBar, RelativeLayout kmLayout, ImageView ivKm, RelativeLayout mileLayout, ImageView ivMile, RelativeLayout kgLayout, ImageView ivKg, RelativeLayout poundLayout, ImageView ivPound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.kmLayout = kmLayout;
    this.ivKm = ivKm;
    this.mileLayout = mileLayout;
    this.ivMile = ivMile;
    this.kgLayout = kgLayout;
    this.ivKg = ivKg;
    this.poundLayout = poundLayout;
    this.ivPound = ivPound;
  }

  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the parent and attach flag go through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it with
    // the given component.
    return ViewDataBinding.<MineActivityPreferenceSettingBinding>inflateInternal(inflater, Layout.mine_activity_preference_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a container, and
    // its layout_ parameters stay unresolved until then.
    return ViewDataBinding.<MineActivityPreferenceSettingBinding>inflateInternal(inflater, Layout.mine_activity_preference_setting, null, false, component);
  }

  public static MineActivityPreferenceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityPreferenceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from mine_activity_preference_setting.
    return (MineActivityPreferenceSettingBinding)bind(component, view, Layout.mine_activity_preference_setting);
  }
}
