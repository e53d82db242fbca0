/*
 * Binds a KeyValueParam item to a single TextView that is the layout's root: the item's value
 * becomes the text and its select flag picks one of two colour strings. Setters, invalidation and
 * observed property changes OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and writes only the affected view properties. Bit 0x1 marks the item or its
 * value, 0x2 its select flag and 0x4 a full refresh.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldatro.lib_common.bean.KeyValueParam;

import app.resources2.BR;
import app.ui.BindingAdapters;

public class CommonDailyManageFilterPopItemBindingImpl extends CommonDailyManageFilterPopItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4; always read and written under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public CommonDailyManageFilterPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps a single view, and index 0 of the resulting array is the root TextView
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommonDailyManageFilterPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.text.setTag(null);
        setRootTag(root);
        // Queues a first full bind so that text and colour are written even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls inside both masks that
                // executeBindings tests.
                mDirtyFlags = 4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by setKeyValueParam, so only the current item's
        // notifications reach here.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((KeyValueParam) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(KeyValueParam Item, int fieldId) {
        // A value change sets 0x1, which refreshes both text and colour; a select change sets 0x2,
        // which refreshes only the colour.
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.select) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setKeyValueParam((KeyValueParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyValueParam(@Nullable KeyValueParam Item) {
        // Moves observation from the previous item to this one, or drops it when the item is null.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String androidStringTextStartColorItemIsSelectText000000Text282828 = null;
        KeyValueParam item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelect = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
                // Read for any dirty bit; a null item leaves this false and selects the second
                // colour string.
                if (item != null) {
                    // read item.isSelect()
                    androidxDatabindingViewDataBindingSafeUnboxItemIsSelect = item.isSelect();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (androidxDatabindingViewDataBindingSafeUnboxItemIsSelect) {
                    androidStringTextStartColorItemIsSelectText000000Text282828 = "#000000";
                }
                else {
                    androidStringTextStartColorItemIsSelectText000000Text282828 = "#282828";
                }
        }
        // Example: after a select change the flags are 0x2, and 0x2 & 0x5 = 0, so the text is left
        // as it was while the colour below is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.text, itemValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindTextColor(this.text, androidStringTextStartColorItemIsSelectText000000Text282828);
        }
    }
}
