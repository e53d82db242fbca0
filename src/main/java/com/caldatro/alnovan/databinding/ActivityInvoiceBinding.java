/*
 * Typed binding for the activity_invoice layout; it declares no view fields, so only the root and
 * the ViewDataBinding machinery are reachable through it. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with this layout id, while the bind overloads wrap a view that
 * was already inflated from it. Where no component is given, DataBindingUtil's default component
 * is passed. The concrete subclass handles slot mapping and the dirty flag.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding of activity_invoice: the views its screen looks up.
 */
public abstract class ActivityInvoiceBinding extends ViewDataBinding {

    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, keeping the inflate
        // paths consistent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInvoiceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the root view.
        return (ActivityInvoiceBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_invoice, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from activity_invoice.
        return (ActivityInvoiceBinding) bind(component, view, LayoutIds.activity_invoice);
    }
}
