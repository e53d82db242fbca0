/*
 * Concrete binding for the filter popup layout. mapBindings fills three slots: 0 is the
 * FrameLayout root, 1 the ConstraintLayout content, and 2 the RecyclerView named in the id table.
 * Slots 0 and 1 are kept here, and slot 2 goes to the parent. Unlike the other bindings shown, the
 * first pass does real work: executeBindings reads and clears the dirty flag under the lock, then,
 * if bit 0x1 was set, asks BindingAdapters to give the content layout a shaped background.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.IdResources;
import app.ui.BindingAdapters;

public class CommonDailyManageFilterPopBindingImpl extends CommonDailyManageFilterPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.recyclerView, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The slot count of 3 must cover the highest index used, which is the RecyclerView at 2.
     */
    public CommonDailyManageFilterPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommonDailyManageFilterPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field inside one lock, so an invalidateAll arriving
        // later sets 0x1 again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the initial -1 and by invalidateAll, so the background is applied on
        // the first pass and after every full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // Every argument is a constant, so each pass reapplies an identical background to the
            // content layout.
            BindingAdapters.bindShapeBackground(this.contentLayout, null, 9f, 9f, 9f, 9f, "#FFFFFF", 0.8f, "#E9E9E9");
        }
    }
}
