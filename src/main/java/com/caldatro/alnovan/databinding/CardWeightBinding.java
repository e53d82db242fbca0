/*
 * Typed holder for the card_weight layout. It exposes the root LinearLayout, two image views, date
 * and unit text views, and an auto-scaling weight text view. Static factories either inflate the
 * layout or bind an existing view through the data binding library using LayoutIds.card_weight.
 * The library creates the concrete subclass, which finds the views by id and passes them to the
 * constructor. Factories without a component argument add DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads.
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

import com.caldatro.alnovan.view.text.AutoScaleTextView;

import app.resources2.LayoutIds;

public abstract class CardWeightBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivWeight;
    @NonNull
    public final ImageView ivWeightMsg;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final AutoScaleTextView tvWeight;

    /**
     * Stores the six views in parameter order. rootLayout, unlike the others, is the layout root
     * itself, supplied from slot 0 by the subclass.
     */
    public CardWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, ImageView ivWeight, ImageView ivWeightMsg, TextView tvDate,
            TextView tvUnit, AutoScaleTextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivWeight = ivWeight;
        this.ivWeightMsg = ivWeightMsg;
        this.tvDate = tvDate;
        this.tvUnit = tvUnit;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static CardWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return ViewDataBinding.<CardWeightBinding>inflateInternal(inflater, LayoutIds.card_weight, null, false, component);
    }

    @NonNull
    public static CardWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates card_weight and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<CardWeightBinding>inflateInternal(inflater, LayoutIds.card_weight, root, attachToRoot, component);
    }

    public static CardWeightBinding bind(@NonNull View view) {
        // Resolves the binding with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardWeightBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a card_weight layout for the cast to succeed.
        return (CardWeightBinding)bind(component, view, LayoutIds.card_weight);
    }
}
