/*
 * Exposes the activity_scan_qr_code layout, which holds a single FrameLayout container, as a typed
 * final field. Static bind and inflate methods give access to it. Each one delegates to the
 * library's ViewDataBinding bind or inflateInternal with this layout id, using DataBindingUtil's
 * default component where none is given, and casts the result to this type.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res4.LayoutIds;

public abstract class ActivityScanQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * The subclass passes slot 1, the view with id fragment, as fragmentContainer.
     */
    public ActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static ActivityScanQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which requires the library to map activity_scan_qr_code
        // to a subclass of it.
        return (ActivityScanQrCodeBinding)bind(component, view, LayoutIds.activity_scan_qr_code);
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // parameters, if it is given.
        return (ActivityScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_scan_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root must be added to a
        // hierarchy by the caller.
        return (ActivityScanQrCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_scan_qr_code, null, false, component);
    }
}
