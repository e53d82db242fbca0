/*
 * Abstract binding for the activity_start_check layout. It exposes six of the layout's views (a
 * button, two images and three text views) as public final fields for screen code. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already holds it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass extracts the views from its mapped
 * bindings array and passes them to the constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivityStartCheckBinding extends ViewDataBinding {
    /**
     * The parameters follow the alphabetical order of the fields, not the layout's slot order.
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots from it.
     */
    public ActivityStartCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCheck
        , ImageView ivCard
        , ImageView ivHand
        , TextView tvCheckTip
        , TextView tvCheckTitle
        , TextView tvDoorCardRange
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.ivCard = ivCard;
        this.ivHand = ivHand;
        this.tvCheckTip = tvCheckTip;
        this.tvCheckTitle = tvCheckTitle;
        this.tvDoorCardRange = tvDoorCardRange;
    }
    // views
    @NonNull
    public final Button btnCheck;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivHand;
    @NonNull
    public final TextView tvCheckTip;
    @NonNull
    public final TextView tvCheckTitle;
    @NonNull
    public final TextView tvDoorCardRange;

    @NonNull
    public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root is neither attached nor given
        // layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for
        // activity_start_check.
        return (ActivityStartCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_start_check, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root. When
        // it is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStartCheckBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_start_check, root, attachToRoot, bindingComponent);
    }
    public static ActivityStartCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStartCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding for this layout id.
        return (ActivityStartCheckBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_start_check);
    }
}
