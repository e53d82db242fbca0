/*
 * Concrete binding for log_activity_forgot_psd. Twelve view ids are assigned to slots 1 to 12,
 * mapBindings fills a 13-entry array with the root at slot 0, and the constructor casts each slot
 * into the matching superclass field. The pending-rebind state is a single long guarded by locking
 * on this. With no variables or observed fields, a rebind only clears that long.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityForgotPsdBindingImpl extends LogActivityForgotPsdBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The keys are resource ids and the values are array slots. Slot 5 is keyed by
     * ResourceIds.tvPhoneArrow, and the view carrying that id must be an AppCompatImageView for
     * the cast to ivPhoneArrow to succeed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.vTopHead, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.tvPhoneCode, 4);
        sViewsWithIds.put(ResourceIds.tvPhoneArrow, 5);
        sViewsWithIds.put(ResourceIds.edtPhone, 6);
        sViewsWithIds.put(ResourceIds.vPhoneLine, 7);
        sViewsWithIds.put(ResourceIds.tvPhoneErrorTips, 8);
        sViewsWithIds.put(ResourceIds.edtEmail, 9);
        sViewsWithIds.put(ResourceIds.vEmailLine, 10);
        sViewsWithIds.put(ResourceIds.tvEmailErrorTips, 11);
        sViewsWithIds.put(ResourceIds.tvNext, 12);
    }
    /**
     * Begins with all bits set and is set to 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityForgotPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LogActivityForgotPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; for example, edtEmail is read from
        // bindings[9], ivBack from bindings[1], and vTopHead, the last argument, from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        // The root view sits at slot 0 and must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind so that executeBindings runs once.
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
            // Any non-zero flag value means a rebind has been requested but executeBindings has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the result is true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
