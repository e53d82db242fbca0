/*
 * Concrete binding for log_activity_bind_phone_mail. A static table maps 17 view ids to slots 1
 * through 17; mapBindings fills an 18-entry array, with the root ConstraintLayout at slot 0, and
 * the constructor casts each slot into the superclass field of the matching type. A single
 * dirty-flag word, guarded by locking on this, records whether a rebind is pending. With no
 * variables or observed fields, the rebind only resets that word.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityBindPhoneMailBindingImpl extends LogActivityBindPhoneMailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indexes that the casts in the array constructor read; changing
     * one without the other puts a view into the wrong field or fails a cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.vTopHead, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 4);
        sViewsWithIds.put(ResourceIds.edtPhone, 5);
        sViewsWithIds.put(ResourceIds.vPhoneLine, 6);
        sViewsWithIds.put(ResourceIds.edtPsd, 7);
        sViewsWithIds.put(ResourceIds.vPsdLine, 8);
        sViewsWithIds.put(ResourceIds.ivPsdTips1, 9);
        sViewsWithIds.put(ResourceIds.tvPsdTips1, 10);
        sViewsWithIds.put(ResourceIds.ivPsdTips2, 11);
        sViewsWithIds.put(ResourceIds.tvPsdTips2, 12);
        sViewsWithIds.put(ResourceIds.llUserProtocol, 13);
        sViewsWithIds.put(ResourceIds.cbStatus, 14);
        sViewsWithIds.put(ResourceIds.tvProtocol, 15);
        sViewsWithIds.put(ResourceIds.tvPrivacyPolicy, 16);
        sViewsWithIds.put(ResourceIds.tvRegister, 17);
    }
    /**
     * All bits are set initially; invalidateAll in the constructor replaces this with 1, and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityBindPhoneMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers the root at slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LogActivityBindPhoneMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // cbStatus comes first but is read from bindings[14], and edtPhone comes from bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here makes the binding report pending work
        // until the first executeBindings.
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
            // Any non-zero flag counts as pending, including the initial all-bits value and the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method returns true whatever id or value it receives.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that the change needs no rebind; none is ever
        // requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
