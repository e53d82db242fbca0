/*
 * Holds typed references to the views of the device_activity_setting layout: a title bar from the
 * common library, a frame layout and a text view. Its static methods inflate that layout or bind
 * to an existing view of it. Every path ends in ViewDataBinding, which returns the concrete
 * subclass registered for the layout id. Overloads without a component use DataBindingUtil's
 * default component, and the overloads taking one are marked deprecated.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources3.LayoutIds;

public abstract class DeviceActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSettingJump;
    @NonNull
    public final FrameLayout flDeviceBindSetting;
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * Argument order is text view, frame, title bar; the subclass must pass its views in this
     * order, not in the order of their layout slots.
     */
    public DeviceActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSettingJump, FrameLayout flDeviceBindSetting, TitleBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSettingJump = tvSettingJump;
        this.flDeviceBindSetting = flDeviceBindSetting;
        this.titleBar = titleBar;
    }

    @NonNull
    public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivitySettingBinding>inflateInternal(inflater, LayoutIds.device_activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<DeviceActivitySettingBinding>inflateInternal(inflater, LayoutIds.device_activity_setting, null, false, component);
    }

    public static DeviceActivitySettingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivitySettingBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Needs a view inflated from device_activity_setting; the cast assumes ViewDataBinding
        // returns this type for that layout id.
        return (DeviceActivitySettingBinding) ViewDataBinding.bind(component, view, LayoutIds.device_activity_setting);
    }
}
