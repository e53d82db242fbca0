/*
 * Declares typed handles for the views of the custom dial layout, a bindable visible variable, and
 * static factories that inflate or attach that layout. Each factory that takes no component calls
 * its twin with DataBindingUtil's default component. The twin passes the device_diy_dial layout id
 * to the base class, and bind does the same for a view that is already inflated. The concrete
 * subclass supplies setVisible and decides which views the variable drives.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;

import app.resources3.LayoutIds;

/**
 * Every handle is final and is set once in the constructor, so callers can read the views but
 * cannot swap them.
 */
public abstract class DeviceDiyDialBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout editViewLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout customFrame;

  @NonNull
  public final TextView device40Text;

  @NonNull
  public final TextView device6Text;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final RecyclerView styleRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectPicText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView opeText;

  @NonNull
  public final TextView styleText;

  /**
   * May be null. The implementing class unboxes null as false when it picks visibilities.
   */
  @Bindable
  public Boolean visible;

  /**
   * Stores the views in argument order. Eight parameters are TextViews, three are RecyclerViews
   * and two are FrameLayouts, so passing two of the same type in swapped order still compiles but
   * wires the wrong view to a field.
   */
  public DeviceDiyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton confirmButton, ConstraintLayout editViewLayout, FrameLayout contentFrame,
      FrameLayout customFrame, TextView device40Text, TextView device6Text,
      LinearLayout emptyLayout, ImageView imageView, RecyclerView customRecycler,
      RecyclerView styleRecycler, RecyclerView recyclerView, TextView selectPicText,
      TextView titleText, TextView tvPrimary, TextView tvSecondary, TextView opeText,
      TextView styleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.editViewLayout = editViewLayout;
    this.contentFrame = contentFrame;
    this.customFrame = customFrame;
    this.device40Text = device40Text;
    this.device6Text = device6Text;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.customRecycler = customRecycler;
    this.styleRecycler = styleRecycler;
    this.recyclerView = recyclerView;
    this.selectPicText = selectPicText;
    this.titleText = titleText;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.opeText = opeText;
    this.styleText = styleText;
  }

  /**
   * The implementation must store the value and schedule a rebind so that the views change.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated view is added to
    // root; when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to DeviceDiyDialBinding relies on the device_diy_dial layout producing that binding
    // type.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, LayoutIds.device_diy_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, LayoutIds.device_diy_dial, null, false, component);
  }

  /**
   * The view must be the root of a device_diy_dial layout, or the cast in the overload it calls
   * fails.
   */
  public static DeviceDiyDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDiyDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast narrows it to this type.
    return (DeviceDiyDialBinding)bind(component, view, LayoutIds.device_diy_dial);
  }
}
