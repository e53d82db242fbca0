/*
 * Completes the dialog binding by locating its views in an inflated tree and keeping an empty
 * rebind cycle. The first constructor walks the tree with mapBindings into an array indexed
 * through sViewsWithIds. The second hands those slots to the parent fields and then requests a
 * rebind. With no variables or observed fields, executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class CommonDialogRunBgSettingAndFeedbackBindingImpl extends CommonDialogRunBgSettingAndFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots, with slot 0 kept for the root; for example,
        // mineRunBgFinish is slot 2, which the constructor passes on as finishText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mineRunBgUnFinish, 1);
        sViewsWithIds.put(ViewIds.mineRunBgFinish, 2);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public CommonDialogRunBgSettingAndFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two mapped ids; any newly mapped view needs a slot
        // index below this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CommonDialogRunBgSettingAndFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so
        // the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent between this write, the one in executeBindings
        // and the read in hasPendingBindings.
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
        // The class holds no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no field change is ever observed here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
