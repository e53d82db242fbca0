/*
 * Maps the picker dialog's seven id'd views into slots 1 to 7 of an eight-slot array and keeps the
 * root LinearLayout from slot 0 in its own field. The other seven views go to DialogPickerBinding,
 * and a bind pass only resets mDirtyFlags.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.alnovan.R;
import com.caldatro.alnovan.view.scrollpick.StringScrollPicker;

/** Concrete binding of the picker dialog: no includes and no variables. */
public class DialogPickerBindingImpl extends DialogPickerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this listing, not the superclass's parameter order, and the casts in the
    // three-argument constructor read them back by number.
    sViewsWithIds.put(R.id.leftIcon, 1);
    sViewsWithIds.put(R.id.confirmText, 2);
    sViewsWithIds.put(R.id.rightIcon, 3);
    sViewsWithIds.put(R.id.cancelText, 4);
    sViewsWithIds.put(R.id.pickerContainer, 5);
    sViewsWithIds.put(R.id.scrollPicker, 6);
    sViewsWithIds.put(R.id.titleText, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public DialogPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass's parameter order, so slots are read out of sequence (1, 3,
    // 5, 6, 4, 2, 7), and each cast must match the type of the view under that id.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (StringScrollPicker) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    // Slot 0 holds the layout's root view, which is kept here as a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
