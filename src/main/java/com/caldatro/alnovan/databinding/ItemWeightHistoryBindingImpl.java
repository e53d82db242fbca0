/*
 * Concrete binding for item_weight_history. mapBindings fills a five-slot array from the root:
 * slot 0 is the ConstraintLayout, then the time text, data0 text, data1 text and device icon at
 * slots 1 to 4. The constructor passes these to the parent in icon, data0, data1, time order. The
 * layout declares no variables, so mDirtyFlags is the sole state: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is
 * nonzero. Every step holds the instance lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemWeightHistoryBindingImpl extends ItemWeightHistoryBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-rebind bits, guarded by this.
    */
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(ViewIds.tv_weight_history_time, 1);
      sViewsWithIds.put(ViewIds.tv_weight_history_data0, 2);
      sViewsWithIds.put(ViewIds.tv_weight_history_data1, 3);
      sViewsWithIds.put(ViewIds.iv_weight_history_device, 4);
   }

   public ItemWeightHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: root, time, data0, data1 and device icon, in that order.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public ItemWeightHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Traced: bindings[4] is deviceIcon, bindings[2] data0Text, bindings[3] data1Text and
      // bindings[1] timeText; these indices must track the static table above.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // Sets the flags to 1 and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no bound expressions, a pass only marks the binding clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      // Requested after the synchronized block so the lock is not held while scheduling.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (count 0), so nothing triggers a rebind here.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
