/*
 * Wraps the watch module's title bar layout with a back image, a title text and a right-hand
 * action image. The binding sets no values, so callers supply the title, icons and click handling.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the
 * component-taking forms, which hand the view_title_bar_bt layout id to ViewDataBinding and return
 * the subclass instance.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;

/**
 * Binds the watch module's title bar: back, title and a right action.
 */
public abstract class ViewTitleBarBtBinding extends ViewDataBinding {
    /**
     * Back button image; any click handling is attached by the caller.
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * Title text, set by the caller.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Right-hand action image; the caller sets its icon, visibility and click handler.
     */
    @NonNull
    public final ImageView ivRight;

    /**
     * The subclass must pass the three views in the order back, title, right, matching their
     * constructor parameters.
     */
    protected ViewTitleBarBtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvTitle,
            ImageView ivRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.ivRight = ivRight;
    }

    @NonNull
    public static ViewTitleBarBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitleBarBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_title_bar_bt under root, attaching it there only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewTitleBarBtBinding>inflateInternal(inflater, LayoutIds.view_title_bar_bt, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTitleBarBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewTitleBarBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with false, so the title bar comes back detached and the caller
        // places it.
        return ViewDataBinding.<ViewTitleBarBtBinding>inflateInternal(inflater, LayoutIds.view_title_bar_bt, null, false, component);
    }

    public static ViewTitleBarBtBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTitleBarBtBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_title_bar_bt; the cast narrows the binding
        // ViewDataBinding returns for that layout id.
        return (ViewTitleBarBtBinding) bind(component, view, LayoutIds.view_title_bar_bt);
    }
}
