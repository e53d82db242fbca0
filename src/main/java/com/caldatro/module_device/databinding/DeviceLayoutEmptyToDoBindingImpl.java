/*
 * Concrete binding for the empty to-do layout. mapBindings fills a three-slot array, and slots 1,
 * 0 and 2 go to the parent constructor as image, root and text. With no variables or observed
 * fields, a rebind does nothing but clear the single dirty bit that invalidateAll sets.
 * hasPendingBindings is therefore true from construction until executeBindings runs.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DeviceLayoutEmptyToDoBindingImpl extends DeviceLayoutEmptyToDoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers are slots in the array built by mapBindings. Slot 0 is taken by the root, which
    // needs no entry here.
    sViewsWithIds.put(ViewIds.deviceIvAlarm, 1);
    sViewsWithIds.put(ViewIds.deviceTvAddAlarm, 2);
  }

  /**
   * Starts with every bit set, so pending work is reported even before invalidateAll narrows it to
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  public DeviceLayoutEmptyToDoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DeviceLayoutEmptyToDoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the root's tag after mapping. setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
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
    boolean variableSet = true;
      // Reports success for every id and stores nothing.
      return variableSet;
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
