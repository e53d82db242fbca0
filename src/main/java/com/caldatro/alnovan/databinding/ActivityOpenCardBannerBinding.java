/*
 * Typed binding for activity_open_card_banner, exposing the banner view, three point indicator
 * images and a tip text as final fields for the screen to drive. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component. A
 * subclass casts the mapped views and passes them to the constructor in declaration order.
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
 * Binding of activity_open_card_banner: the views its screen looks up.
 */
public abstract class ActivityOpenCardBannerBinding extends ViewDataBinding {
    /**
     * The com.youth.banner Banner that shows the pages; the point images beside it are separate
     * views that the screen sets itself.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * The first of three point images, which are separate fields with no array or list tying them
     * together.
     */
    @NonNull
    public final android.widget.ImageView ivPoint1;
    @NonNull
    public final android.widget.ImageView ivPoint2;
    @NonNull
    public final android.widget.ImageView ivPoint3;
    /**
     * The tip text shown under the banner.
     */
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The views arrive in this order: banner, the three points, then the tip; any subclass must
     * pass them in that same order.
     */
    protected ActivityOpenCardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.ImageView ivPoint1
        , android.widget.ImageView ivPoint2
        , android.widget.ImageView ivPoint3
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivPoint1 = ivPoint1;
        this.ivPoint2 = ivPoint2;
        this.ivPoint3 = ivPoint3;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOpenCardBannerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_open_card_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpenCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds the root.
        return (ActivityOpenCardBannerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_open_card_banner, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOpenCardBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from activity_open_card_banner.
        return (ActivityOpenCardBannerBinding) bind(component, view, LayoutIds.activity_open_card_banner);
    }
}
