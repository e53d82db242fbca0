/*
 * Gives typed access to three buttons, an input field, two RelativeLayout containers and a log
 * text of the sport test map layout. Its static factories either wrap an inflated view through the
 * base class's bind or inflate the layout through inflateInternal, and each passes
 * ResourceIds.activity_sport_test_map. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the seven views and passes them to the
 * constructor.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public abstract class ActivitySportTestMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnShowData;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final TextView tvLog;

  /**
   * Each reference is set once and stays final. The parameter order is the order a subclass must
   * follow when it passes views in.
   */
  public ActivitySportTestMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnConfirm, Button btnShowData, EditText etInput,
      RelativeLayout rlContent, RelativeLayout rlMapView, TextView tvLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnShowData = btnShowData;
    this.etInput = etInput;
    this.rlContent = rlContent;
    this.rlMapView = rlMapView;
    this.tvLog = tvLog;
  }

  @Deprecated
  public static ActivitySportTestMapBinding bindSportTestMapView(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds. The cast holds only for a view
    // inflated from this layout.
    return (ActivitySportTestMapBinding)bind(component, view, ResourceIds.activity_sport_test_map);
  }

  public static ActivitySportTestMapBinding bind(@NonNull View root) {
    return bindSportTestMapView(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When root is null, the layout's
    // top-level params are not resolved against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the two-argument and the three-argument inflate paths end here or in the detached
    // overload below.
    return (ActivitySportTestMapBinding)inflateInternal(inflater, ResourceIds.activity_sport_test_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned detached, ready to be set as content or
    // added by the caller.
    return (ActivitySportTestMapBinding)inflateInternal(inflater, ResourceIds.activity_sport_test_map, null, false, component);
  }
}
