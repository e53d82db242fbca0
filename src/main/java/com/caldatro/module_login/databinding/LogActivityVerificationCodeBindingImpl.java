/*
 * Turns an inflated verification-code view tree into a binding. A static table assigns slots 1 to
 * 8 to the views with ids, mapBindings collects them into a nine-element array with the root
 * ConstraintLayout at index 0, and the constructor casts each index into a superclass field. The
 * dirtyFlags value, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings. Views receive no data from any pass.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityVerificationCodeBindingImpl extends LogActivityVerificationCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot. For example, separatedEditText gets slot 6,
        // and bindings[6] is cast to SeparatedEditText as the second view argument below, so the
        // two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.vTopHead, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 4);
        sViewsWithIds.put(ResourceIds.tvTitleErrorTips, 5);
        sViewsWithIds.put(ResourceIds.separatedEditText, 6);
        sViewsWithIds.put(ResourceIds.tvRegain, 7);
        sViewsWithIds.put(ResourceIds.tvVerificationCode, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the highest table slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LogActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order follows the superclass parameters: bindings[7] (tvRegain) comes before
        // bindings[3] (tvTitle) because tvRegain is declared first there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caldatro.module_login.wight.separatededittext.SeparatedEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The layout root sits in slot 0 and must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is reset to null first; setRootTag then records this binding on the root
        // view.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and asks for a pass, so a binding is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero dirtyFlags means invalidateAll has run since the last executeBindings.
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
            // Resets the flag without touching any view, which ends the pending state until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
