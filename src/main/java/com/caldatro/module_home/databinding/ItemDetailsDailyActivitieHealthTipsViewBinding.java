/*
 * Declares the four view fields of the daily-activity health tips item, an icon and three text
 * views, along with static factories for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with one layout resource, and each bind overload ends in
 * ViewDataBinding.bind with the same resource. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The class is abstract,
 * so a subclass builds it from views already found in the inflated tree.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

import com.caldatro.alnovan.view.text.AutoScaleTextView;

public abstract class ItemDetailsDailyActivitieHealthTipsViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView secondaryTextView;
    @NonNull
    public final TextView primaryTextView;
    @NonNull
    public final AutoScaleTextView tipsTextView;

    /**
     * A subclass passes views in this order: icon, secondary text, primary text, tips text. The
     * last one must be an AutoScaleTextView.
     */
    public ItemDetailsDailyActivitieHealthTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView secondaryTextView
        , android.widget.TextView primaryTextView, com.caldatro.alnovan.view.text.AutoScaleTextView tipsTextView
        ) {
        // The base gets the component, root and observable count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.secondaryTextView = secondaryTextView;
        this.primaryTextView = primaryTextView;
        this.tipsTextView = tipsTextView;
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every binding from this class is tied to this one layout resource.
        return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_health_tips_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the returned view has no parent.
        return ViewDataBinding.<ItemDetailsDailyActivitieHealthTipsViewBinding>inflateInternal(inflater, LayoutRes.item_details_daily_activitie_health_tips_view, null, false, component);
    }

    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailsDailyActivitieHealthTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsDailyActivitieHealthTipsViewBinding bind(@NonNull android.view.View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsDailyActivitieHealthTipsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for the view from this layout id. The cast
        // narrows it to this type.
        return (ItemDetailsDailyActivitieHealthTipsViewBinding)bind(component, view, LayoutRes.item_details_daily_activitie_health_tips_view);
    }
}
