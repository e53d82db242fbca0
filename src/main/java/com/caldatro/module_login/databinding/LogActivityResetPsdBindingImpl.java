/*
 * Builds the binding for the reset layout from an inflated view tree. A static table gives each
 * id-bearing view a slot from 1 to 17, and mapBindings fills an 18-element array with the root
 * ConstraintLayout in slot 0. The three-argument constructor then casts each slot into the
 * matching superclass field. One long, dirtyFlags, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. No view is written from bound data in any pass.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityResetPsdBindingImpl extends LogActivityResetPsdBinding {

    /**
     * Null here tells mapBindings that no slot is filled from an included layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices into the bindings array. For example,
        // edtPsd maps to slot 8, and the constructor casts bindings[8] as its first view argument.
        // Changing a slot here requires changing the matching index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.vTopHead, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.ivPsdTips1, 4);
        sViewsWithIds.put(ResourceIds.tvPsdTips1, 5);
        sViewsWithIds.put(ResourceIds.ivPsdTips2, 6);
        sViewsWithIds.put(ResourceIds.tvPsdTips2, 7);
        sViewsWithIds.put(ResourceIds.edtPsd, 8);
        sViewsWithIds.put(ResourceIds.ivShowPsd, 9);
        sViewsWithIds.put(ResourceIds.vPhoneLine, 10);
        sViewsWithIds.put(ResourceIds.edtRePsd, 11);
        sViewsWithIds.put(ResourceIds.ivShowRePsd, 12);
        sViewsWithIds.put(ResourceIds.vPsdLine, 13);
        sViewsWithIds.put(ResourceIds.edtSmsCode, 14);
        sViewsWithIds.put(ResourceIds.vSmsCode, 15);
        sViewsWithIds.put(ResourceIds.tvSendCode, 16);
        sViewsWithIds.put(ResourceIds.tvComplete, 17);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityResetPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the highest slot, 17, because slot 0 holds the root; a
        // smaller array would leave no slot for tvComplete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LogActivityResetPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the layout root, so any root type other than ConstraintLayout makes this cast
        // throw ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is first reset to null, then setRootTag stores this binding on the root
        // view so the binding can later be looked up from that view.
        setRootTag(root);
        // The dirtyFlags field starts with all 64 bits set once the superclass constructor
        // returns. This call replaces that value with 0x1 and schedules a pass, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the flag is already set when the
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so the 64-bit value is seen consistently
        // with invalidateAll and executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the flag is the whole pass. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
