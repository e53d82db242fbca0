/*
 * Concrete binding for the watch-plate layout. It keeps the last vm and position and derives the
 * download button's enabled state from them. setVm and setPosition store a value, set their dirty
 * bit under the instance lock, notify observers and request a rebind. executeBindings then
 * snapshots and clears the bits, asks the view model whether the given position is clickable, and
 * applies that to downloadButton. invalidateAll sets a separate bit so the same recomputation runs
 * with no input having changed.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.device.vm.OnlineWatchPlateVm;
import com.caldatro.alnovan.view.button.DownloadProgressButton;

import app.resources2.BR;
import app.resources2.ViewIds;

public class ActivityOnlieWatchPlateBindingImpl extends ActivityOnlieWatchPlateBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are bindings-array slots, with 0 for the root. Slot 1 has no id entry; it is filled
    // by downloadButton, the only view written by executeBindings. The constructor casts must
    // match these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_watch_plate, 2);
    sViewsWithIds.put(ViewIds.tv_plate_name, 3);
    sViewsWithIds.put(ViewIds.tv_plate_size, 4);
    sViewsWithIds.put(ViewIds.tv_online_plate_tip, 5);
    sViewsWithIds.put(ViewIds.tv_conn_state, 6);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityOnlieWatchPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 7 covers root slot 0, downloadButton at 1 and the five id'd views at 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityOnlieWatchPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (DownloadProgressButton) bindings[1]
        );
    // Clears the plain tag on the bound button, as on the root below, before setRootTag records
    // this binding.
    this.downloadButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit from the flag mapping below. It falls inside the 0x7 mask in
      // executeBindings, so the button state is recomputed.
      mDirtyFlags = 0x4L;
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
      // Only the vm and position ids are recognised. Any other id returns false, so a caller can
      // tell the variable does not belong to this layout.
      if (BR.vm == variableId) {
        setVm((OnlineWatchPlateVm) variable);
      }
      else if (BR.position == variableId) {
        setPosition((Integer) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable OnlineWatchPlateVm Vm) {
    // The field is stored before the bit is set, so any executeBindings that sees bit 0x1 also
    // reads the new vm.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    // notifyPropertyChanged informs observers first; requestRebind then schedules executeBindings
    // to apply the change.
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2 marks position. Setting it after the store keeps the value and flag consistent for
      // the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter running during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        OnlineWatchPlateVm vm = mVm;
        Integer position = mPosition;
        boolean vmIsClickEnablePosition = false;
        int positionInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null position into 0. For example, with vm set and position
                // never assigned, the button's state comes from vm.isClickEnable(0).
                positionInt = ViewDataBinding.safeUnbox(position);
            // With no vm, vmIsClickEnablePosition stays false and the button ends up disabled.
            if (vm != null) {
                vmIsClickEnablePosition = vm.isClickEnable(positionInt);
            }
        }
        // Any of vm, position or invalidate-all triggers the update. Setting only position to 3
        // gives flags 0x2, and 0x2 & 0x7 is non-zero, so the button takes vm.isClickEnable(3).
        if ((dirtyFlags & 0x7L) != 0) {
            this.downloadButton.setEnabled(vmIsClickEnablePosition);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): position
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
