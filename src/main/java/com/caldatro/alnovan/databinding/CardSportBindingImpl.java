/*
 * Concrete binding for card_sport. One pass of mapBindings over the root fills a four-slot array.
 * Slots 1 to 3 go to the parent as text views, and slot 0 becomes this class's own rootLayout
 * field. No variables or observables are declared, so the dirty flag only tracks whether a rebind
 * was requested, and executeBindings only clears it.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class CardSportBindingImpl extends CardSportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three text views take slots 1 to 3 in the order listed.
        sViewsWithIds.put(ViewIds.tv_sport_times, 1);
        sViewsWithIds.put(ViewIds.tv_duration, 2);
        sViewsWithIds.put(ViewIds.tv_cal, 3);
    }
    /**
     * Kept only in the subclass because the parent declares no root field. Reads are typed to
     * CardSportBindingImpl, not CardSportBinding.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public CardSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: tvCal is slot 3, tvDuration slot 2 and tvSportTimes slot 1.
        // This matches the parent's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Assigned after super because Java requires the superclass call first. Clearing its tag
        // ends the use of the mapping marker.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind. requestRebind then schedules
                // executeBindings.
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
        // Accepts every id but stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false. There are no view setters
            // to run.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable can call this, and false requests no rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
