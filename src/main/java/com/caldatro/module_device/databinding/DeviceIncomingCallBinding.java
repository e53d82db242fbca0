/*
 * Declares the typed view handles for the incoming-call layout and the static entry points that
 * create them. Each inflate overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls inflateInternal with
 * LayoutIds.device_incoming_call. bind follows the same path for a view already inflated from that
 * layout. DeviceIncomingCallBindingImpl supplies the views through the protected constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;
import com.caldatro.module_device.widget.NoPermissionView;

/**
 * Binds the incoming-call reminder screen.
 */
public abstract class DeviceIncomingCallBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final NoPermissionView noPermission;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
     * The three views are final and set once here.
     */
    protected DeviceIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            TextView tvHelp,
            NoPermissionView noPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.tvHelp = tvHelp;
        this.noPermission = noPermission;
    }

    @NonNull
    public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set on DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; either way the binding for
        // the inflated layout is returned.
        return ViewDataBinding.<DeviceIncomingCallBinding>inflateInternal(inflater, LayoutIds.device_incoming_call, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a parent.
        return ViewDataBinding.<DeviceIncomingCallBinding>inflateInternal(inflater, LayoutIds.device_incoming_call, null, false, component);
    }

    public static DeviceIncomingCallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which layout the view came from, and the result
        // is cast to this type.
        return (DeviceIncomingCallBinding) bind(component, view, LayoutIds.device_incoming_call);
    }
}
