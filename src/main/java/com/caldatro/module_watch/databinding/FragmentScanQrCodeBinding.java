/*
 * Gives the QR-scanning layout a typed handle with no view fields, so only the root is reachable,
 * through the base binding. The static inflate overloads inflate fragment_scan_qr_code via
 * inflateInternal, and the bind overloads wrap an existing root. Those without a component use
 * DataBindingUtil's default.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the QR scanning page.
 */
public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
    /**
     * Only forwards to the base class; the subclass passes 0 for _localFieldCount.
     */
    protected FragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only borrows root for layout params.
        return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, LayoutIds.fragment_scan_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root comes back detached.
        return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, LayoutIds.fragment_scan_qr_code, null, false, component);
    }

    public static FragmentScanQrCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root, because the cast expects the binding built for
        // its id.
        return (FragmentScanQrCodeBinding) bind(component, view, LayoutIds.fragment_scan_qr_code);
    }
}
