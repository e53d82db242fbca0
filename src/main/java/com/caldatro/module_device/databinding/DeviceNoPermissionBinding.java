/*
 * Exposes the icon, title, description and action button of the missing-permission panel. The
 * inflate methods create the layout from LayoutIds.device_no_permission and return the binding
 * attached to it. The bind methods wrap an already inflated view. Each overload without a
 * component argument forwards the default data binding component. The four view fields are set
 * once, in the protected constructor called by the subclass.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the missing-permission panel: icon, title, description and the button that asks.
 */
public abstract class DeviceNoPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    /**
     * Per the class comment, this button asks for the permission; its click handling is attached
     * by the code using the binding.
     */
    @NonNull
    public final Button btnOpen;

    /**
     * The views come in the layout's slot order: icon, title, description, then button.
     */
    protected DeviceNoPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            TextView tvTitle,
            TextView tvDesc,
            Button btnOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.btnOpen = btnOpen;
    }

    @NonNull
    public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the inflated panel out of the root, which only provides layout
        // parameters.
        return ViewDataBinding.<DeviceNoPermissionBinding>inflateInternal(inflater, LayoutIds.device_no_permission, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, the panel root has no container layout parameters.
        return ViewDataBinding.<DeviceNoPermissionBinding>inflateInternal(inflater, LayoutIds.device_no_permission, null, false, component);
    }

    public static DeviceNoPermissionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNoPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper to build the permission panel binding.
        return (DeviceNoPermissionBinding) bind(component, view, LayoutIds.device_no_permission);
    }
}
