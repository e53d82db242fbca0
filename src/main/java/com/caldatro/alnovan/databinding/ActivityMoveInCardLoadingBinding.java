/*
 * Typed binding for activity_move_in_card_loading that exposes the card image, the progress bar
 * and the card title as final fields, so the screen reaches them without findViewById. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * wrap a view already inflated from it. When no component is given, DataBindingUtil's default
 * component is used. The concrete subclass casts the mapped views and passes them to the
 * constructor.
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
 * Binding of activity_move_in_card_loading: the views its screen looks up.
 */
public abstract class ActivityMoveInCardLoadingBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the bindings array by the concrete subclass.
     */
    @NonNull
    public final android.widget.ImageView ivCard;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvCardTitle;

    /**
     * Each view is assigned once here, in the order image, progress bar, title, which matches
     * slots 1 to 3 in the subclass.
     */
    protected ActivityMoveInCardLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCard
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvCardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCard = ivCard;
        this.progressBar = progressBar;
        this.tvCardTitle = tvCardTitle;
    }

    @NonNull
    public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoveInCardLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_move_in_card_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached to any parent; the caller adds the root.
        return (ActivityMoveInCardLoadingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_move_in_card_loading, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMoveInCardLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoveInCardLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_move_in_card_loading.
        return (ActivityMoveInCardLoadingBinding) bind(component, view, LayoutIds.activity_move_in_card_loading);
    }
}
