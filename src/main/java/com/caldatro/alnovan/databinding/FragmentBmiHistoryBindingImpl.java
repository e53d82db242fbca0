/*
 * Concrete binding for fragment_bmi_history. It resolves the icon and chart through a static slot
 * table and keeps the root ConstraintLayout in slot 0. A single dirty flag, guarded by this
 * object, records whether a rebind is pending. It is set in the constructor and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class FragmentBmiHistoryBindingImpl extends FragmentBmiHistoryBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slot 1 becomes bmiIcon and slot 2 becomes bmiChart, matching the casts in the constructor
    // below.
    sViewsWithIds.put(ViewIds.iv_bmi_icon, 1);
    sViewsWithIds.put(ViewIds.bmi_chart, 2);
  }
  
  
  // views
  @NonNull
  
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // status bit flag
  public long mDirtyFlags = -1L;
  
  public FragmentBmiHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root and the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public FragmentBmiHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldatro.alnovan.view.curve.WeightChartView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    // Slot 0 is the root layout, which has no entry in sViewsWithIds.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the initial -1L, counts as pending.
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
