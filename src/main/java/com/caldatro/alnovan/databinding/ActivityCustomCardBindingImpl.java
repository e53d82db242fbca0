/*
 * Concrete binding for the custom card layout. A static table assigns the six id-tagged views
 * slots 1 to 6, and mapBindings collects them with the root into a seven-element array. The
 * constructor casts each slot to its widget type and hands them to the parent, keeping slot 0 as
 * the root LinearLayout. The layout has no variables, so the dirty flag only marks a pending
 * rebind, which executeBindings clears.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

public class ActivityCustomCardBindingImpl extends ActivityCustomCardBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the constructor; for example,
        // btn_complete at 6 becomes btnComplete.
        sViewsWithIds.put(ViewIds.ed_card_name, 1);
        sViewsWithIds.put(ViewIds.tv_home_card, 2);
        sViewsWithIds.put(ViewIds.tv_unit_card, 3);
        sViewsWithIds.put(ViewIds.tv_community_card, 4);
        sViewsWithIds.put(ViewIds.tv_company_card, 5);
        sViewsWithIds.put(ViewIds.btn_complete, 6);
    }
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityCustomCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus six id-tagged views, matching the highest slot 6 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCustomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's fields rather than the slots, so btnComplete
        // comes first but reads slot 6, and edCardName reads slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, so hasPendingBindings reports true until executeBindings runs.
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
            // Clearing the flags is all a rebind does here, since no expressions are bound to
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor body then lowers it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
