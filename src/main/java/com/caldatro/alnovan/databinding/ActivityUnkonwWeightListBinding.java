/*
 * Gives the activity_unkonw_weight_list screen typed access to one RecyclerView, plus the static
 * factories for the binding. The inflate overloads all end in inflateInternal with the
 * activity_unkonw_weight_list layout id. The bind overloads resolve an already inflated view
 * against that id. Those without a component argument use DataBindingUtil's default component.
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
 * Binding of activity_unkonw_weight_list: the views its screen looks up.
 */
public abstract class ActivityUnkonwWeightListBinding extends ViewDataBinding {
    /**
     * The list a subclass finds under the rv_unknow_weight_list id; the field name differs from
     * that id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weightListView;

    protected ActivityUnkonwWeightListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView weightListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weightListView = weightListView;
    }

    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnkonwWeightListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_unkonw_weight_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnkonwWeightListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller attaches the root itself.
        return (ActivityUnkonwWeightListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_unkonw_weight_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnkonwWeightListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnkonwWeightListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the bind lookup returns for this layout's id; the overload without a
        // component supplies the default one.
        return (ActivityUnkonwWeightListBinding) bind(component, view, LayoutIds.activity_unkonw_weight_list);
    }
}
