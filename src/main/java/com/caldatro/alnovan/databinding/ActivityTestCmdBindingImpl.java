/*
 * Fills the activity_test_cmd binding from the inflated tree. mapBindings gathers the root and
 * eight id-bearing TextViews into a nine-slot array. The constructor hands slots 1 to 8 to the
 * parent in order, keeps slot 0 as rootLayout, tags the root and asks for a first pass. The only
 * mutable state is mDirtyFlags. It is declared last but initialised before the constructor body
 * runs, so invalidateAll's 0x1 replaces the all-ones start value.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

/**
 * Adds the id mapping table, a root reference and dirty-bit tracking; it declares no variables or
 * observed fields.
 */
public class ActivityTestCmdBindingImpl extends ActivityTestCmdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root layout, so the view ids start at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sport_start_cmd, 1);
        sViewsWithIds.put(ViewIds.tv_sport_pause_cmd, 2);
        sViewsWithIds.put(ViewIds.tv_sport_continue_cmd, 3);
        sViewsWithIds.put(ViewIds.tv_sport_update_cmd, 4);
        sViewsWithIds.put(ViewIds.tv_sport_finish_cmd, 5);
        sViewsWithIds.put(ViewIds.tv_query_alarm_count, 6);
        sViewsWithIds.put(ViewIds.tv_get_watch_sport_state, 7);
        sViewsWithIds.put(ViewIds.tv_bind_device, 8);
    }
    /**
     * Exposes the root from slot 0 as a public field, alongside the root the parent keeps.
     */
    @NonNull
    public final android.view.View rootLayout;

    public ActivityTestCmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped command views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Public, so a caller with its own bindings array can skip mapBindings. The array needs at
     * least nine entries of the right view types, or indexing or the casts fail.
     */
    public ActivityTestCmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.view.View) bindings[0];
        this.rootLayout.setTag(null);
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
        // The layout declares no variables.
        return false;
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
