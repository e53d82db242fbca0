/*
 * Binds the message notification layout, which nests a device_no_permission layout. mapBindings
 * fills a seven-slot array: slot 1 holds the nested DeviceNoPermissionBinding, and slots 2 to 6
 * hold the check box, list, title, description and container. The nested binding is registered as
 * a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * call on to it after handling this binding's own part. No variables or observed fields exist.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/** Binding for device_msg_notify: the root (slot 0), its includes. */
public class DeviceMsgNotifyBindingImpl extends DeviceMsgNotifyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(7);
        // The include hangs under slot 0 and is stored at index 1, matching the cast in the
        // private constructor.
        sIncludes.setIncludes(0, new String[] {"device_no_permission"}, new int[] {1}, new int[] {LayoutIds.device_no_permission});
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 2 to 6, in the order the constructor casts them.
        sViewsWithIds.put(com.caldatro.module_device.R.id.cbMsgNotify, 2);
        sViewsWithIds.put(com.caldatro.module_device.R.id.rvMsgList, 3);
        sViewsWithIds.put(ViewIds.tvTitle, 4);
        sViewsWithIds.put(com.caldatro.module_device.R.id.tvDesc, 5);
        sViewsWithIds.put(ViewIds.layout_container, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public DeviceMsgNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceMsgNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot. Slot 1 is passed last because the nested binding is
        // the superclass's last parameter.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (DeviceNoPermissionBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping, before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the nested one, so the nested binding's rebinds run
        // through this one.
        setContainedBinding(this.noPermissionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, one past the single local field, so it stays clear of that field's bit
            // 0.
            mDirtyFlags = 0x2L;
        }
        // A full invalidate also reaches the nested layout, so both are rebound together.
        noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here is not enough; pending work in the nested binding also counts.
        if (noPermissionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested layout shares this binding's lifecycle.
        noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this binding's pass, after this binding's
        // own flag is cleared.
        executeBindingsOn(noPermissionBinding);
    }
}
