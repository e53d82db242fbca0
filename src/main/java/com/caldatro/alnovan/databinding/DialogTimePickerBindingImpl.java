/*
 * Connects the dialog_time_picker layout to its binding, with no includes and no variables. A
 * static table gives slots 1 to 6 to the views with ids, mapBindings fills a seven-slot array with
 * the root in slot 0, and the constructor casts each slot to its field. The dirty-flag methods
 * only track whether a rebind is due, and executeBindings clears the flags without setting
 * anything on the views.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.alnovan.view.scrollpick.StringScrollPicker;

import app.resources2.ViewIds;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the constructor, e.g. ViewIds.pickerHour goes to
    // slot 4 and then becomes pickerHour.
    sViewsWithIds.put(ViewIds.tvCancel, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.tvSure, 3);
    sViewsWithIds.put(ViewIds.pickerHour, 4);
    sViewsWithIds.put(ViewIds.pickerMin, 5);
    sViewsWithIds.put(ViewIds.tv_options_unit, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public DialogTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots are the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (StringScrollPicker) bindings[4]
        , (StringScrollPicker) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use; mDirtyFlags starts with every bit set and is reset to 1
        // here, and hasPendingBindings reads it under the same lock.
        mDirtyFlags = 1;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
