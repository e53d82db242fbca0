/*
 * Binds the medicine-reminder layout. It resolves the layout's views once into an indexed array,
 * passes them to the superclass fields, and nests a title binding inside the view at slot 1.
 * Rebinding is driven by mDirtyFlags: invalidateAll and whole-object changes reported by the title
 * binding set bits, and requestRebind schedules the work. executeBindings then clears the bits and
 * runs only the nested title binding, because nothing else is set on views here. The lifecycle
 * owner and pending state are forwarded to, or read from, that nested binding so it stays in step
 * with this one.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.BR;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class DeviceAddMedicineReminderBindingImpl extends DeviceAddMedicineReminderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one include: the view at slot 1 hosts the title layout, whose binding lands at
        // slot 2. The size 12 must equal the count that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {LayoutIds.device_include_title});
        // Maps each view id to its slot, for example tv_repeat_duration to slot 11, which the
        // constructor casts to AppCompatTextView. Slots 0 to 2 are not listed because they come
        // from the root, the tagged container and the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_add_reminder, 3);
        sViewsWithIds.put(ViewIds.device_cl_medicine_info, 4);
        sViewsWithIds.put(ViewIds.et_medicine_name, 5);
        sViewsWithIds.put(ViewIds.device_reminder_selector, 6);
        sViewsWithIds.put(ViewIds.hour_wheelview, 7);
        sViewsWithIds.put(ViewIds.min_wheelview, 8);
        sViewsWithIds.put(ViewIds.cl_repeat_time, 9);
        sViewsWithIds.put(ViewIds.tv_repeat_title, 10);
        sViewsWithIds.put(ViewIds.tv_repeat_duration, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DeviceAddMedicineReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 12 entries ordered as the two static
        // tables describe; the other constructor casts each entry to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DeviceAddMedicineReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the title binding is observed, and
        // onFieldChange handles it as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags on the bound container are cleared once mapping has used them.
        this.reminderLayout.setTag(null);
        // Registering the title binding as contained makes its rebinds go through this binding
        // instead of running on their own.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups or bind calls on that view find
        // it.
        setRootTag(root);
        // Starts with a full rebind scheduled, replacing the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for invalidate-all here. After this, hasPendingBindings returns true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts too, since executeBindings is what runs
        // it.
        if (includeTitle.hasPendingBindings()) {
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
        // Passes the same owner down so the nested binding observes under the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding. Any other id returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, for example turning flags 0 into 0x1.
        // A specific property id returns false and leaves the flags untouched.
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
            // Flags are cleared under the lock before the nested binding runs, so a change that
            // arrives during that run sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
