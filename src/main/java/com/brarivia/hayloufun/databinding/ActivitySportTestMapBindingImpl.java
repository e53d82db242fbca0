/*
 * Builds the concrete binding for the sport test map layout. A seven-entry id table lets
 * mapBindings fill an eight-slot array from the inflated tree. The constructor passes slots 1 to 7
 * to the parent and keeps slot 0, a FrameLayout, as the root. No variables are bound, so the dirty
 * flag is only set at creation and cleared when bindings run.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

public class ActivitySportTestMapBindingImpl extends ActivitySportTestMapBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because mapBindings keeps index 0 for the root view.
    sViewsWithIds.put(ViewIds.rl_mapView, 1);
    sViewsWithIds.put(ViewIds.rl_content, 2);
    sViewsWithIds.put(ViewIds.et, 3);
    sViewsWithIds.put(ViewIds.btn_confirm, 4);
    sViewsWithIds.put(ViewIds.btn_clear, 5);
    sViewsWithIds.put(ViewIds.tv_log, 6);
    sViewsWithIds.put(ViewIds.btn_show_data, 7);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ActivitySportTestMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root plus seven ids. For example, ViewIds.tv_log maps to bindings[6],
    // which becomes tvLog.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivitySportTestMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so btnClear comes from slot 5, btnConfirm
    // from slot 4 and etInput from slot 3, the view with ViewIds.et.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // This root is a FrameLayout, so a layout change that swaps the root type would make this cast
    // fail.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used, and it keeps hasPendingBindings true until executeBindings
      // runs.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data, so this pass only clears the mask.
      mDirtyFlags = 0;
    }
  }
}
