/*
 * Concrete binding for the long-sit reminder layout. mapBindings fills a thirteen-slot array, with
 * the root in slot 0 and the twelve mapped views in slots 1 to 12. The constructor passes those
 * twelve to the parent by position. The root constraint layout is kept in a field of its own here,
 * since the parent exposes none. Its dirty state is one bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DeviceLongSitRemindBindingImpl extends DeviceLongSitRemindBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot. For example, ViewIds.cbLongSit goes to slot 7, which the
    // constructor casts to CheckBox and passes first, as cbLongSit.
    sViewsWithIds.put(ViewIds.noonNoReminderView, 1);
    sViewsWithIds.put(ViewIds.device_textview34, 2);
    sViewsWithIds.put(ViewIds.longSitView, 3);
    sViewsWithIds.put(ViewIds.cbNoonNoReminder, 4);
    sViewsWithIds.put(ViewIds.startTimeView, 5);
    sViewsWithIds.put(ViewIds.endTimeView, 6);
    sViewsWithIds.put(ViewIds.cbLongSit, 7);
    sViewsWithIds.put(ViewIds.device_divider, 8);
    sViewsWithIds.put(ViewIds.tvStartTime, 9);
    sViewsWithIds.put(ViewIds.tvEndTime, 10);
    sViewsWithIds.put(ViewIds.device_textview28, 11);
    sViewsWithIds.put(ViewIds.hide_bg, 12);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DeviceLongSitRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root plus the twelve ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public DeviceLongSitRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[4]
        , (View) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // bindings[0] holds the root element. It is read here because the parent constructor takes no
    // root layout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the dirty bit and requests a rebind, so hasPendingBindings stays true
    // until the scheduled executeBindings clears it.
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
