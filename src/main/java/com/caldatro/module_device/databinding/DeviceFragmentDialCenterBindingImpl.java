package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources3.LayoutIds;
import app.resources2.BR;
import app.resources3.ViewIds;

/**
 * Concrete binding for the dial center layout, and the container of the no-data and network-error
 * bindings. Construction maps the included layouts and the RecyclerView into an array, then
 * registers both nested bindings as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both nested bindings, so the three
 * bindings stay in step. Bits 0x1 and 0x2 record changes in the nested bindings, and bit 0x4
 * records this binding's own invalidation.
 */
public class DeviceFragmentDialCenterBindingImpl extends DeviceFragmentDialCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of binding slots: the root, the two included layouts and the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under slot 0, the root. device_no_data is placed at slot 1 and
        // device_network_error at slot 2, and the layout ids tell mapBindings which binding class
        // to create for each.
        sIncludes.setIncludes(0, 
            new String[] {"device_no_data", "device_network_error"},
            new int[] {1, 2},
            new int[] {LayoutIds.device_no_data,
                LayoutIds.device_network_error});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 3, after the two includes.
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DeviceFragmentDialCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentDialCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves field 0 for noDataBinding and field 1 for
        // networkErrorBinding, matching the cases in onFieldChange. The casts read slot 2 for the
        // network-error binding and slot 1 for the no-data binding.
        super(bindingComponent, root, 2
            , (com.caldatro.module_device.databinding.DeviceNetworkErrorBinding) bindings[2]
            , (com.caldatro.module_device.databinding.DeviceNoDataBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of each nested binding, so their rebinds are driven
        // from this one.
        setContainedBinding(this.networkErrorBinding);
        setContainedBinding(this.noDataBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, this binding's own flag. The nested bindings are then
                // invalidated directly instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        noDataBinding.invalidateAll();
        networkErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, even when this binding's own flags
        // are 0.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        if (networkErrorBinding.hasPendingBindings()) {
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
        // Passes the owner on to both nested bindings so all three follow the same lifecycle.
        noDataBinding.setLifecycleOwner(lifecycleOwner);
        networkErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 1 are handled, and any other id returns false without marking
        // anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataBinding((com.caldatro.module_device.databinding.DeviceNoDataBinding) object, fieldId);
            case 1 :
                return onChangeNetworkErrorBinding((com.caldatro.module_device.databinding.DeviceNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoDataBinding(com.caldatro.module_device.databinding.DeviceNoDataBinding NoDataBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNetworkErrorBinding(com.caldatro.module_device.databinding.DeviceNetworkErrorBinding NetworkErrorBinding, int fieldId) {
        // Same rule as for noDataBinding, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit, whichever were set. It then runs the no-data binding and the
            // network-error binding, in that order, in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataBinding);
        executeBindingsOn(networkErrorBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataBinding
        flag 1 (0x2L): networkErrorBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
