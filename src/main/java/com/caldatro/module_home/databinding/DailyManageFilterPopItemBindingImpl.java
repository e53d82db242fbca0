/*
 * Builds the filter row's binding and copies the item's value into its text view. setItem and
 * setVariable store the item and set bit 0x1, while invalidateAll sets bit 0x2. Each of these
 * calls requestRebind, which later runs executeBindings. executeBindings takes and clears the
 * flags under a lock, reads mItem, and writes the text whenever either bit was set.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;

public class DailyManageFilterPopItemBindingImpl extends DailyManageFilterPopItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_home.R.id.textView, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mRoot;
    /**
     * Starts at -1 so every bit, including 0x1 and 0x2, counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DailyManageFilterPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DailyManageFilterPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root for later
        // lookups.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; it replaces rather than ORs, so any pending item bit is
            // dropped, though the 0x3 mask still rewrites the text.
            mDirtyFlags = 0x2L;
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
        // Only the BR.item id is accepted; a value of another type fails the cast with a
        // ClassCastException, and other ids return false with nothing stored.
        if (BR.item == variableId) {
            setItem((com.caldatro.lib_common.bean.KeyValueParam) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.caldatro.lib_common.bean.KeyValueParam item) {
        this.mItem = item;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners before the rebind is scheduled; the text
        // itself changes only when executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock lets a setItem that arrives during the rebind set
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.caldatro.lib_common.bean.KeyValueParam item = mItem;

        // 0x3 covers both the item bit and the full-rebind bit: after setItem alone the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemValue null, so the text view is set to null instead of
                // calling getValue.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 test as the read, so the text is written exactly when
            // itemValue was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemValue);
        }
    }
}
