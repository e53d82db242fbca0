/*
 * Concrete binding for item_weather. mapBindings walks the root view into a four-slot array: slot
 * 0 is the root ConstraintLayout, slot 1 is tv_week_day, slot 2 is iv_weather_icon and slot 3 is
 * tv_temp. The constructor reorders these into the parent's parameter order of icon, temperature
 * and weekday. With no layout variables, the only state is mDirtyFlags. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings checks it, all under the
 * instance lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.resources2.ViewIds;

public class ItemWeatherBindingImpl extends ItemWeatherBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 1 means a rebind is pending, 0 means clean; guarded by this.
    */
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout mboundView0;

   static {
      sViewsWithIds.put(ViewIds.tv_week_day, 1);
      sViewsWithIds.put(ViewIds.iv_weather_icon, 2);
      sViewsWithIds.put(ViewIds.tv_temp, 3);
   }

   public ItemWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: root 0, weekday text 1, icon 2, temperature text 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ItemWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Example of the reordering: bindings[2] becomes weatherIcon, bindings[3] tempText and
      // bindings[1] weekDayText; swapping indices would bind the wrong views or fail the casts.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (AutoScaleTextView)bindings[3], (AutoScaleTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty so the first scheduled pass runs.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No expressions exist, so a pass only resets the flags to 0.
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
      // Runs after the lock is released, so scheduling does not hold the monitor.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count is 0, so there are no observed fields to react to.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
