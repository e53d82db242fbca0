/*
 * Gives typed, final references to the three text views of the simple text item layout: title,
 * setting and close. Callers get instances only through the static inflate and bind methods, all
 * of which resolve against item_text_view. The subclass casts each view from its mapped array into
 * this constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ItemTextViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView setting;
    @NonNull
    public final TextView title;

    /**
     * The parameter order close, setting, title must match the subclass casts from slots 3, 2 and
     * 1.
     */
    public ItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, TextView setting, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.setting = setting;
        this.title = title;
    }

    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type, which holds for the binding of
        // item_text_view.
        return (ItemTextViewBinding)ViewDataBinding.<ItemTextViewBinding>inflateInternal(inflater, LayoutRes.item_text_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemTextViewBinding)ViewDataBinding.<ItemTextViewBinding>inflateInternal(inflater, LayoutRes.item_text_view, null, false, component);
    }

    public static ItemTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds existing views of item_text_view instead of inflating new ones; the layout id
        // picks the binding type.
        return (ItemTextViewBinding)ViewDataBinding.<ItemTextViewBinding>bind(component, view, LayoutRes.item_text_view);
    }
}
