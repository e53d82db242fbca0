/*
 * Holds references to the legendIcon image and legendText text view of a view tree whose root is a
 * LinearLayout, found by id when the binding is built. The public constructor collects the views
 * through mapBindings, and the private one unpacks them, tags the root with this binding and
 * queues a first rebind. With no layout variables or observed fields, mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWomanSymptomDayBindingImpl extends ItemWomanSymptomDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_home.R.id.legendIcon, 1);
        sViewsWithIds.put(com.caldatro.module_home.R.id.legendText, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemWomanSymptomDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: slot 0 holds the root, slot 1
        // legendIcon and slot 2 legendText. These match the indexes registered above and the casts
        // below, so changing one side alone hands the wrong view to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWomanSymptomDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
