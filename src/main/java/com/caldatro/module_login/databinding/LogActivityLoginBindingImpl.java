/*
 * Binds the login layout to its abstract binding. The static sViewsWithIds table gives each view
 * id a slot in the array that mapBindings fills from the inflated tree, with slot 0 kept for the
 * root ConstraintLayout. The constructor casts every slot to its widget type and passes them up.
 * No values are pushed into the views: setVariable keeps nothing and onFieldChange never asks for
 * a rebind. dirtyFlags is therefore a single bit, set by invalidateAll (which also requests a
 * rebind) and cleared by executeBindings, both under synchronized(this).
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityLoginBindingImpl extends LogActivityLoginBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot, 1 to 15, in the bindings array; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.tvRegister, 2);
        sViewsWithIds.put(ResourceIds.vTopHead, 3);
        sViewsWithIds.put(ResourceIds.tvTitle, 4);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 5);
        sViewsWithIds.put(ResourceIds.edtPhone, 6);
        sViewsWithIds.put(ResourceIds.ivPhoneClear, 7);
        sViewsWithIds.put(ResourceIds.vPhoneLine, 8);
        sViewsWithIds.put(ResourceIds.edtPsd, 9);
        sViewsWithIds.put(ResourceIds.ivPsdClear, 10);
        sViewsWithIds.put(ResourceIds.ivPsd, 11);
        sViewsWithIds.put(ResourceIds.vPsdLine, 12);
        sViewsWithIds.put(ResourceIds.tvLogin, 13);
        sViewsWithIds.put(ResourceIds.tvForgetPassword, 14);
        sViewsWithIds.put(ResourceIds.flContainer, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1 at
     * once. Zero means nothing is waiting to be bound.
     */
    public long dirtyFlags = -1;

    /**
     * The 16 is the array length: one root slot plus the 15 ids in sViewsWithIds. It must stay one
     * past the highest slot, or a mapped index will not fit.
     */
    public LogActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LogActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order: edtPhone
        // goes first but comes from slot 6, and ivBack comes from slot 1. Two views of the same
        // type in swapped positions would land in the wrong fields. Differing types would throw a
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root view carried; mapBindings has already finished reading the
        // tree by this point.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so lookups from that view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // Marks the binding dirty, so a first rebind is scheduled even though nothing has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one state to track.
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; this runs after the lock has been
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each later
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind; this matches the 0 local fields
        // passed to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since this method writes nothing to the
            // views.
            this.dirtyFlags = 0;
        }
    }
}
