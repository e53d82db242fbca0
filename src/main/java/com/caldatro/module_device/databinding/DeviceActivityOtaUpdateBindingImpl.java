/*
 * Turns an inflated device_activity_ota_update tree into a binding by walking it once with
 * mapBindings into seven slots. Slots 1 to 6 are cast into the parent's typed fields, while slot
 * 0, the root LinearLayout, is kept privately. With neither includes nor variables, each rebind
 * only clears the dirty flag. invalidateAll sets the flag to 0x1 and requests the rebind, and the
 * constructor calls it last so the new binding starts out pending.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources3.ViewIds;
import com.caldatro.alnovan.view.button.DownloadProgressButton;
import com.caldatro.lib_common.base.TitleBarLayout;

/** Binding for device_activity_ota_update: the root (slot 0). */
public class DeviceActivityOtaUpdateBindingImpl extends DeviceActivityOtaUpdateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        // includeBleError is mapped by id like any other view, so slot 2 holds a plain View and no
        // nested binding is created for it.
        sViewsWithIds.put(ViewIds.includeBleError, 2);
        sViewsWithIds.put(com.caldatro.module_device.R.id.deviceImage, 3);
        sViewsWithIds.put(com.caldatro.module_device.R.id.versionText, 4);
        sViewsWithIds.put(com.caldatro.module_device.R.id.fileSizeText, 5);
        sViewsWithIds.put(com.caldatro.module_device.R.id.updateButton, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public DeviceActivityOtaUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceActivityOtaUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleBarLayout) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (DownloadProgressButton) bindings[6]);
        // Slot 0 is the root itself; it is kept in a field, but nothing is bound to it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
