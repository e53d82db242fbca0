/*
 * Gives the footer at the end of the notification settings list a binding type with no view
 * fields, so it only wraps the root of item_foot_view_notice. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the component-taking ones, which hand the layout id
 * to ViewDataBinding and return the subclass instance it builds.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the foot of the notification settings list.
 */
public abstract class ItemFootViewNoticeBinding extends ViewDataBinding {
    /**
     * The local field count is passed straight to ViewDataBinding; the subclass passes 0 because
     * nothing in the footer is observed.
     */
    protected ItemFootViewNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFootViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFootViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the footer is added to root at once; the binding returned is
        // the same in both cases.
        return ViewDataBinding.<ItemFootViewNoticeBinding>inflateInternal(inflater, LayoutIds.item_foot_view_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFootViewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFootViewNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters that depend on a parent are not resolved
        // until the caller adds the view.
        return ViewDataBinding.<ItemFootViewNoticeBinding>inflateInternal(inflater, LayoutIds.item_foot_view_notice, null, false, component);
    }

    public static ItemFootViewNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFootViewNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated, as long as it is the root of
        // item_foot_view_notice.
        return (ItemFootViewNoticeBinding) bind(component, view, LayoutIds.item_foot_view_notice);
    }
}
