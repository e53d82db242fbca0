/*
 * Builds the concrete binding for the sport settings layout. A static table gives each view id a
 * slot, mapBindings walks the inflated tree to fill an eight-slot array, and the constructor
 * passes slots 1 to 7 to the parent and keeps slot 0 as the root layout. The layout has no
 * variables or observed fields. Its dirty flag is only set when the binding is created and cleared
 * when bindings run.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;

public class ActivitySportSettingBindingImpl extends ActivitySportSettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots start at 1 because mapBindings stores the root view at index 0.
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.cl_permission, 2);
    sViewsWithIds.put(ViewIds.guideline, 3);
    sViewsWithIds.put(ViewIds.tv_permission_setting_text, 4);
    sViewsWithIds.put(ViewIds.tv_permission_setting_state, 5);
    sViewsWithIds.put(ViewIds.itemview_speech, 6);
    sViewsWithIds.put(ViewIds.itemview_km_tips, 7);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public ActivitySportSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 is the root plus the seven ids in the table. For example, the view with
    // ViewIds.cl_permission lands in bindings[2] and becomes clPermission.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivitySportSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order, so
    // itemviewKmTips takes bindings[7] before itemviewSpeech takes bindings[6]. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.caldatro.lib_common.view.CommItemView) bindings[7]
        , (com.caldatro.lib_common.view.CommItemView) bindings[6]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the layout tag that was read while binding. setRootTag then stores this binding on
    // root so DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this layout uses. Once it is set, hasPendingBindings reports true
      // until executeBindings resets the mask to 0.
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
      // No data is bound, so running bindings only clears the dirty mask.
      mDirtyFlags = 0;
    }
  }
}
