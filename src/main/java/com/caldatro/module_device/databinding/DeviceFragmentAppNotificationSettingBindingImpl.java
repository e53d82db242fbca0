/*
 * Connects the notification settings layout to the fields of its abstract parent. A static table
 * maps eight view ids to slots 1 to 8, and mapBindings fills an array of nine with the root at
 * slot 0. The constructor casts each slot into the parent's argument order, which differs from
 * slot order. With no variables or observed fields, invalidation and execution only set and clear
 * a single dirty bit under the object's lock.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DeviceFragmentAppNotificationSettingBindingImpl extends DeviceFragmentAppNotificationSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id ll_device_notification_app lands in slot 1 and is passed last,
        // as notificationAppLayout, while cb_notify_state in slot 3 becomes the first argument.
        sViewsWithIds.put(ViewIds.ll_device_notification_app, 1);
        sViewsWithIds.put(ViewIds.device_tv_notify_setting_msg, 2);
        sViewsWithIds.put(ViewIds.cb_notify_state, 3);
        sViewsWithIds.put(ViewIds.device_notification_app_list, 4);
        sViewsWithIds.put(ViewIds.device_tv_setting_finish, 5);
        sViewsWithIds.put(ViewIds.cl_device_notification_tip, 6);
        sViewsWithIds.put(ViewIds.device_iv_notify_guide, 7);
        sViewsWithIds.put(ViewIds.device_tv_notify_guide_known, 8);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DeviceFragmentAppNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root FrameLayout plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeviceFragmentAppNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root under the
        // library's own key so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, after which hasPendingBindings reports false; there are
            // no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
