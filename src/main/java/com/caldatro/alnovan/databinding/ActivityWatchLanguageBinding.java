/*
 * Holds the activity_watch_language screen's RecyclerView and the static entry points for creating
 * or recovering its binding. Every inflate path reaches inflateInternal with
 * activity_watch_language. The short forms first add DataBindingUtil's default component and, for
 * the single-argument inflate, a null parent with attachToRoot false. bind resolves an inflated
 * view through the parent's lookup for that same layout id and casts the result.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.resources2.LayoutIds;

/**
 * Binds the watch language list.
 */
public abstract class ActivityWatchLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView languageListView;

    /**
     * Protected; a subclass passes the RecyclerView it located in the inflated tree, and it is
     * stored as given.
     */
    protected ActivityWatchLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView languageListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageListView = languageListView;
    }

    @NonNull
    public static ActivityWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses inflateInternal's type parameter instead of a cast to return the binding type.
        return ViewDataBinding.<ActivityWatchLanguageBinding>inflateInternal(inflater, LayoutIds.activity_watch_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWatchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWatchLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and its layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<ActivityWatchLanguageBinding>inflateInternal(inflater, LayoutIds.activity_watch_language, null, false, component);
    }

    public static ActivityWatchLanguageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWatchLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWatchLanguageBinding) bind(component, view, LayoutIds.activity_watch_language);
    }
}
