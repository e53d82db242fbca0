/*
 * Supplies the binding type for the activity_transaction_record screen, which declares no view
 * fields and relies on the root the parent keeps. Its inflate overloads call inflateInternal with
 * activity_transaction_record. Its bind overloads resolve an existing view against the same id.
 * Overloads without a component pass DataBindingUtil's default.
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
 * Binding of activity_transaction_record: the views its screen looks up.
 */
public abstract class ActivityTransactionRecordBinding extends ViewDataBinding {

    /**
     * Only the component, the root and the observed-field count reach the parent, since the layout
     * contributes no views.
     */
    protected ActivityTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTransactionRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_transaction_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls inflateInternal directly rather than through the four-argument form, with a null
        // parent, attachToRoot false and the default component.
        return (ActivityTransactionRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_transaction_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTransactionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTransactionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransactionRecordBinding) bind(component, view, LayoutIds.activity_transaction_record);
    }
}
