/*
 * Concrete binding for the alarm layout, which nests the binding of the device_include_title
 * layout. It observes that nested binding as its only local field: a change reported for all of
 * its fields sets a dirty bit and schedules a rebind. Invalidation, pending checks, rebinding and
 * the lifecycle owner are all forwarded to the nested binding. The alarm layout's own views carry
 * no expressions, so rebinding itself only clears flags.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources3.LayoutIds;
import app.resources2.BR;
import app.resources3.ViewIds;

public class DeviceAddAlarmBindingImpl extends DeviceAddAlarmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        // The included layout sits inside slot 0, the root, and its binding is stored in slot 1;
        // ten slots cover the root, the include and the eight views below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {1},
            new int[] {LayoutIds.device_include_title});
        viewIdMap = new SparseIntArray();
        // View slots start at 2 because 1 is taken by the include.
        viewIdMap.put(ViewIds.add_alarm, 2);
        viewIdMap.put(ViewIds.device_linearlayout, 3);
        viewIdMap.put(ViewIds.hour_wheelview, 4);
        viewIdMap.put(ViewIds.min_wheelview, 5);
        viewIdMap.put(ViewIds.tvAlarmTag, 6);
        viewIdMap.put(ViewIds.repeatTime, 7);
        viewIdMap.put(ViewIds.tvRepeatTime, 8);
        viewIdMap.put(ViewIds.alarmTag, 9);
    }

    public DeviceAddAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    public DeviceAddAlarmBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 makes room for the included binding as field 0; the casts follow
        // viewIdMap, so for example alarmTag takes slot 9 and tvRepeatTime slot 8.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[1]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks this layout as dirty; bit 0x1 is kept for changes in the included
            // binding.
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    // Marks the included title binding as dirty when all of its fields changed
    public final boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change is handled; any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
