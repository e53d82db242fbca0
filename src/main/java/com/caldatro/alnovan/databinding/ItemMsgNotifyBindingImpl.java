/*
 * Implements the item_msg_notify binding by mapping the layout's views by id into a fixed-size
 * array and handing them to the abstract base. One long flag tracks whether a rebind is pending.
 * Construction ends in invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flag, so no view values are written from item. setVariable
 * routes the BR.item id to setItem, which only stores the reference.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.ui.main.equipment.EquipmentItemVm;

import app.resources2.BR;
import app.resources2.ViewIds;

public class ItemMsgNotifyBindingImpl extends ItemMsgNotifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1,
     * and the slot count passed to mapBindings is 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_icon, 1);
        sViewsWithIds.put(ViewIds.tv_name, 2);
        sViewsWithIds.put(ViewIds.cb, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemMsgNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-element array: the root at 0, then iv_icon, tv_name
        // and cb at 1, 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMsgNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects checkBox, icon, name, so slots are read as 3, 1, 2 rather
        // than in index order. A slot that doesn't match its view type would fail the cast.
        super(bindingComponent, root, 0, (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that the root sits in slot 0.
        this.rootLayout.setTag(null);
        // Links this binding to root, so later lookups for that view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mHavePendingChangedVariables = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending. The flag is read under the same lock its
            // writers take.
            if (mHavePendingChangedVariables != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
                mHavePendingChangedVariables = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Only the item id is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.item == variable) {
            setItem((EquipmentItemVm) variableValue);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable EquipmentItemVm Item) {
        this.item = Item;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here. hasPendingBindings then returns false
            // until the next invalidateAll.
            mHavePendingChangedVariables = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so no field
        // change causes a rebind.
        return false;
    }

}
