/*
 * Gives typed, non-null access to the two views of the device_activity_scan_qr_code layout, a scan
 * container and a back image. The static methods either inflate that layout or attach to a view
 * already inflated from it. All of them end in ViewDataBinding, which builds the concrete subclass
 * registered for the layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

public abstract class DeviceActivityScanQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout scanContainer;
    @NonNull
    public final ImageView scanQrIvBack;

    /**
     * Called only by the concrete subclass once it has found the views; the superclass keeps the
     * root and the observed field count before the two references are fixed for the binding's
     * lifetime.
     */
    public DeviceActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout scanContainer, ImageView scanQrIvBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanContainer = scanContainer;
        this.scanQrIvBack = scanQrIvBack;
    }

    @NonNull
    public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceActivityScanQrCodeBinding>inflateInternal(inflater, LayoutIds.device_activity_scan_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<DeviceActivityScanQrCodeBinding>inflateInternal(inflater, LayoutIds.device_activity_scan_qr_code, null, false, component);
    }

    public static DeviceActivityScanQrCodeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceActivityScanQrCodeBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (DeviceActivityScanQrCodeBinding) ViewDataBinding.bind(component, view, LayoutIds.device_activity_scan_qr_code);
    }
}
