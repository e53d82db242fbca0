/*
 * Locates the custom reminder dialog's views and keeps an empty rebind cycle. mapBindings fills a
 * 10-slot array from sViewsWithIds with the root in slot 0, and the array constructor casts the
 * slots and forwards them to the parent. It then tags the root with this binding and requests a
 * rebind. With no variables, executeBindings only resets mDirtyFlags, which hasPendingBindings
 * reads under the same lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class DialogClockCustomReminderBindingImpl extends DialogClockCustomReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The weekdays take slots 1 to 7 from Monday to Sunday, cancel takes slot 8 and submit
        // takes slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cb_reminder_monday, 1);
        sViewsWithIds.put(ViewIds.cb_reminder_tuesday, 2);
        sViewsWithIds.put(ViewIds.cb_reminder_wednesday, 3);
        sViewsWithIds.put(ViewIds.cb_reminder_thursday, 4);
        sViewsWithIds.put(ViewIds.cb_reminder_friday, 5);
        sViewsWithIds.put(ViewIds.cb_reminder_saturday, 6);
        sViewsWithIds.put(ViewIds.cb_reminder_sunday, 7);
        sViewsWithIds.put(ViewIds.tv_cancel, 8);
        sViewsWithIds.put(ViewIds.tv_submit, 9);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public DialogClockCustomReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogClockCustomReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the weekdays in alphabetical order, so the slots are reordered:
        // Friday is slot 5 and goes first, Monday is slot 1 and goes second, and Wednesday, slot
        // 3, is the last box.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatCheckBox) bindings[1]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The root tag is cleared so that setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero matters to hasPendingBindings.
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
        // Nothing is stored, and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind writes no view values; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
