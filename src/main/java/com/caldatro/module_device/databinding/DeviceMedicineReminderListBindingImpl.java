/*
 * Concrete binding for the medicine reminder list, which nests the title layout's binding and
 * keeps it in step with its own. sIncludes tells mapBindings that the view in slot 1 holds an
 * include of device_include_title, whose binding lands in slot 2. The outer root is slot 0, and
 * the add icon and the list are slots 3 and 4. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to includeTitle. A change the title binding
 * reports as field 0 sets dirty bit 0x1.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.StatusCodes;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class DeviceMedicineReminderListBindingImpl extends DeviceMedicineReminderListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 5 is the slot count, matching the mapBindings call below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 1 is the parent that holds the include. The arrays list, per included layout, its tag
    // name, its target slot 2 and its layout id.
    sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {LayoutIds.device_include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_add_reminder, 3);
    sViewsWithIds.put(ViewIds.rv_reminder_list, 4);
  }
  @NonNull
  public final ConstraintLayout rootLayout4;

  // 0x1L: the included title changed, 0x2L: everything invalidated
  public long mDirtyFlags = -1L;

  public DeviceMedicineReminderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DeviceMedicineReminderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, because the included title binding is observed as field 0, which
    // onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (DeviceIncludeTitleBinding) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Links includeTitle to this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.includeTitle);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After setting its own bit, this also invalidates the title binding, so both report pending
      // work.
      mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work exists if either this binding's bits or the title's own pending state is set.
    // For example, flags of 0 with a dirty title still return true.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the title binding, so it follows the same lifecycle as this one.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included title binding, the only observed field.
        return onIncludeTitleChanged((DeviceIncludeTitleBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onIncludeTitleChanged(DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
    // Only StatusCodes.STATE_NONE sets bit 0x1 and returns true. Any other field id is ignored and
    // returns false.
    if (fieldId == StatusCodes.STATE_NONE) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the title runs, so a change raised during the title's rebind sets a
    // fresh bit instead of being lost.
    executeBindingsOn(includeTitle);
  }
}
