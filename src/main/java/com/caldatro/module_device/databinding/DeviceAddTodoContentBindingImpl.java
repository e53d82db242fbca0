/*
 * Concrete binding for the to-do content form. It resolves 15 view slots from the layout, passes
 * 14 of them positionally to the abstract parent, and keeps the NestedScrollView root itself. One
 * include, the calendar header, is nested at slot 2 and registered as contained. The dirty-flag
 * cycle mirrors the other bindings: invalidateAll sets the top bit, whole-object changes from the
 * header set bit 0x1 through onFieldChange, and executeBindings clears the flags and then runs
 * only the header binding. The lifecycle owner and pending-state checks are forwarded to the
 * header as well.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.BR;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class DeviceAddTodoContentBindingImpl extends DeviceAddTodoContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in total. Slot 1, which becomes rootLayout, hosts the calendar header include
        // at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"device_calendar_header_item"},
            new int[] {2},
            new int[] {LayoutIds.device_calendar_header_item});
        // View ids fill slots 3 to 14. For example, tvRemarkNum goes to slot 6, which the
        // constructor casts to AppCompatTextView and passes as remarkNumText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.todoLinearlayout, 3);
        sViewsWithIds.put(ViewIds.editTodoTitle, 4);
        sViewsWithIds.put(ViewIds.editTodoRemark, 5);
        sViewsWithIds.put(ViewIds.tvRemarkNum, 6);
        sViewsWithIds.put(ViewIds.dateTimeLinearlayout, 7);
        sViewsWithIds.put(ViewIds.dateLinearLayout, 8);
        sViewsWithIds.put(ViewIds.tvDate, 9);
        sViewsWithIds.put(ViewIds.calendarView, 10);
        sViewsWithIds.put(ViewIds.timeLinearLayout, 11);
        sViewsWithIds.put(ViewIds.tvTime, 12);
        sViewsWithIds.put(ViewIds.repeatLinearLayout, 13);
        sViewsWithIds.put(ViewIds.tvRepeatTime, 14);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public DeviceAddTodoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-entry array laid out by the two static tables; the other
        // constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DeviceAddTodoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the header binding as the only observed field, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // The tag on the include host is cleared once mapping has used it.
        this.rootLayout.setTag(null);
        // Routes the header's rebinds through this binding's executeBindings.
        setContainedBinding(this.headerBinding);
        // Slot 0 is the scroll-view root; it is held here because the parent class has no field
        // for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for invalidate-all here.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so the next execution refreshes it along with this
        // binding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings is what runs
        // it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the header binding, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderBinding(com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBinding HeaderBinding, int fieldId) {
        // A whole-object change turns flags 0 into 0x1. Other property ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header runs, so later changes set fresh
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
