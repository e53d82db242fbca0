/*
 * Typed data-binding entry for the sports_fragment layout, which has no view fields. The static
 * inflate and bind factories all resolve to ResourceIds.sports_fragment and return the binding
 * made for that layout. The overloads that take a component do the work, and the others pass
 * DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

/**
 * Binding of the sports_fragment layout: the data-binding mapper's entry for it; it binds no views of its own.
 */
public abstract class SportsFragmentBinding extends ViewDataBinding {
    /**
     * The concrete subclass passes 0 local fields, because the layout observes nothing.
     */
    protected SportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportsFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root is not added to any view group.
        return (SportsFragmentBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.sports_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SportsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from sports_fragment instead of inflating a new one.
        return (SportsFragmentBinding) bind(component, view, ResourceIds.sports_fragment);
    }
}
