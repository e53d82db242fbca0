/*
 * Declares the typed fields of the device configuration layout and the static entry points that
 * inflate that layout or bind an existing view of it. The fields are plain views, such as the
 * device icon, two texts and the unbind text, plus six nested bindings for included sub-layouts.
 * Entry points without a component pass DataBindingUtil's default component to deprecated
 * overloads, which look up the binding by layout id and cast it. Holding the nested bindings as
 * fields lets callers reach views inside the included layouts through them.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceConfigBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView14;
    /**
     * The six fields of binding types belong to included layouts; the subclass sets them up and
     * keeps them in step with this binding.
     */
    @NonNull
    public final DeviceSettingCardBinding settingCardBinding;
    @NonNull
    public final DeviceSettingConnectStateBinding settingConnectStateBinding;
    @NonNull
    public final DeviceIncludeDialCenterBinding includeDialCenterBinding;
    @NonNull
    public final DeviceIncludeMoreToolsBinding includeMoreToolsBinding;
    @NonNull
    public final DeviceIncludeSettingOtherBinding includeSettingOtherBinding;
    @NonNull
    public final DeviceIncludeTitleBinding includeTitleBinding;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView unBindText;

    /**
     * Views and nested bindings are passed in already resolved; this order fixes which array slot
     * the subclass passes for each one.
     */
    public DeviceConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.TextView textView12
, android.widget.TextView textView14
, DeviceSettingCardBinding settingCardBinding
, DeviceSettingConnectStateBinding settingConnectStateBinding
, DeviceIncludeDialCenterBinding includeDialCenterBinding
, DeviceIncludeMoreToolsBinding includeMoreToolsBinding
, DeviceIncludeSettingOtherBinding includeSettingOtherBinding
, DeviceIncludeTitleBinding includeTitleBinding
, android.widget.ImageView deviceIcon
, android.widget.TextView unBindText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.settingCardBinding = settingCardBinding;
        this.settingConnectStateBinding = settingConnectStateBinding;
        this.includeDialCenterBinding = includeDialCenterBinding;
        this.includeMoreToolsBinding = includeMoreToolsBinding;
        this.includeSettingOtherBinding = includeSettingOtherBinding;
        this.includeTitleBinding = includeTitleBinding;
        this.deviceIcon = deviceIcon;
        this.unBindText = unBindText;
    }


    /**
     * The cast assumes the root was inflated from the device configuration layout.
     */
    @Deprecated
    public static DeviceConfigBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (DeviceConfigBinding)bind(bindingComponent, root, LayoutIds.device_config);
    }

    public static DeviceConfigBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the configuration layout by id; the nested bindings of its included layouts
        // come back as part of the result.
        return (DeviceConfigBinding)inflateInternal(inflater, LayoutIds.device_config, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a view tree
        // itself.
        return (DeviceConfigBinding)inflateInternal(inflater, LayoutIds.device_config, null, false, bindingComponent);
    }

}
