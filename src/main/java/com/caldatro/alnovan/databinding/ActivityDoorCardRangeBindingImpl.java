/*
 * Concrete binding for the door-card range layout. A static table maps nine view ids to slots 1 to
 * 9 of an array that mapBindings fills from the view tree, with the root ScrollView in slot 0. The
 * array constructor casts each slot into the matching field of the parent class. There are no
 * variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.ViewIds;

public class ActivityDoorCardRangeBindingImpl extends ActivityDoorCardRangeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the array constructor; for example, tv_tips
        // goes to slot 8, which becomes tvTips, and llyt_shaped goes to slot 6, which becomes
        // llytShaped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_door_card, 1);
        sViewsWithIds.put(ViewIds.tv_door_card_tip, 2);
        sViewsWithIds.put(ViewIds.v_line, 3);
        sViewsWithIds.put(ViewIds.llyt_normal, 4);
        sViewsWithIds.put(ViewIds.v_line2, 5);
        sViewsWithIds.put(ViewIds.llyt_shaped, 6);
        sViewsWithIds.put(ViewIds.v_line3, 7);
        sViewsWithIds.put(ViewIds.tv_tips, 8);
        sViewsWithIds.put(ViewIds.tv_tip_content, 9);
    }
    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor
     * reaches invalidateAll, which narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;

    public ActivityDoorCardRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityDoorCardRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root so the
        // binding can be looked up from the view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags all take this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings are serialized against each other.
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
        // No variable is stored; true is returned for any id and any value.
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
            // With nothing to bind, the pass consists only of clearing the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
