/*
 * Wires the views of the bg run setting layout into the binding's typed fields and tracks whether
 * a rebind is pending. A static table gives each view id a slot in the array that mapBindings
 * fills. The private constructor casts slots 1 to 11 to the view types the parent expects. With no
 * variables or observed fields, executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.resources3.ViewIds;
import com.caldatro.lib_common.base.TitleBarLayout;

/** Binding for device_activity_bg_run_setting: the root (slot 0). */
public class DeviceActivityBgRunSettingBindingImpl extends DeviceActivityBgRunSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, with contentLayout in slot 1 and
        // titleBar in slot 11. Slot 0 is the root, which makes the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_device.R.id.contentLayout, 1);
        sViewsWithIds.put(com.caldatro.module_device.R.id.runSettingLayout, 2);
        sViewsWithIds.put(com.caldatro.module_device.R.id.switchLayout, 3);
        sViewsWithIds.put(com.caldatro.module_device.R.id.titleText, 4);
        sViewsWithIds.put(com.caldatro.module_device.R.id.descriptionText, 5);
        sViewsWithIds.put(com.caldatro.module_device.R.id.statusText, 6);
        sViewsWithIds.put(com.caldatro.module_device.R.id.durationText, 7);
        sViewsWithIds.put(com.caldatro.module_device.R.id.backIcon, 8);
        sViewsWithIds.put(com.caldatro.module_device.R.id.switchIcon, 9);
        sViewsWithIds.put(com.caldatro.module_device.R.id.arrowIcon, 10);
        sViewsWithIds.put(ViewIds.titleBar, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's call to invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public DeviceActivityBgRunSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceActivityBgRunSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. Each cast must match the view type in the
        // layout, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (TitleBarLayout) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty state; requestRebind then schedules executeBindings.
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
        // The layout declares no variables, so every id is refused with false.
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
            // There are no values to write into the views; clearing the flags makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
