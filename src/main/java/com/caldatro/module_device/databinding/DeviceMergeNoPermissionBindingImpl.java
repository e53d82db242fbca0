/*
 * Concrete binding for the no-permission layout, in which the NoPermissionView is itself the root.
 * mapBindings fills a one-slot array, and slot 0 becomes noPermissionView. The include table and
 * the id map are both null because no other views are looked up. The dirty state is one bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.widget.NoPermissionView;

public class DeviceMergeNoPermissionBindingImpl extends DeviceMergeNoPermissionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public DeviceMergeNoPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public DeviceMergeNoPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NoPermissionView) bindings[0]
        );
    // Clears the root view's tag before setRootTag attaches this binding to it.
    this.noPermissionView.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings is true until executeBindings resets the
    // flags.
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
      // Returns true for any id without storing the value.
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
