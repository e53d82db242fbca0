/*
 * Gives typed access to the views of the home fragment layout. It builds that binding either by
 * inflating the layout or by attaching to a view already inflated from it. Every inflate and bind
 * entry point ends in a ViewDataBinding helper keyed by LayoutIds.home_fragment_home, and the
 * forms without a component fill in DataBindingUtil's default one. The concrete subclass locates
 * the views and passes them to the constructor, so each field is set once and then stays fixed.
 * notificationOpenView is itself a binding for an included layout rather than a plain view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.home.res.LayoutIds;

/**
 * Abstract: ViewDataBinding's rebinding methods and the lookup of the views are supplied by the
 * concrete subclass.
 */
public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Binding of the included notification layout, not a View; the subclass forwards invalidation,
     * lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final ViewNotificationOpenViewBinding notificationOpenView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddDevice;
    @NonNull
    public final TextView tvSubTitle;

    /**
     * Only stores references; finding the views happens in the subclass before this call.
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    public HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        ViewNotificationOpenViewBinding notificationOpenView, ConstraintLayout constraintLayout,
        RecyclerView rvList, NestedScrollView scrollView, SmartRefreshLayout smartRefreshLayout,
        Toolbar toolbar, TextView tvAddDevice, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.notificationOpenView = notificationOpenView;
        this.constraintLayout = constraintLayout;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        this.tvAddDevice = tvAddDevice;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component, so the root view has
        // no parent and its layout_ attributes are not applied as parent params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false produces a detached tree; the component is handed on
        // and may be null.
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, LayoutIds.home_fragment_home, null, false, component);
    }

    @NonNull
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot; with attachToRoot true the inflated tree is
        // added to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, LayoutIds.home_fragment_home, root, attachToRoot, component);
    }

    public static HomeFragmentHomeBinding bind(@NonNull View view) {
        // Attaches to a tree already inflated from home_fragment_home instead of inflating a new
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentHomeBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The helper returns the binding class registered for this layout id, which the cast
        // narrows.
        return (HomeFragmentHomeBinding)bind(component, view, LayoutIds.home_fragment_home);
    }
}
