/*
 * Declares the typed binding for the feedback-category screen: a title bar and two text views,
 * which a subclass passes to the constructor. Static factories inflate
 * mine_activity_feedback_select or bind an existing view through ViewDataBinding. The no-component
 * overloads route through the deprecated component overloads, passing the default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.res.Layout;

public abstract class MineActivityFeedbackSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleDisconnectText;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * The title bar comes first in the parameters, though it is declared last among the fields. The
   * two TextViews are told apart only by position, so swapping them would still compile.
   */
  public MineActivityFeedbackSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titleBar, TextView bleDisconnectText,
      TextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.bleDisconnectText = bleDisconnectText;
    this.suggestionText = suggestionText;
  }

  @NonNull
  public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the layout is also added to it.
    return ViewDataBinding.<MineActivityFeedbackSelectBinding>inflateInternal(inflater, Layout.mine_activity_feedback_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityFeedbackSelectBinding>inflateInternal(inflater, Layout.mine_activity_feedback_select, null, false, component);
  }

  @Deprecated
  public static MineActivityFeedbackSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mine_activity_feedback_select.
    return (MineActivityFeedbackSelectBinding)bind(component, view, Layout.mine_activity_feedback_select);
  }

  public static MineActivityFeedbackSelectBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
