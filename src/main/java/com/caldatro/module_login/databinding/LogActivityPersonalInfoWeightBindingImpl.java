/*
 * Concrete binding for the weight layout: mapBindings walks the inflated tree into a ten-slot
 * array, with the root at slot 0 and nine views with ids at slots 1 to 9. The constructor casts
 * each slot to its field type. Nothing is bound from data, so the dirty-flag cycle here only
 * records whether a rebind was requested and clears it when executeBindings runs.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityPersonalInfoWeightBindingImpl extends LogActivityPersonalInfoWeightBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.tvTitle, 1);
    sViewsWithIds.put(ResourceIds.tvTitleTips, 2);
    sViewsWithIds.put(ResourceIds.tvWeightValue, 3);
    sViewsWithIds.put(ResourceIds.rulerValuePicker, 4);
    sViewsWithIds.put(ResourceIds.tvBMI, 5);
    sViewsWithIds.put(ResourceIds.tvBMIValue, 6);
    sViewsWithIds.put(ResourceIds.tvWeightState, 7);
    sViewsWithIds.put(ResourceIds.weightBarView, 8);
    sViewsWithIds.put(ResourceIds.tvContinue, 9);
  }

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
   * narrows it to 1; executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  public LogActivityPersonalInfoWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public LogActivityPersonalInfoWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast checks the view type at runtime: if the view with id rulerValuePicker were another
    // class, slot 4 would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.caldatro.lib_common.view.WeightBarView) bindings[8]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view, so later
    // lookups on the same view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
