/*
 * Gives typed, non-null handles to four views of the activity_heart_details layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding helper keyed by LayoutRes.activity_heart_details and casts the result
 * to this type. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ActivityHeartDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    /**
     * Subclasses pass in views already located in the tree; _localFieldCount tells the base how
     * many observed fields the subclass uses.
     */
    public ActivityHeartDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.caldatro.lib_common.base.TitleBarLayout titleBar
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager2 = viewPager2;
    }
    @NonNull
    public static ActivityHeartDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHeartDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHeartDetailsBinding)inflateInternal(inflater, LayoutRes.activity_heart_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHeartDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHeartDetailsBinding)inflateInternal(inflater, LayoutRes.activity_heart_details, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityHeartDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHeartDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The explicit component is passed straight to the base bind together with the fixed
        // layout resource.
        return (ActivityHeartDetailsBinding)bind(bindingComponent, view, LayoutRes.activity_heart_details);
    }
}
