/*
 * Builds the two-tab binding from an inflated view tree. mapBindings fills a slot array; slots 1
 * to 8 go to the base constructor as typed views, and slot 0 is kept here as the root. A single
 * dirty bit in mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, because the layout has no variables or expressions
 * to evaluate. setVariable and onFieldChange reject every call.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailsHrmTotalYmwdViewBindingImpl extends ItemDetailsHrmTotalYmwdViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_home.R.id.firstTabLayout, 1);
        sViewsWithIds.put(com.caldatro.module_home.R.id.firstTabLabel, 2);
        sViewsWithIds.put(com.caldatro.module_home.R.id.firstTabValue, 3);
        sViewsWithIds.put(com.caldatro.module_home.R.id.firstTabUnit, 4);
        sViewsWithIds.put(com.caldatro.module_home.R.id.secondTabLayout, 5);
        sViewsWithIds.put(com.caldatro.module_home.R.id.secondTabLabel, 6);
        sViewsWithIds.put(com.caldatro.module_home.R.id.secondTabValue, 7);
        sViewsWithIds.put(com.caldatro.module_home.R.id.secondTabUnit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Starts at -1 (all bits set) and is overwritten by invalidateAll in the constructor. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailsHrmTotalYmwdViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots: the root at 0 plus the 8 id-mapped views at 1 to 8. If a
        // view is added to the map, this count must be raised, or its index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDetailsHrmTotalYmwdViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The casts follow the slot numbers
        // in sViewsWithIds; for example, firstTabValue is put at 3 and read from bindings[3]. If
        // the view at that id has another type, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the layout root, and the cast requires it to be a LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is all a rebind does. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
