/*
 * Abstract data-binding base for the search-failed screen, exposing the included title bar binding
 * and the rescan button. Each inflate and bind overload resolves to the activity_search_fail
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which delegate to ViewDataBinding.
 */
package com.caldatro.module_watch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.res4.LayoutIds;
import com.caldatro.module_watch.databinding.ViewTitleBarBtBinding;

/**
 * Binds the search-failed screen.
 */
public abstract class ActivitySearchFailBinding extends ViewDataBinding {
    @NonNull
    public final ViewTitleBarBtBinding titleBar;

    @NonNull
    public final Button btnRescan;

    protected ActivitySearchFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewTitleBarBtBinding titleBar,
            Button btnRescan) {
        // The base class keeps the root view and the number of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are final and set once here, from the views the subclass resolved.
        this.titleBar = titleBar;
        this.btnRescan = btnRescan;
    }

    @NonNull
    public static ActivitySearchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent with attachToRoot false still lets the layout take its parameters
        // from the parent without being added to it.
        return ViewDataBinding.<ActivitySearchFailBinding>inflateInternal(inflater, LayoutIds.activity_search_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached, without layout parameters
        // from a parent.
        return ViewDataBinding.<ActivitySearchFailBinding>inflateInternal(inflater, LayoutIds.activity_search_fail, null, false, component);
    }

    public static ActivitySearchFailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_search_fail.
        return (ActivitySearchFailBinding) bind(component, view, LayoutIds.activity_search_fail);
    }
}
