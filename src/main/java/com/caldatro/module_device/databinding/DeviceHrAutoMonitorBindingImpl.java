/*
 * Concrete binding for the heart-rate auto-monitor layout. A static table maps each view id to a
 * slot index, mapBindings walks the inflated tree into a 19-slot array, and the constructor casts
 * each slot into the matching base-class field. The layout declares no variables, so the only
 * state is mDirtyFlags plus the nested title binding. Invalidation, pending checks, lifecycle
 * owner and executeBindings all cascade into includeTitle, and a change reported by that child
 * sets a dirty bit through onFieldChange. Each method here touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHrAutoMonitorBindingImpl extends DeviceHrAutoMonitorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; this entry says the include tagged device_include_title inside it
        // fills slot 2 with a device_include_title binding, which is why bindings[2] is cast to
        // DeviceIncludeTitleBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {app.resources3.LayoutIds.device_include_title});
        // Slots 1 and 3 to 18 come from this id table; for example, the view with id cbAutoMonitor
        // lands in bindings[6] and becomes autoMonitorCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.include_ble_error, 1);
        sViewsWithIds.put(app.resources3.ViewIds.device_constraintlayout, 3);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview15, 4);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview19, 5);
        sViewsWithIds.put(app.resources3.ViewIds.cbAutoMonitor, 6);
        sViewsWithIds.put(app.resources3.ViewIds.hr_overtop_remind, 7);
        sViewsWithIds.put(app.resources3.ViewIds.tvHeartHighTip, 8);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview18, 9);
        sViewsWithIds.put(app.resources3.ViewIds.tvHightWarn, 10);
        sViewsWithIds.put(app.resources3.ViewIds.hr_toolow_remind, 11);
        sViewsWithIds.put(app.resources3.ViewIds.tvHeartLowTip, 12);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview21, 13);
        sViewsWithIds.put(app.resources3.ViewIds.tvLowWarn, 14);
        sViewsWithIds.put(app.resources3.ViewIds.device_imageview12, 15);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview25, 16);
        sViewsWithIds.put(app.resources3.ViewIds.device_textview26, 17);
        sViewsWithIds.put(app.resources3.ViewIds.flDisableLayout, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * The array must hold indices 0 to 18, so its size 19 is one more than the highest slot,
     * flDisableLayout at 18.
     */
    public DeviceHrAutoMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DeviceHrAutoMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includeTitle is observed as local field 0, which matches
        // the case in onFieldChange. Argument order follows the base constructor, not slot order;
        // for example, the third argument, the ImageView, comes from slot 15.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links the nested title binding to this one as its container.
        setContainedBinding(this.includeTitle);
        // Stores this binding on the root view, so later lookups from the root return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the title bit is not needed because
                // includeTitle is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so a pending title bind alone still makes this
        // return true even when this binding's own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the value is not stored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeTitle, given the local field count of 1; any other id falls
            // through to false.
            case 0 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only this field id sets the title bit 0x1 and reports a change; any other id returns
        // false and leaves the flags untouched.
        if (fieldId == app.resources3.StatusCodes.STATE_NONE) {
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
            // Flags are cleared before delegating, so a change raised during the child's bind sets
            // a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings on the included title; this layout has no expressions of its
        // own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag: 0x1 = included title changed, 0x2 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
