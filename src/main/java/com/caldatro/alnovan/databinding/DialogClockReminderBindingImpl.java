/*
 * Finds the clock reminder dialog's radio group and buttons in an inflated tree and runs an empty
 * rebind cycle. mapBindings fills a 6-slot array from sViewsWithIds, with the root in slot 0. The
 * array constructor casts and forwards the slots, tags the root with this binding and requests a
 * rebind. That rebind, executeBindings, only clears mDirtyFlags, which hasPendingBindings reads
 * under the same lock.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

public class DialogClockReminderBindingImpl extends DialogClockReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The group takes slot 1, and the buttons take slots 2 to 5 in the order once, work day,
        // every day, custom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rg_reminder, 1);
        sViewsWithIds.put(ViewIds.rb_reminder_once, 2);
        sViewsWithIds.put(ViewIds.rb_reminder_work_day, 3);
        sViewsWithIds.put(ViewIds.rb_reminder_every_day, 4);
        sViewsWithIds.put(ViewIds.rb_reminder_custom, 5);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public DialogClockReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids; a newly mapped view needs a slot below this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogClockReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: customRadio comes first in the parent's order but is taken from slot 5
        // (rb_reminder_custom), while reminderGroup, which comes last, is taken from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatRadioButton) bindings[3]
            , (RadioGroup) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // The layout tag is cleared so that setRootTag can put this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true.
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
        // Nothing is stored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag, all bits set until the first rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
