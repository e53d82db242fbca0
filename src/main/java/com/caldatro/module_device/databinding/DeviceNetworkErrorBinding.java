/*
 * Gives typed access to the image and text of the network-error placeholder and the ways to get
 * that binding. The inflate methods build the layout named by LayoutIds.device_network_error and
 * return the binding attached to it. The bind methods wrap a view tree that already exists. Each
 * overload without a component argument passes the default data binding component to its
 * counterpart. A subclass supplies the two view fields through the protected constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the network-error placeholder.
 */
public abstract class DeviceNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView errorText;

    /**
     * The subclass passes the views it found in the inflated tree, so both fields point at live
     * views of this layout from construction on.
     */
    protected DeviceNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView errorImage, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorText = errorText;
    }

    @NonNull
    public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only lends its layout parameters and the new view is
        // left detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceNetworkErrorBinding>inflateInternal(inflater, LayoutIds.device_network_error, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean the root view gets no container layout parameters
        // and stays detached.
        return ViewDataBinding.<DeviceNetworkErrorBinding>inflateInternal(inflater, LayoutIds.device_network_error, null, false, component);
    }

    public static DeviceNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for the given view.
        return (DeviceNetworkErrorBinding) bind(component, view, LayoutIds.device_network_error);
    }
}
