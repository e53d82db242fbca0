/*
 * Concrete binding for the clock list layout. A static table gives the list view slot 1, and
 * mapBindings fills a two-element array from the root. The second constructor passes slot 1 to the
 * parent as the RecyclerView and keeps slot 0, the root LinearLayout. The layout declares no
 * variables, so mDirtyFlags only records that a rebind is pending, and executeBindings just clears
 * it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public class ActivityClockListBindingImpl extends ActivityClockListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index the constructor casts to RecyclerView; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(ViewIds.list, 1);
    }
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityClockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root plus the one id-tagged view, which are the two slots the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityClockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind, so hasPendingBindings returns true until
                // executeBindings sets the flags back to 0.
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
            // Every variable id is reported as set, yet nothing is stored, because the layout has
            // no variables to hold.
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
    /**
     * Field initializers run after the parent constructor but before the constructor body, so
     * invalidateAll in the body narrows these all-set bits to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
