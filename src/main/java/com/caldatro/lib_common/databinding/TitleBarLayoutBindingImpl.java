/*
 * Concrete title bar binding: a static table maps each child view id to a slot, mapBindings fills
 * a seven-slot array from the inflated root, and the constructor passes those slots to the base
 * class in its parameter order. It declares no variables or observable fields, so executeBindings
 * only clears dirtyFlags.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.IdResources;

public class TitleBarLayoutBindingImpl extends TitleBarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();

    static {
        sparseIntArray.put(IdResources.pageConstraintLayout, 1);
        sparseIntArray.put(IdResources.page_title_left_icon, 2);
        sparseIntArray.put(IdResources.page_title_left_text, 3);
        sparseIntArray.put(IdResources.page_title_right_text, 4);
        sparseIntArray.put(IdResources.page_title_right_icon2, 5);
        sparseIntArray.put(IdResources.page_title_right_icon, 6);
    }

    public long dirtyFlags = -1L;

    public TitleBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }

    public TitleBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor; for example, slot 6
        // (page_title_right_icon) goes to rightIcon and slot 4 (page_title_right_text) to
        // rightText.
        super(bindingComponent, root, 0 , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3]
                , (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[4]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a rebind as pending until executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
