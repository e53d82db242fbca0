/*
 * Concrete binding for the add-reminder layout. mapBindings walks the tree once and fills ten
 * slots using sIncludes for the nested title layout and sViewsWithIds for views with ids. The
 * included title binding is both a contained child and observed field 0. Invalidation, pending
 * checks, lifecycle owner and execution are forwarded to it. The dirty bits are 0x2 for a full
 * invalidate and 0x1 for a title change, and executeBindings clears them.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.resources3.LayoutIds;
import app.resources3.StatusCodes;
import app.resources3.ViewIds;

/**
 * An implementation of
 * {@link com.caldatro.module_device.databinding.DeviceActivityAddReminderBinding} using data-binding.
 */
@SuppressWarnings("deprecation")
public class DeviceActivityAddReminderBindingImpl extends DeviceActivityAddReminderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, contentLayout, the include, and seven views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1 (contentLayout). Its tag maps to slot 2 and it is built
        // from device_include_title, so bindings[2] holds a binding object, not a view.
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_add_reminder, 3);
        sViewsWithIds.put(ViewIds.device_reminder_selector, 4);
        sViewsWithIds.put(ViewIds.hour_wheelview, 5);
        sViewsWithIds.put(ViewIds.min_wheelview, 6);
        sViewsWithIds.put(ViewIds.cl_repeat_time, 7);
        sViewsWithIds.put(ViewIds.tv_repeat_title, 8);
        sViewsWithIds.put(ViewIds.tv_repeat_duration, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public long mDirtyFlags = -1;
    public DeviceActivityAddReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeviceActivityAddReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included titleBinding, which is watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[5]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.contentLayout.setTag(null);
        // Registers titleBinding as a child so rebinds and lifecycle state reach it.
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-invalidate bit. The child is invalidated too, so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (titleBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both observe the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBindingChange((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBindingChange(DeviceIncludeTitleBinding TitleBinding, int fieldId) {
        // Only a change reported with StatusCodes.STATE_NONE sets bit 0x1 and returns true to
        // request a rebind. Any other field id is ignored.
        if (fieldId == StatusCodes.STATE_NONE) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings. That is the only
        // work this layout does here.
        executeBindingsOn(titleBinding);
    }
}
