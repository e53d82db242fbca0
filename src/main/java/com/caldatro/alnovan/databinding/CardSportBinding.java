/*
 * Typed holder for the card_sport layout. It exposes three text views and static factories that
 * either inflate the layout or bind an existing view through the data binding library, using
 * LayoutIds.card_sport. The root layout is not a field of this class; only the concrete subclass
 * keeps it. Factories without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class CardSportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCal;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvSportTimes;

    /**
     * Parameters arrive in field order (calories, duration, times), not in layout order. The
     * subclass does the casting.
     */
    public CardSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCal, TextView tvDuration, TextView tvSportTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCal = tvCal;
        this.tvDuration = tvDuration;
        this.tvSportTimes = tvSportTimes;
    }

    @NonNull
    public static CardSportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return ViewDataBinding.<CardSportBinding>inflateInternal(inflater, LayoutIds.card_sport, null, false, component);
    }

    @NonNull
    public static CardSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root at once.
        return ViewDataBinding.<CardSportBinding>inflateInternal(inflater, LayoutIds.card_sport, root, attachToRoot, component);
    }

    public static CardSportBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSportBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of an inflated card_sport layout. The result is cast to this type.
        return (CardSportBinding)bind(component, view, LayoutIds.card_sport);
    }
}
