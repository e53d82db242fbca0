/*
 * Typed binding for the activity_alnovan_key layout, with no view fields of its own, so callers
 * reach only the root and the ViewDataBinding machinery. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from that layout. Overloads that take no component use DataBindingUtil's default
 * component. The concrete subclass does the slot mapping and keeps the dirty flag.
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
 * Binding of activity_alnovan_key: the views its screen looks up.
 */
public abstract class ActivityAlnovanKeyBinding extends ViewDataBinding {

    protected ActivityAlnovanKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAlnovanKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the four-argument overload with the default component, so both entry points inflate
        // the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlnovanKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAlnovanKeyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_alnovan_key, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlnovanKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller adds the returned root to its own
        // hierarchy.
        return (ActivityAlnovanKeyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_alnovan_key, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlnovanKeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlnovanKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_alnovan_key.
        return (ActivityAlnovanKeyBinding) bind(component, view, LayoutIds.activity_alnovan_key);
    }
}
