/*
 * Fills the edit dialog binding from its inflated view tree. mapBindings gathers the root and six
 * id-tagged views into a seven-slot array, the constructor casts them into the superclass fields,
 * and a single dirty flag tracks whether a rebind is owed. No variables are declared, so rebinding
 * has nothing to write into the views.
 */
package com.example.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class MineCommonEditDialogBindingImpl extends MineCommonEditDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayout, so these six ids plus the root give the size 7
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_common_title, 1);
        sViewsWithIds.put(ViewIds.tv_limit_size, 2);
        sViewsWithIds.put(ViewIds.tv_value_size, 3);
        sViewsWithIds.put(ViewIds.et_value, 4);
        sViewsWithIds.put(ViewIds.tv_common_cancel, 5);
        sViewsWithIds.put(ViewIds.tv_common_confirm, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MineCommonEditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineCommonEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters, which are alphabetical by
        // field name. For example, et_value sits in slot 4 yet is the first view argument, and
        // tv_common_title in slot 1 is the fourth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view passed in.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the single pending rebind. requestRebind schedules
                // executeBindings rather than running it here.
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
        // This returns true for any id without storing the value, because there is no variable
        // field here to hold it.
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
            // The flag is cleared under the same lock that invalidateAll uses, so the two methods
            // cannot interleave their writes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
