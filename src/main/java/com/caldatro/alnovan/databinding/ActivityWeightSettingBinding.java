/*
 * Declares the three view fields of the weight setting screen, a question ConstraintLayout and two
 * helper icons, and the static ways to obtain its binding. Each inflate overload ends in
 * inflateInternal with the activity_weight_setting layout id, and each bind overload ends in the
 * library's bind with that same id. The shorter overloads only add the default binding component.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;

public abstract class ActivityWeightSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout questionLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helperIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helperNextIcon;

    /**
     * The views arrive already cast by the subclass; this constructor only sets up the base class
     * and stores them.
     */
    public ActivityWeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout questionLayout
        , androidx.appcompat.widget.AppCompatImageView helperIcon
        , androidx.appcompat.widget.AppCompatImageView helperNextIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionLayout = questionLayout;
        this.helperIcon = helperIcon;
        this.helperNextIcon = helperNextIcon;
    }

    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return (ActivityWeightSettingBinding) inflateInternal(inflater, LayoutIds.activity_weight_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeightSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached, so the caller must add the returned root view to a hierarchy.
        return (ActivityWeightSettingBinding) inflateInternal(inflater, LayoutIds.activity_weight_setting, null, false, bindingComponent);
    }

    public static ActivityWeightSettingBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightSettingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from activity_weight_setting.
        return (ActivityWeightSettingBinding)bind(bindingComponent, view, LayoutIds.activity_weight_setting);
    }
}
