/*
 * Builds the data tab binding from an inflated view tree. mapBindings fills a 14-slot array
 * through sViewsWithIds, with slot 0 holding the root. The second constructor casts each slot to
 * its view type and forwards it in the parent's parameter order. It then puts this binding on the
 * root and requests a rebind; because there are no variables or observed fields, a rebind only
 * clears mDirtyFlags, which hasPendingBindings checks under the same lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.TabDateRecycleView;
import com.caldatro.alnovan.view.UnderLineTextView;

import app.resources2.ViewIds;

public class DataTabViewLayoutBindingImpl extends DataTabViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers are array indexes, not view ids; each id gets its own slot from 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_day, 1);
        sViewsWithIds.put(ViewIds.tv_week, 2);
        sViewsWithIds.put(ViewIds.tv_month, 3);
        sViewsWithIds.put(ViewIds.tv_year, 4);
        sViewsWithIds.put(ViewIds.layoutIndicate, 5);
        sViewsWithIds.put(ViewIds.iv_left, 6);
        sViewsWithIds.put(ViewIds.iv_right, 7);
        sViewsWithIds.put(ViewIds.tv_data_section, 8);
        sViewsWithIds.put(ViewIds.content, 9);
        sViewsWithIds.put(ViewIds.listDay, 10);
        sViewsWithIds.put(ViewIds.listWeek, 11);
        sViewsWithIds.put(ViewIds.listMonth, 12);
        sViewsWithIds.put(ViewIds.listYear, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DataTabViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 mapped ids, and every mapped slot must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DataTabViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 12 is listMonth and becomes monthList, slot 11 is listWeek and
        // becomes weekList, and slot 3 is tv_month and becomes monthText, so the arguments do not
        // follow slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[5]
            , (TabDateRecycleView) bindings[10]
            , (TabDateRecycleView) bindings[12]
            , (TabDateRecycleView) bindings[11]
            , (TabDateRecycleView) bindings[13]
            , (TextView) bindings[8]
            , (UnderLineTextView) bindings[1]
            , (UnderLineTextView) bindings[3]
            , (UnderLineTextView) bindings[2]
            , (UnderLineTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag is cleared so that setRootTag can make the root carry the binding itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough, because hasPendingBindings only tests whether
                // the flag is zero.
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
        // No variables are kept, so any id is reported as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so there is nothing observed to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
