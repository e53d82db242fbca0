/*
 * Exposes the lab layout's root ConstraintLayout and its textView30 as typed fields, and provides
 * the factories that inflate or bind device_lab. The root itself is a public field, so callers
 * reach the top container without casting getRoot. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * bind with LayoutIds.device_lab.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the lab screen.
 */
public abstract class DeviceLabBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final TextView textView30;

    /**
     * rootConstraintLayout is the same view as the binding root that the base class receives as
     * _root.
     */
    protected DeviceLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootConstraintLayout,
            TextView textView30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootConstraintLayout = rootConstraintLayout;
        this.textView30 = textView30;
    }

    @NonNull
    public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether or not the layout is attached to root, the result is the binding for the
        // inflated lab layout.
        return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, LayoutIds.device_lab, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no parent layout params and is not attached.
        return ViewDataBinding.<DeviceLabBinding>inflateInternal(inflater, LayoutIds.device_lab, null, false, component);
    }

    public static DeviceLabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLabBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from device_lab and casts it to this type.
        return (DeviceLabBinding) bind(component, view, LayoutIds.device_lab);
    }
}
