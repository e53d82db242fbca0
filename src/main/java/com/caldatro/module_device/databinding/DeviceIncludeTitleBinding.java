/*
 * Exposes the title include layout (an image, a container and a text) plus static bind and inflate
 * entry points keyed on app.resources3.LayoutIds.device_include_title.
 * DeviceHrAutoMonitorBindingImpl receives an instance of this type through its include slot 2. It
 * then forwards invalidation, pending checks, lifecycle owner and executeBindings to that
 * instance. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceIncludeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The three views must be passed in declaration order (image, layout, text), since each is
   * stored by position.
   */
  public DeviceIncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView titleImage, ConstraintLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Used when attaching to a view tree already inflated from the title layout.
   */
  @Deprecated
  public static DeviceIncludeTitleBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    return (DeviceIncludeTitleBinding)bind(component, view, app.resources3.LayoutIds.device_include_title);

  }

  public static DeviceIncludeTitleBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());

  }

  @NonNull
  @Deprecated
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DeviceIncludeTitleBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_title, parent, attachToParent, component);

  }

  @NonNull
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  /**
   * Inflates with no parent and attachToParent false; the caller adds the root to a container.
   */
  @NonNull
  @Deprecated
  public static DeviceIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceIncludeTitleBinding)inflateInternal(inflater, app.resources3.LayoutIds.device_include_title, null, false, component);

  }
}
