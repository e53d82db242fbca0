/*
 * Implements the watch plate item binding. Two view ids are mapped to array slots 1 and 2, with
 * the ConstraintLayout root in slot 0, and those slots are handed to the base as the image and the
 * name. A long flag tracks pending work: construction calls invalidateAll, which sets it and
 * requests a rebind. executeBindings just clears the flag, since it writes nothing to the views.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ItemOnlineWatchPlateBindingImpl extends ItemOnlineWatchPlateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers must match the casts in the constructor and stay below the size 3 given
     * to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.iv_watch_plate, 1);
        sViewsWithIds.put(ViewIds.tv_watch_plate_name, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemOnlineWatchPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemOnlineWatchPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_watch_plate is slot 1 and tv_watch_plate_name is slot 2, giving watchPlate then
        // watchPlateName in the base's argument order.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 has every bit set, so the binding reports pending until executeBindings first runs.
     */
    public long mHavePendingChangedVariables = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mHavePendingChangedVariables != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mHavePendingChangedVariables = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Returns true for any id without storing the value.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mHavePendingChangedVariables = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
