/*
 * Provides the binding type for the activity_successfully_remove screen. It exposes no view
 * fields, only the root held by the parent class. Its static inflate methods all reach
 * inflateInternal with activity_successfully_remove, and its bind methods match an existing view
 * to that same layout id. Overloads that lack a component use DataBindingUtil's default one.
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
 * Binding of activity_successfully_remove: the views its screen looks up.
 */
public abstract class ActivitySuccessfullyRemoveBinding extends ViewDataBinding {

    /**
     * Takes no views, so a subclass passes only the component, the root and the observed-field
     * count.
     */
    protected ActivitySuccessfullyRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the root take its layout parameters from
        // that parent without being added to it.
        return (ActivitySuccessfullyRemoveBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_remove, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuccessfullyRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivitySuccessfullyRemoveBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_remove, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessfullyRemoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuccessfullyRemoveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuccessfullyRemoveBinding) bind(component, view, LayoutIds.activity_successfully_remove);
    }
}
