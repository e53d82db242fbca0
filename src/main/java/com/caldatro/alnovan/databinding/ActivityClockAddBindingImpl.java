/*
 * Concrete binding for activity_clock_add. Thirteen ids get slots 1 to 13, and mapBindings fills a
 * fourteen-slot array with the root ConstraintLayout in slot 0. The constructor passes the slots
 * to the parent in its parameter order. No variables or observables exist, so the rebind cycle
 * only sets mDirtyFlags to 1 in invalidateAll and back to 0 in executeBindings, always under this
 * object's lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class ActivityClockAddBindingImpl extends ActivityClockAddBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are not in the parent's parameter order. The constructor reads each view by
        // the number given here, and slot 0 stays reserved for the root.
        sViewsWithIds.put(ViewIds.wheel_hour, 1);
        sViewsWithIds.put(ViewIds.diver0, 2);
        sViewsWithIds.put(ViewIds.wheel_min, 3);
        sViewsWithIds.put(ViewIds.diver1, 4);
        sViewsWithIds.put(ViewIds.cl_repeat_time, 5);
        sViewsWithIds.put(ViewIds.tv_repeat_title, 6);
        sViewsWithIds.put(ViewIds.tv_repeat_content, 7);
        sViewsWithIds.put(ViewIds.iv_arrow0, 8);
        sViewsWithIds.put(ViewIds.cl_clock_remark, 9);
        sViewsWithIds.put(ViewIds.tv_remark_title, 10);
        sViewsWithIds.put(ViewIds.tv_remark_content, 11);
        sViewsWithIds.put(ViewIds.iv_arrow1, 12);
        sViewsWithIds.put(ViewIds.diver2, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityClockAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 14 is the root plus thirteen ids, so it exceeds the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityClockAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping example: clClockRemark, the first argument, comes from slot 9
        // (ViewIds.cl_clock_remark). divider0, divider1 and divider2 come from slots 2, 4 and 13
        // (ViewIds.diver0, diver1, diver2). wheelHour and wheelMin come from slots 1 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.caldatro.alnovan.view.scrollpick.StringScrollPicker) bindings[1]
            , (com.caldatro.alnovan.view.scrollpick.StringScrollPicker) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The scheduled rebind ends in executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, since the constructor
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0, nothing is observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
