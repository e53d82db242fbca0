/*
 * Wraps the list row for a watch found during a search. It exposes an icon, a name and a MAC text
 * view, and the caller fills them, since the binding sets no values. The plain inflate and bind
 * overloads supply DataBindingUtil's default component to the component-taking forms. Those forms
 * give the item_search_device layout id to ViewDataBinding, which inflates or binds and returns
 * the subclass instance.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds one found watch.
 */
public abstract class ItemSearchDeviceBinding extends ViewDataBinding {
    /**
     * Icon view for the found device; its image is left to the caller.
     */
    @NonNull
    public final ImageView ivDevice;

    /**
     * Text view for the device name, filled by the caller.
     */
    @NonNull
    public final TextView tvDeviceName;

    /**
     * Text view for the device's MAC address, filled by the caller.
     */
    @NonNull
    public final TextView tvMac;

    /**
     * The argument order ivDevice, tvDeviceName, tvMac matches slots 1, 2 and 3 in the subclass's
     * array.
     */
    protected ItemSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDevice,
            TextView tvDeviceName,
            TextView tvMac) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvMac = tvMac;
    }

    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root right away; otherwise root only serves
        // as the reference for layout.
        return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, LayoutIds.item_search_device, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, as a list adapter does before placing the row.
        return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, LayoutIds.item_search_device, null, false, component);
    }

    public static ItemSearchDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must be the root of item_search_device.
        return (ItemSearchDeviceBinding) bind(component, view, LayoutIds.item_search_device);
    }
}
