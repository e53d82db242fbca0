/*
 * Binds device_alarm_list into eight slots. These are the root LinearLayout, two included layouts
 * (the empty-alarm layout at 1 and the title at 2) and five views found by id at 3 to 7. Both
 * includes are contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first, then on the empty-alarm binding and then on the
 * title binding. With no variables or fields observed, executing bindings clears the dirty flag
 * and runs whatever the two children still have pending.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/** Binding for device_alarm_list: the root (slot 0), its includes. */
public class DeviceAlarmListBindingImpl extends DeviceAlarmListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // in the layout's order: mapBindings looks for each include after the one before it
        sIncludes.setIncludes(0, new String[] {"device_include_title", "device_layout_empty_alarm"}, new int[] {2, 1}, new int[] {LayoutIds.device_include_title, LayoutIds.device_layout_empty_alarm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView, 3);
        sViewsWithIds.put(com.caldatro.module_device.R.id.frameLayout, 4);
        sViewsWithIds.put(ViewIds.empty_view, 5);
        sViewsWithIds.put(com.caldatro.module_device.R.id.listLayout, 6);
        sViewsWithIds.put(com.caldatro.module_device.R.id.alarmRecyclerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public DeviceAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the two includes and the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DeviceAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, and invalidateAll uses 0x4, the bit just above two field
        // bits, in line with 0x1 and 0x2 in the layouts with zero and one field.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , (DeviceLayoutEmptyAlarmBinding) bindings[1]
            , (DeviceIncludeTitleBinding) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are registered as children so their rebind requests reach this binding
        // rather than running on their own.
        setContainedBinding(this.emptyAlarmBinding);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        emptyAlarmBinding.invalidateAll();
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with unbound work keeps this binding pending, even when its own flag is 0.
        if (emptyAlarmBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyAlarmBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The children run after this binding's flag is cleared, the empty-alarm binding before
        // the title.
        executeBindingsOn(emptyAlarmBinding);
        executeBindingsOn(titleBinding);
    }
}
