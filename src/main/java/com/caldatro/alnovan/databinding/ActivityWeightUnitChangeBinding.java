/*
 * Declares the view fields of the unit change screen and the static ways to obtain its binding. It
 * has a tips icon, two radio groups and five radio buttons for cm, inch, kg, lb and st. Each
 * inflate overload ends in inflateInternal with the activity_weight_unit_change layout id, and
 * each bind overload ends in the library's bind with that same id. The shorter overloads only add
 * the default binding component.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;

/**
 * Each field is final and marked non-null, so once built a binding always refers to the same
 * views.
 */
public abstract class ActivityWeightUnitChangeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tipsIcon;
    @NonNull
    public final android.widget.RadioButton cmButton;
    @NonNull
    public final android.widget.RadioButton inchButton;
    @NonNull
    public final android.widget.RadioButton kgButton;
    @NonNull
    public final android.widget.RadioButton lbButton;
    @NonNull
    public final android.widget.RadioButton stButton;
    @NonNull
    public final android.widget.RadioGroup heightGroup;
    @NonNull
    public final android.widget.RadioGroup weightGroup;

    /**
     * Five RadioButton parameters share one type, so their order here decides which view each
     * field gets.
     */
    public ActivityWeightUnitChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView tipsIcon
        , android.widget.RadioButton cmButton
        , android.widget.RadioButton inchButton
        , android.widget.RadioButton kgButton
        , android.widget.RadioButton lbButton
        , android.widget.RadioButton stButton
        , android.widget.RadioGroup heightGroup
        , android.widget.RadioGroup weightGroup
    ) {
        // The base class is set up first; the view fields are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsIcon = tipsIcon;
        this.cmButton = cmButton;
        this.inchButton = inchButton;
        this.kgButton = kgButton;
        this.lbButton = lbButton;
        this.stButton = stButton;
        this.heightGroup = heightGroup;
        this.weightGroup = weightGroup;
    }

    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightUnitChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout joins root; with false root only supplies layout
        // parameters.
        return (ActivityWeightUnitChangeBinding) inflateInternal(inflater, LayoutIds.activity_weight_unit_change, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeightUnitChangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightUnitChangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached, so the caller must add the returned root view to a hierarchy.
        return (ActivityWeightUnitChangeBinding) inflateInternal(inflater, LayoutIds.activity_weight_unit_change, null, false, bindingComponent);
    }

    public static ActivityWeightUnitChangeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightUnitChangeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view came from activity_weight_unit_change.
        return (ActivityWeightUnitChangeBinding)bind(bindingComponent, view, LayoutIds.activity_weight_unit_change);
    }
}
