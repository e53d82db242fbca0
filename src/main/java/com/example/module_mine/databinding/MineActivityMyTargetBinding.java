/*
 * Declares the typed binding for the my-target screen: four row layouts, each paired with a value
 * text, a title bar, and a plain View for an included error block. A subclass sets all of them
 * once through the constructor. The static factories inflate mine_activity_my_target or bind an
 * existing view through ViewDataBinding, and the no-component forms use the default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityMyTargetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstRowLayout;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final RelativeLayout fourthRowLayout;

  @NonNull
  public final TextView fourthValueText;

  @NonNull
  public final RelativeLayout secondRowLayout;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final RelativeLayout thirdRowLayout;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Typed as a plain View, so code that needs anything inside the included block must look up its
   * children.
   */
  @NonNull
  public final View includeBleError;

  /**
   * includeBleError comes first and the rows go first to fourth, then the texts; callers must keep this
   * order.
   */
  public MineActivityMyTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeBleError, RelativeLayout firstRowLayout, RelativeLayout secondRowLayout,
      RelativeLayout thirdRowLayout, RelativeLayout fourthRowLayout, TitleBarLayout titleBar,
      TextView firstValueText, TextView secondValueText, TextView thirdValueText,
      TextView fourthValueText) {
    // Each row and each text shares its type with three others, so the first-to-fourth order is
    // all that keeps them matched. titleBar sits between the rows and the texts.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBleError = includeBleError;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.titleBar = titleBar;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.thirdValueText = thirdValueText;
    this.fourthValueText = fourthValueText;
  }

  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, also receives the inflated layout.
    return ViewDataBinding.<MineActivityMyTargetBinding>inflateInternal(inflater, Layout.mine_activity_my_target, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyTargetBinding>inflateInternal(inflater, Layout.mine_activity_my_target, null, false, component);
  }

  @Deprecated
  public static MineActivityMyTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_my_target.
    return (MineActivityMyTargetBinding)bind(component, view, Layout.mine_activity_my_target);
  }

  public static MineActivityMyTargetBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
