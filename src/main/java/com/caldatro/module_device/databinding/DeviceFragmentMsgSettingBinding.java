/*
 * Declares the view fields of device_fragment_msg_setting and the static factories that inflate or
 * bind that layout. Overloads without a component fill in DataBindingUtil's default component and
 * then reach inflateInternal with this layout id. bind attaches to a view that has already been
 * inflated. The constructor stores the views that a concrete subclass extracts and does nothing
 * else.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

/**
 * This class holds the expressions representing the logic that is
 * inside the layouts
 */

public abstract class DeviceFragmentMsgSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivSettingMsg;
    @NonNull
    public final TextView tvBindState;
    @NonNull
    public final LinearLayoutCompat llBindTop;
    @NonNull
    public final AppCompatTextView tvBindTip;
    @NonNull
    public final AppCompatTextView tvApplyMsg;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and goes straight
     * to ViewDataBinding. The view arguments must arrive in the order the fields are declared,
     * because each one is assigned to the field in the same position.
     */
    public DeviceFragmentMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivSettingMsg,
            TextView tvBindState,
            LinearLayoutCompat llBindTop,
            AppCompatTextView tvBindTip,
            AppCompatTextView tvApplyMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSettingMsg = ivSettingMsg;
        this.tvBindState = tvBindState;
        this.llBindTop = llBindTop;
        this.tvBindTip = tvBindTip;
        this.tvApplyMsg = tvApplyMsg;
    }

    @NonNull
    public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentMsgSettingBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_msg_setting,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the inflated tree is detached, and the caller adds
        // binding.getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false means the root gets no layout params from a container
        // and is not added to any container.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentMsgSettingBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_msg_setting,
            null,
            false,
            component
        );
    }

    public static DeviceFragmentMsgSettingBinding bind(@NonNull View view) {
        // The view must be the root of an inflated device_fragment_msg_setting.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentMsgSettingBinding bindInternal(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding to create for the view, and the result is
        // cast to this type.
        return (DeviceFragmentMsgSettingBinding) bind(component, view, LayoutIds.device_fragment_msg_setting);
    }
}
