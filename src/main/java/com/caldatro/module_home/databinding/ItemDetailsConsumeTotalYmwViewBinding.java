/*
 * Gives typed access to twelve TextViews, ymwText1 to ymwText12, of the
 * item_details_consume_total_ymw_view layout. It creates the binding by inflating that layout or
 * by attaching to a tree already inflated from it. All inflate and bind overloads end in
 * ViewDataBinding helpers keyed by this layout id, and the ones without a component use
 * DataBindingUtil's default. A concrete subclass locates the views and passes them to the
 * constructor, after which the fields stay fixed.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.res.LayoutIds;

/**
 * Abstract: a subclass supplies the view lookup and ViewDataBinding's rebinding methods.
 */
public abstract class ItemDetailsConsumeTotalYmwViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView ymwText1;
    @NonNull
    public final TextView ymwText2;
    @NonNull
    public final TextView ymwText3;
    @NonNull
    public final TextView ymwText4;
    @NonNull
    public final TextView ymwText5;
    @NonNull
    public final TextView ymwText6;
    @NonNull
    public final TextView ymwText7;
    @NonNull
    public final TextView ymwText8;
    @NonNull
    public final TextView ymwText9;
    @NonNull
    public final TextView ymwText10;
    @NonNull
    public final TextView ymwText11;
    @NonNull
    public final TextView ymwText12;

    /**
     * All twelve arguments are TextViews, so only their position ties each to its ymwText field.
     * Swapping two still compiles and binds the wrong views.
     */
    public ItemDetailsConsumeTotalYmwViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView ymwText1, TextView ymwText2, TextView ymwText3,
        TextView ymwText4, TextView ymwText5, TextView ymwText6, TextView ymwText7,
        TextView ymwText8, TextView ymwText9, TextView ymwText10, TextView ymwText11,
        TextView ymwText12) {
        // Passes _localFieldCount up so ViewDataBinding knows how many observed fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ymwText1 = ymwText1;
        this.ymwText2 = ymwText2;
        this.ymwText3 = ymwText3;
        this.ymwText4 = ymwText4;
        this.ymwText5 = ymwText5;
        this.ymwText6 = ymwText6;
        this.ymwText7 = ymwText7;
        this.ymwText8 = ymwText8;
        this.ymwText9 = ymwText9;
        this.ymwText10 = ymwText10;
        this.ymwText11 = ymwText11;
        this.ymwText12 = ymwText12;
    }

    @NonNull
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the resulting view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree.
        return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_ymw_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root as part of this call.
        return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, LayoutIds.item_details_consume_total_ymw_view, root, attachToRoot, component);
    }

    public static ItemDetailsConsumeTotalYmwViewBinding bind(@NonNull View view) {
        // Attaches to an already inflated tree instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailsConsumeTotalYmwViewBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Narrows the binding the helper returns for this layout id.
        return (ItemDetailsConsumeTotalYmwViewBinding)bind(component, view, LayoutIds.item_details_consume_total_ymw_view);
    }
}
