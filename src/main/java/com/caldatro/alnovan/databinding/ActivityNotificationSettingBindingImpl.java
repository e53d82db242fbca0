/*
 * Concrete binding for the notification-setting layout. mapBindings fills four slots, and all of
 * them, including the root at slot 0, go to the parent constructor. The layout has no variables,
 * so setVariable accepts any id and executeBindings only clears mDirtyFlags, which is guarded by
 * the instance lock. invalidateAll sets it to 0x1 and requests a rebind; the next executeBindings
 * sets it back to zero.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.view.CommItemView;

import app.resources2.ViewIds;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots count from 1 because slot 0 is the root. item_master_switch maps to slot 2, which the
    // constructor casts to CommItemView for masterSwitch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_tips, 1);
    sViewsWithIds.put(ViewIds.item_master_switch, 2);
    sViewsWithIds.put(ViewIds.recycler_view, 3);
  }

  public ActivityNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is root slot 0 plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommItemView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        );
    // rootLayout is the inherited field filled from bindings[0] above. Its plain tag is cleared
    // before setRootTag records this binding on root.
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
      // Reports any variableId as set while storing nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so resetting the flag finishes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
