/*
 * Declares the typed view holder for the protocol screen: a title, five body text views, an
 * agree-and-continue view and an out view, all text views fixed at construction. Static bind and
 * inflate entry points resolve to the base class with this layout's id, and the short overloads
 * fill in DataBindingUtil's default component. Which inflated view becomes which field is decided
 * by the subclass's super call.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

public abstract class LogActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeContinueButton;

  @NonNull
  public final TextView context1Text;

  @NonNull
  public final TextView context2Text;

  @NonNull
  public final TextView context3Text;

  @NonNull
  public final TextView context4Text;

  @NonNull
  public final TextView context5Text;

  @NonNull
  public final TextView outText;

  @NonNull
  public final TextView titleText;

  /**
   * All eight parameters share the TextView type, so the compiler cannot catch a swapped argument;
   * the subclass passes slot 7 first, then slots 2 to 6, 8 and 1.
   */
  public LogActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeContinueButton, TextView context1Text, TextView context2Text,
      TextView context3Text, TextView context4Text, TextView context5Text, TextView outText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeContinueButton = agreeContinueButton;
    this.context1Text = context1Text;
    this.context2Text = context2Text;
    this.context3Text = context3Text;
    this.context4Text = context4Text;
    this.context5Text = context5Text;
    this.outText = outText;
    this.titleText = titleText;
  }

  @Deprecated
  public static LogActivityProtocolBinding bindLayout(@NonNull View rootView,
      @Nullable Object component) {
    return (LogActivityProtocolBinding)bind(component, rootView, LayoutIds.log_activity_protocol);
  }

  public static LogActivityProtocolBinding bind(@NonNull View rootView) {
    // Goes through the deprecated bindLayout with the default component, so callers wrapping an
    // existing view need not supply one.
    return bindLayout(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogActivityProtocolBinding)inflateInternal(inflater, LayoutIds.log_activity_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach: the root's layout
    // parameters are not resolved against any parent.
    return (LogActivityProtocolBinding)inflateInternal(inflater, LayoutIds.log_activity_protocol, null, false, component);
  }
}
