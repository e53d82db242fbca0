/*
 * Holds typed references to the eight TextViews of the activity_test_cmd screen and the static
 * ways to create or recover the binding. The inflate overloads pass activity_test_cmd, taken from
 * app.modules.main.LayoutIds, to inflateInternal. The bind overloads look up an existing view by
 * that same id. The shorter overloads forward to longer ones, adding DataBindingUtil's default
 * component and, for the single-argument inflate, a null parent with attachToRoot false.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.modules.main.LayoutIds;

/**
 * Binding for the activity_test_cmd layout: one text button per developer command that the test
 * screen sends to the watch.
 */
public abstract class ActivityTestCmdBinding extends ViewDataBinding {
  @NonNull
  public final TextView startSportCmdButton;

  @NonNull
  public final TextView pauseSportCmdButton;

  @NonNull
  public final TextView continueSportCmdButton;

  @NonNull
  public final TextView updateSportCmdButton;

  @NonNull
  public final TextView finishSportCmdButton;

  @NonNull
  public final TextView queryAlarmCountButton;

  @NonNull
  public final TextView getWatchSportStateButton;

  @NonNull
  public final TextView bindDeviceButton;

  /**
   * Public, so code outside subclasses can call it too. The eight views must arrive in declared
   * field order, because all share the TextView type and a misordered call still compiles.
   */
  public ActivityTestCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startSportCmdButton, TextView pauseSportCmdButton, TextView continueSportCmdButton, TextView updateSportCmdButton, TextView finishSportCmdButton, TextView queryAlarmCountButton, TextView getWatchSportStateButton, TextView bindDeviceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startSportCmdButton = startSportCmdButton;
    this.pauseSportCmdButton = pauseSportCmdButton;
    this.continueSportCmdButton = continueSportCmdButton;
    this.updateSportCmdButton = updateSportCmdButton;
    this.finishSportCmdButton = finishSportCmdButton;
    this.queryAlarmCountButton = queryAlarmCountButton;
    this.getWatchSportStateButton = getWatchSportStateButton;
    this.bindDeviceButton = bindDeviceButton;
  }

  @NonNull
  public static ActivityTestCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestCmdBinding>inflateInternal(inflater, LayoutIds.activity_test_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which supplies the null parent and a false
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityTestCmdBinding>inflateInternal(inflater, LayoutIds.activity_test_cmd, null, false, component);
  }

  public static ActivityTestCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned by the bind lookup keyed on activity_test_cmd.
    return (ActivityTestCmdBinding)bind(component, view, LayoutIds.activity_test_cmd);
  }
}
