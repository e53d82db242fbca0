/*
 * Gives typed access to the two views of the device_activity_stable_setting layout, a title bar
 * and a text view. Static inflate overloads create the layout, optionally under a parent, and bind
 * overloads wrap a view that already exists. All of them delegate to ViewDataBinding with this
 * layout id and cast the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;

import app.resources3.LayoutIds;

public abstract class DeviceActivityStableSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGoSetting;
    @NonNull
    public final TitleBarLayout titleBar;

    /**
     * The subclass supplies the views already found and cast; the text view comes before the title
     * bar here.
     */
    public DeviceActivityStableSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvGoSetting, TitleBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoSetting = tvGoSetting;
        this.titleBar = titleBar;
    }

    @NonNull
    public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityStableSettingBinding>inflateInternal(inflater, LayoutIds.device_activity_stable_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so nothing is attached and no layout parameters are
        // inherited.
        return ViewDataBinding.<DeviceActivityStableSettingBinding>inflateInternal(inflater, LayoutIds.device_activity_stable_setting, null, false, component);
    }

    public static DeviceActivityStableSettingBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout for the cast in
        // bindWithComponent to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityStableSettingBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (DeviceActivityStableSettingBinding) ViewDataBinding.bind(component, view, LayoutIds.device_activity_stable_setting);
    }
}
