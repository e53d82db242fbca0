/*
 * Typed holder for the card_tricyclic layout. It exposes a LinearLayout, three data-unit views for
 * step, calorie and sport time, and a TricyclicView. Static factories inflate the layout or bind
 * an existing view through the data binding library with LayoutIds.card_tricyclic. The library
 * constructs the subclass, which maps the views and keeps the outer root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.DataUnitView;
import com.caldatro.alnovan.view.TricyclicView;

import app.resources2.LayoutIds;

public abstract class CardTricyclicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardRoot;
    @NonNull
    public final DataUnitView duvCalorie;
    @NonNull
    public final DataUnitView duvSportTime;
    @NonNull
    public final DataUnitView duvStep;
    @NonNull
    public final TricyclicView tricyclicView;

    /**
     * Assigns the given views in alphabetical parameter order. The subclass chooses the array slot
     * for each.
     */
    public CardTricyclicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardRoot, DataUnitView duvCalorie, DataUnitView duvSportTime,
            DataUnitView duvStep, TricyclicView tricyclicView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.duvCalorie = duvCalorie;
        this.duvSportTime = duvSportTime;
        this.duvStep = duvStep;
        this.tricyclicView = tricyclicView;
    }

    @NonNull
    public static CardTricyclicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTricyclicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached for the caller to add.
        return ViewDataBinding.<CardTricyclicBinding>inflateInternal(inflater, LayoutIds.card_tricyclic, null, false, component);
    }

    @NonNull
    public static CardTricyclicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardTricyclicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates card_tricyclic, optionally attaches it to root, and returns the binding the
        // library builds.
        return ViewDataBinding.<CardTricyclicBinding>inflateInternal(inflater, LayoutIds.card_tricyclic, root, attachToRoot, component);
    }

    public static CardTricyclicBinding bind(@NonNull View view) {
        // Uses the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTricyclicBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Valid only for the root view of an inflated card_tricyclic layout.
        return (CardTricyclicBinding)bind(component, view, LayoutIds.card_tricyclic);
    }
}
