/*
 * Concrete binding for the door card layout. A static table gives four id-tagged views slots 1 to
 * 4, and mapBindings gathers them with the root RelativeLayout at slot 0 into a five-element
 * array. The constructor casts the slots and hands them to the parent. The layout declares no
 * variables, so mDirtyFlags only tracks a pending rebind, which executeBindings clears.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public class ActivityDoorCardBindingImpl extends ActivityDoorCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slots must line up with the casts in the constructor; for example, btn_next at 3
        // becomes btnNext.
        sViewsWithIds.put(ViewIds.tv_card_function, 1);
        sViewsWithIds.put(ViewIds.tv_card_function_tip, 2);
        sViewsWithIds.put(ViewIds.btn_next, 3);
        sViewsWithIds.put(ViewIds.tv_door_card_range, 4);
    }
    @NonNull
    public final RelativeLayout relativeLayout;

    public ActivityDoorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus four tagged views, and the highest slot the constructor
        // reads is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityDoorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, not the slots: btnNext takes slot 3 and
        // tvDoorCardRange takes slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, which keeps hasPendingBindings true until executeBindings
                // runs.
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
            // Resetting the flags to 0 is the whole rebind, since no expressions update views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor body later narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
