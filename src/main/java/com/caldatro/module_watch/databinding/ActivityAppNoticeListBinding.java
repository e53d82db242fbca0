/*
 * Exposes the views of the activity_app_notice_list layout (a button, a recycler view and a title
 * text) as typed final fields, and offers static bind and inflate entry points that return an
 * instance. Each entry point passes the layout id to the library's ViewDataBinding bind or
 * inflateInternal and casts the result, so the concrete object returned is whichever subclass the
 * library maps to that layout. Overloads without a component argument pass DataBindingUtil's
 * default component and then delegate to the component-taking overload.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.LayoutIds;

public abstract class ActivityAppNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    public ActivityAppNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnComplete, RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public static ActivityAppNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppNoticeListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the library returning a subclass of this type for
        // activity_app_notice_list.
        return (ActivityAppNoticeListBinding)bind(component, view, LayoutIds.activity_app_notice_list);
    }

    @NonNull
    public static ActivityAppNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAppNoticeListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_app_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAppNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppNoticeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is attached nowhere, and
        // the caller must add the root to a hierarchy itself.
        return (ActivityAppNoticeListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_app_notice_list, null, false, component);
    }
}
