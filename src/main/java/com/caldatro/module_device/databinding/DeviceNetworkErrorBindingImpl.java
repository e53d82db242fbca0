/*
 * Fills the network-error binding from an inflated tree and keeps the data binding bookkeeping for
 * a layout that has no variables. The constructor maps the tree into slots and hands the image and
 * text to the base class. It then tags the root and marks everything dirty. The dirty flag is set
 * under the instance lock by invalidateAll and cleared by executeBindings. hasPendingBindings
 * reads that same flag.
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

/** Binding for device_network_error: the root (slot 0), its image and text. */
public class DeviceNetworkErrorBindingImpl extends DeviceNetworkErrorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide the bindings array order the private constructor reads: 1
        // is the image and 2 is the text, with 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_device.R.id.errorImage, 1);
        sViewsWithIds.put(com.caldatro.module_device.R.id.errorText, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to the
     * single flag this layout uses.
     */
    private long mDirtyFlags = -1;

    public DeviceNetworkErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceNetworkErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag left on the root during mapping so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later lookup on that view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists because the layout binds no variables, so one bit marks the
            // whole layout as dirty.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flag, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
