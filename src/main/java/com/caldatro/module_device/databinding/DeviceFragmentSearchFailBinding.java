/*
 * Declares the three views of device_fragment_search_fail: tvSearchFail, llSearchFailTop and
 * tvRetry. It also provides the static factories that create or attach the binding. Factory calls
 * without a component substitute DataBindingUtil's default component and end in inflateInternal or
 * bind with this layout id. The constructor only stores the views that a concrete subclass casts
 * from the mapped bindings.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;

/**
 * This class holds the expressions representing the logic that is
 * inside the layouts
 */

public abstract class DeviceFragmentSearchFailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSearchFail;
    @NonNull
    public final LinearLayoutCompat llSearchFailTop;
    @NonNull
    public final TextView tvRetry;

    /**
     * The view arguments are assigned in declaration order, so a subclass must pass them in that
     * order.
     */
    public DeviceFragmentSearchFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvSearchFail,
            LinearLayoutCompat llSearchFailTop,
            TextView tvRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchFail = tvSearchFail;
        this.llSearchFailTop = llSearchFailTop;
        this.tvRetry = tvRetry;
    }

    @NonNull
    public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentSearchFailBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_search_fail,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached until the caller adds it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceFragmentSearchFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false keeps the root out of any container and without parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<DeviceFragmentSearchFailBinding>inflateInternal(
            inflater,
            LayoutIds.device_fragment_search_fail,
            null,
            false,
            component
        );
    }

    public static DeviceFragmentSearchFailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated device_fragment_search_fail.
        return bindInternal(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceFragmentSearchFailBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells data binding which binding to create for the view, and the result is
        // cast to this type.
        return (DeviceFragmentSearchFailBinding) bind(component, view, LayoutIds.device_fragment_search_fail);
    }
}
