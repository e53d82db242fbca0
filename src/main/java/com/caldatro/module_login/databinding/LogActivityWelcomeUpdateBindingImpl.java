/*
 * Builds the welcome layout's binding from an inflated tree. A static table gives three views
 * slots 1 to 3, mapBindings fills a four-element array with the root ConstraintLayout at 0, and
 * the constructor casts each slot into the superclass fields. A lock-guarded dirtyFlags records a
 * pending rebind; invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. No view is written from data.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources4.ResourceIds;

public class LogActivityWelcomeUpdateBindingImpl extends LogActivityWelcomeUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that no slot comes from an included layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tvAlnovanFun fills slot 2, which the constructor exposes as tvAppTitle;
        // both sides must change together.
        sViewsWithIds.put(ResourceIds.iv3vLogo, 1);
        sViewsWithIds.put(ResourceIds.tvAlnovanFun, 2);
        sViewsWithIds.put(ResourceIds.tvLogin, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LogActivityWelcomeUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at 0 plus table slots 1 to 3. Adding a view to the table needs
        // a larger count and a new constructor index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LogActivityWelcomeUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes iv3vLogo, slot 2 tvAppTitle and slot 3 tvLogin, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 must be a ConstraintLayout or this cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's tag is reset to null, setRootTag stores this binding on the root view.
        setRootTag(root);
        // The all-ones starting value of dirtyFlags is replaced with 0x1 here, and a pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this single bit is ever set, so hasPendingBindings simply tests for
                // non-zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as invalidateAll and executeBindings, so it sees their
            // writes consistently.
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
            // Clearing the flag ends the pending state; no views change during the pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
