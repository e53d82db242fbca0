/*
 * Concrete binding for activity_pick. It locates the views by id, hands them to the superclass
 * fields, and tracks a pending rebind in one flag word. The layout declares no variables or
 * observed fields, so executeBindings only clears the flag. Construction sets the flag and
 * requests a rebind, which later clears it.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class ActivityPickBindingImpl extends ActivityPickBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 9 and the array has 10 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.et_search, 2);
        sViewsWithIds.put(ResourceIds.llRecommend, 3);
        sViewsWithIds.put(ResourceIds.tvRecommend, 4);
        sViewsWithIds.put(ResourceIds.ivSelect, 5);
        sViewsWithIds.put(ResourceIds.rv_pick, 6);
        sViewsWithIds.put(ResourceIds.tvNext, 7);
        sViewsWithIds.put(ResourceIds.side, 8);
        sViewsWithIds.put(ResourceIds.tv_letter, 9);
    }
    /**
     * Starts with every bit set. The constructor lowers it to 1 through invalidateAll, and
     * executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id is in sViewsWithIds at its slot;
        // for example, the et_search view lands in bindings[2] and becomes etSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caldatro.module_login.wight.countrySelect.SideBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the root layout carries before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is locked on this, so the read in hasPendingBindings and the writes here and
        // in executeBindings do not interleave.
        synchronized(this) {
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
        // Stores nothing; the method returns true for any id and value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flag makes hasPendingBindings report false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
