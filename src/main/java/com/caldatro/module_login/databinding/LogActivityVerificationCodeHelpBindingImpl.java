/*
 * Creates the help layout's binding from an inflated tree. A static table assigns slots 1 to 7 to
 * the views with ids, mapBindings gathers them into an eight-element array with the root
 * ConstraintLayout first, and the constructor casts each slot into a superclass field. A
 * lock-guarded dirtyFlags value is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings. No view is updated from data.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityVerificationCodeHelpBindingImpl extends LogActivityVerificationCodeHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots; each slot here must match an index cast in
        // the constructor.
        sViewsWithIds.put(ResourceIds.ivBack, 1);
        sViewsWithIds.put(ResourceIds.tvTitle, 2);
        sViewsWithIds.put(ResourceIds.vTopHead, 3);
        sViewsWithIds.put(ResourceIds.tvContent, 4);
        sViewsWithIds.put(ResourceIds.tvTitleTips, 5);
        // The view with id tvChakremix fills slot 6, and the constructor passes bindings[6] as
        // tvBrand, so the field name differs from the id.
        sViewsWithIds.put(ResourceIds.tvChakremix, 6);
        sViewsWithIds.put(ResourceIds.tvFeedback, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityVerificationCodeHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at index 0 and the highest table slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LogActivityVerificationCodeHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass parameter order. For example, bindings[4] (tvContent) is
        // third because tvContent is the third view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The cast requires the layout root in slot 0 to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared and then set to this binding by setRootTag.
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a pass, so a binding stays pending until
        // executeBindings runs.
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
            // Any non-zero value counts as pending; only executeBindings returns it to zero.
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
            // Zeroing the flag is all the pass does, because no view reads bound data.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
