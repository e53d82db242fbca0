/*
 * Concrete binding for log_activity_guide_login. Four view ids map to slots 1 to 4, mapBindings
 * fills a 5-entry array with the root ConstraintLayout at slot 0, and the constructor casts those
 * slots into the superclass fields. One flag word, locked on this, tracks a pending rebind, which
 * does nothing beyond clearing the flag because the layout has no variables.
 */
package com.caldatro.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds;

public class LogActivityGuideLoginBindingImpl extends LogActivityGuideLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the indexes read in the array constructor; for example,
     * flContainer maps to slot 4, which is passed first.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.fullVideoView, 1);
        sViewsWithIds.put(ResourceIds.ivVideoBg, 2);
        sViewsWithIds.put(ResourceIds.tvLogin, 3);
        sViewsWithIds.put(ResourceIds.flContainer, 4);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityGuideLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LogActivityGuideLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the superclass parameter order, so bindings[4] comes before
        // bindings[1], bindings[2] and bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.caldatro.module_login.wight.FullVideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view, which must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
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
            // Reports pending work for any non-zero flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; there are no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
