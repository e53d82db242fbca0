/*
 * Gives typed access to the seven views of one weight report row: an icon, a MultiProgressView, a
 * standard value text, and data, unit, description and name texts. A subclass supplies them once
 * through the protected constructor, and callers get an instance from the static inflate or bind
 * methods for LayoutIds.item_weight_report. Overloads without a component fetch DataBindingUtil's
 * default component; the deprecated ones accept an explicit component. For list rows,
 * inflate(inflater, parent, false) sizes the row against the parent without attaching it.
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
 * Binding of item_weight_report: the views its screen looks up.
 */
public abstract class ItemWeightReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivWeightReportItemIcon;
    @NonNull
    public final com.caldatro.alnovan.view.MultiProgressView multiProgress;
    @NonNull
    public final android.widget.TextView tvStandardValue;
    @NonNull
    public final android.widget.TextView tvWeightReportItemData;
    @NonNull
    public final android.widget.TextView tvWeightReportItemDataUnit;
    @NonNull
    public final android.widget.TextView tvWeightReportItemDesc;
    @NonNull
    public final android.widget.TextView tvWeightReportItemName;

    /**
     * The seven views arrive in the order of their slots in ItemWeightReportBindingImpl, slot 1
     * first; a mismatch would cast the wrong view.
     */
    protected ItemWeightReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivWeightReportItemIcon
        , com.caldatro.alnovan.view.MultiProgressView multiProgress
        , android.widget.TextView tvStandardValue
        , android.widget.TextView tvWeightReportItemData
        , android.widget.TextView tvWeightReportItemDataUnit
        , android.widget.TextView tvWeightReportItemDesc
        , android.widget.TextView tvWeightReportItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeightReportItemIcon = ivWeightReportItemIcon;
        this.multiProgress = multiProgress;
        this.tvStandardValue = tvStandardValue;
        this.tvWeightReportItemData = tvWeightReportItemData;
        this.tvWeightReportItemDataUnit = tvWeightReportItemDataUnit;
        this.tvWeightReportItemDesc = tvWeightReportItemDesc;
        this.tvWeightReportItemName = tvWeightReportItemName;
    }

    @NonNull
    public static ItemWeightReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, passing the default component, which
        // can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // provides layout params.
        return (ItemWeightReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeightReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and the caller attaches
        // the row.
        return (ItemWeightReportBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_weight_report, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWeightReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeightReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding type follows the layout id, so view should be the root of an
        // item_weight_report tree.
        return (ItemWeightReportBinding) bind(component, view, LayoutIds.item_weight_report);
    }
}
