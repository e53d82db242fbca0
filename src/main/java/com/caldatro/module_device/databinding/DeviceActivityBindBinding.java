/*
 * Inflates or binds the device_activity_bind layout as a DeviceActivityBindBinding that declares
 * no view fields. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload passes LayoutIds.device_activity_bind
 * to ViewDataBinding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the bind screen, which hosts the bind fragments.
 */
public abstract class DeviceActivityBindBinding extends ViewDataBinding {
    protected DeviceActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot are passed through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityBindBinding>inflateInternal(inflater, LayoutIds.device_activity_bind, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach mean the returned view is unattached, and the caller
        // must add it.
        return ViewDataBinding.<DeviceActivityBindBinding>inflateInternal(inflater, LayoutIds.device_activity_bind, null, false, component);
    }

    public static DeviceActivityBindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as this layout by passing the layout id, then casts the
        // result to this type.
        return (DeviceActivityBindBinding) bind(component, view, LayoutIds.device_activity_bind);
    }
}
