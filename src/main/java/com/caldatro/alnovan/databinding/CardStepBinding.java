/*
 * Typed holder for the card_step layout. It exposes ten views, covering today's steps, distance
 * and its unit, calories, and hour and minute durations with their containers, plus a circular
 * step view. Static factories either inflate the layout or bind an existing view through the data
 * binding library with LayoutIds.card_step. The concrete subclass maps the views and passes them
 * to the constructor. The outer root layout is kept only by that subclass. cardStepLayout here is
 * an inner LinearLayout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.alnovan.view.MyTextView;
import com.caldatro.alnovan.view.curve.CircularStepView;

import app.resources2.LayoutIds;

public abstract class CardStepBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardStepLayout;
    @NonNull
    public final CircularStepView circularStepView;
    @NonNull
    public final RelativeLayout rlSportHour;
    @NonNull
    public final RelativeLayout rlSportMin;
    @NonNull
    public final MyTextView tvCal;
    @NonNull
    public final TextView tvDistanceUnit;
    @NonNull
    public final MyTextView tvDurHour;
    @NonNull
    public final MyTextView tvDurMin;
    @NonNull
    public final MyTextView tvKmToday;
    @NonNull
    public final MyTextView tvStepsToday;

    /**
     * Stores the ten views as given, in alphabetical field order. The subclass maps each parameter
     * from a different array slot, so adding a view means changing both this signature and that
     * call.
     */
    public CardStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardStepLayout, CircularStepView circularStepView,
            RelativeLayout rlSportHour, RelativeLayout rlSportMin, MyTextView tvCal,
            TextView tvDistanceUnit, MyTextView tvDurHour, MyTextView tvDurMin,
            MyTextView tvKmToday, MyTextView tvStepsToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStepLayout = cardStepLayout;
        this.circularStepView = circularStepView;
        this.rlSportHour = rlSportHour;
        this.rlSportMin = rlSportMin;
        this.tvCal = tvCal;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvDurHour = tvDurHour;
        this.tvDurMin = tvDurMin;
        this.tvKmToday = tvKmToday;
        this.tvStepsToday = tvStepsToday;
    }

    @NonNull
    public static CardStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root is detached, and the caller attaches it.
        return ViewDataBinding.<CardStepBinding>inflateInternal(inflater, LayoutIds.card_step, null, false, component);
    }

    @NonNull
    public static CardStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates card_step into root, attaching only if attachToRoot is true, and
        // builds the binding for it.
        return ViewDataBinding.<CardStepBinding>inflateInternal(inflater, LayoutIds.card_step, root, attachToRoot, component);
    }

    public static CardStepBinding bind(@NonNull View view) {
        // Resolves the binding with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardStepBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a card_step layout for this cast to hold.
        return (CardStepBinding)bind(component, view, LayoutIds.card_step);
    }
}
