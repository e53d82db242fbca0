/*
 * Wraps the list row for a supported watch model, exposing its icon and name view; the binding
 * sets no values, so the caller fills both. The plain inflate and bind overloads hand
 * DataBindingUtil's default component to the component-taking forms, which pass the
 * item_support_device layout id to ViewDataBinding and return the subclass it creates.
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
 * Binds one supported watch.
 */
public abstract class ItemSupportDeviceBinding extends ViewDataBinding {
    /**
     * Icon view for the supported device; the caller sets the image.
     */
    @NonNull
    public final ImageView ivDevice;

    /**
     * Name view for the supported device; the caller sets the text.
     */
    @NonNull
    public final TextView tvDeviceName;

    /**
     * ivDevice and tvDeviceName arrive in the order of slots 1 and 2 in the subclass's array.
     */
    protected ItemSupportDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDevice,
            TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDevice = ivDevice;
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static ItemSupportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches there only when attachToRoot is true.
        return ViewDataBinding.<ItemSupportDeviceBinding>inflateInternal(inflater, LayoutIds.item_support_device, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupportDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row comes back unattached, ready for a list adapter
        // to place it.
        return ViewDataBinding.<ItemSupportDeviceBinding>inflateInternal(inflater, LayoutIds.item_support_device, null, false, component);
    }

    public static ItemSupportDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupportDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_support_device for ViewDataBinding to return a
        // binding of this type.
        return (ItemSupportDeviceBinding) bind(component, view, LayoutIds.item_support_device);
    }
}
