/*
 * Typed holder for the views of the card_spo2 layout. It keeps five views of that layout as final
 * fields and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Each factory ends in the data binding library's inflateInternal or bind, passing
 * LayoutIds.card_spo2. The library then builds the concrete subclass, which finds the views by id
 * and hands them to the constructor here. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.MyTextView;
import com.caldatro.alnovan.view.curve.SpOxHistogramView;

import app.resources2.LayoutIds;

public abstract class CardSpo2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivSpo2;
    @NonNull
    public final SpOxHistogramView spo2View;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final MyTextView tvSpO2;

    /**
     * Only stores the views it receives. The subclass casts them from its bindings array, so a
     * wrong type fails there, before this body runs. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public CardSpo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, ImageView ivSpo2, SpOxHistogramView spo2View,
            TextView tvDate, MyTextView tvSpO2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivSpo2 = ivSpo2;
        this.spo2View = spo2View;
        this.tvDate = tvDate;
        this.tvSpO2 = tvSpO2;
    }

    @NonNull
    public static CardSpo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSpo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is not added to any view
        // group. The caller must attach getRoot() itself.
        return ViewDataBinding.<CardSpo2Binding>inflateInternal(inflater, LayoutIds.card_spo2, null, false, component);
    }

    @NonNull
    public static CardSpo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSpo2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the library adds the inflated root to root before returning.
        return ViewDataBinding.<CardSpo2Binding>inflateInternal(inflater, LayoutIds.card_spo2, root, attachToRoot, component);
    }

    public static CardSpo2Binding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSpo2Binding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated card_spo2 layout. The cast assumes the library
        // resolves this layout id to a CardSpo2Binding.
        return (CardSpo2Binding)bind(component, view, LayoutIds.card_spo2);
    }
}
