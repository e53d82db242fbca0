/*
 * Concrete binding for fragment_weight_history. It maps seven view ids to array slots once per
 * class, and the constructor casts each slot to its typed field. The root ConstraintLayout sits in
 * slot 0 and is kept in its own field. A dirty flag, synchronized on this binding, is set by the
 * constructor and invalidateAll and reset to zero by executeBindings. No view content is written
 * during binding.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class FragmentWeightHistoryBindingImpl extends FragmentWeightHistoryBinding {
  @Nullable
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slots run 1 to 7 because slot 0 is the root. For example, btn_record_weight at 7 becomes
    // bindings[7], which is the first constructor argument, recordWeightButton.
    sViewsWithIds.put(ViewIds.iv_weight_icon, 1);
    sViewsWithIds.put(ViewIds.weight_chart, 2);
    sViewsWithIds.put(ViewIds.cl_target_weight, 3);
    sViewsWithIds.put(ViewIds.tv_target_weight, 4);
    sViewsWithIds.put(ViewIds.tv_diver, 5);
    sViewsWithIds.put(ViewIds.tv_target_value, 6);
    sViewsWithIds.put(ViewIds.btn_record_weight, 7);
  }
  
  
  // views
  @NonNull
  
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // status bit flag
  public long mDirtyFlags = -1L;
  
  public FragmentWeightHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  public FragmentWeightHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices here must match sViewsWithIds; cl_target_weight at 3 is cast to
    // LinearLayoutCompat as targetWeightLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.caldatro.alnovan.view.text.AutoScaleTextView) bindings[4]
        , (com.caldatro.alnovan.view.curve.WeightChartView) bindings[2]
        );
    // The root needs its own field because the base class has no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Asks the library to schedule executeBindings after the flag has been set under the lock.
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
    // Clearing the flag is the whole binding step, which makes hasPendingBindings false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
