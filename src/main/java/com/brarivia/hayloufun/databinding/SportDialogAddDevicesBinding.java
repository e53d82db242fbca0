/*
 * Declares the typed handle for the add-devices dialog layout, holding four views set once in the
 * constructor: a content container, the scanning RelativeLayout at the root and two text views.
 * Static factories inflate the layout by its resource id or bind an existing view, casting the
 * result to this type. Overloads without a component use DataBindingUtil's default one and
 * delegate to the deprecated overloads that accept a component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public abstract class SportDialogAddDevicesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final RelativeLayout scanLayout;
    @NonNull
    public final TextView scanText;
    @NonNull
    public final TextView addDeviceText;
    /**
     * The subclass passes slot 1 for contentLayout, slot 0 (the root) for scanLayout, slot 2 for
     * scanText and slot 3 for addDeviceText.
     */
    public SportDialogAddDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat contentLayout, RelativeLayout scanLayout, TextView scanText,
            TextView addDeviceText) {
        // Passes the local field count on to the base class; the subclass passes 0 because this
        // layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scanLayout = scanLayout;
        this.scanText = scanText;
        this.addDeviceText = addDeviceText;
    }
    @Deprecated
    public static SportDialogAddDevicesBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (SportDialogAddDevicesBinding)bind(component, view, ResourceIds.sport_dialog_add_devices);
    }
    /**
     * Expects a view inflated from the add-devices layout; the default component is fetched on
     * each call.
     */
    public static SportDialogAddDevicesBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant below, and both use the
        // same layout id.
        return (SportDialogAddDevicesBinding)inflateInternal(inflater, ResourceIds.sport_dialog_add_devices, root, attachToRoot, component);
    }
    @NonNull
    public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself.
        return (SportDialogAddDevicesBinding)inflateInternal( inflater, ResourceIds.sport_dialog_add_devices, null, false, component);
    }
}
