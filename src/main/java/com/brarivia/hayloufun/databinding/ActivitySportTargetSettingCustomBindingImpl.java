/*
 * Builds the concrete binding for the custom sport target layout. A thirteen-entry id table lets
 * mapBindings fill a fourteen-slot array from the inflated tree. The constructor sends slots 1 to
 * 13 to the parent in its parameter order and keeps slot 0 as the root layout. No variables are
 * bound, so the dirty flag is only set at creation and cleared by executeBindings.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

public class ActivitySportTargetSettingCustomBindingImpl extends ActivitySportTargetSettingCustomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run from 1 to 13 because mapBindings reserves index 0 for the root view.
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.ll_distance, 2);
    sViewsWithIds.put(ViewIds.tv_distance, 3);
    sViewsWithIds.put(ViewIds.iv_distance, 4);
    sViewsWithIds.put(ViewIds.ll_time, 5);
    sViewsWithIds.put(ViewIds.tv_time, 6);
    sViewsWithIds.put(ViewIds.iv_time, 7);
    sViewsWithIds.put(ViewIds.ll_cal, 8);
    sViewsWithIds.put(ViewIds.tv_cal, 9);
    sViewsWithIds.put(ViewIds.iv_cal, 10);
    // The view with ViewIds.et takes slot 11, which the constructor passes to etDistance.
    sViewsWithIds.put(ViewIds.et, 11);
    sViewsWithIds.put(ViewIds.tv_unit, 12);
    sViewsWithIds.put(ViewIds.tv_tips, 13);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ActivitySportTargetSettingCustomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 14 is the root plus the thirteen ids above. Every mapped view must exist in the
    // layout, or its slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivitySportTargetSettingCustomBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order and argument order differ. For example, ivCal comes from bindings[10], ivDistance
    // from bindings[4], and the last two TextViews are tvTips from slot 13 and tvUnit from slot
    // 12.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag read during binding. setRootTag then ties this binding to root for
    // later lookup through DataBindingUtil.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 makes hasPendingBindings true until the next executeBindings.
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
      // No expressions are bound, so this pass only zeroes the dirty mask.
      mDirtyFlags = 0;
    }
  }
}
