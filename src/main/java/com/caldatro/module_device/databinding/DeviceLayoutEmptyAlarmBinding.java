/*
 * Exposes the empty-alarm layout's root LinearLayout as emptyLayout and its addButton TextView,
 * and provides the factories that build a binding for device_layout_empty_alarm. Because the root
 * is a field, callers reach the whole empty container through the binding. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which reach
 * inflateInternal or bind with the layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.resources3.LayoutIds;

/**
 * Binds the empty state of the alarm list.
 */
public abstract class DeviceLayoutEmptyAlarmBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView addButton;

    /**
     * emptyLayout is the same view as _root. Both views are final and assigned once.
     */
    protected DeviceLayoutEmptyAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout emptyLayout,
            TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.addButton = addButton;
    }

    @NonNull
    public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding for the inflated layout is returned whether or not it is attached to root.
        return ViewDataBinding.<DeviceLayoutEmptyAlarmBinding>inflateInternal(inflater, LayoutIds.device_layout_empty_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the empty layout is returned unattached.
        return ViewDataBinding.<DeviceLayoutEmptyAlarmBinding>inflateInternal(inflater, LayoutIds.device_layout_empty_alarm, null, false, component);
    }

    public static DeviceLayoutEmptyAlarmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceLayoutEmptyAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view from device_layout_empty_alarm and casts it to this
        // type.
        return (DeviceLayoutEmptyAlarmBinding) bind(component, view, LayoutIds.device_layout_empty_alarm);
    }
}
