/*
 * Declares the view fields of the weight history screen and the static ways to obtain a binding
 * for it. Each inflate overload ends in inflateInternal with the activity_weight_history layout
 * id, and each bind overload ends in the library's bind with that same id. The shorter overloads
 * only add the default binding component. A subclass reads the views from its bindings array and
 * passes them in already cast; the constructor stores each one in a final field.
 */
package com.caldatro.alnovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;

/**
 * One final reference per tagged view lets callers reach the calendar, the two arrow icons, the
 * date text and the list directly.
 */
public abstract class ActivityWeightHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout calendarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nextButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView previousButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weightList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * view arguments are stored as given.
     */
    public ActivityWeightHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarView calendarView
        , androidx.constraintlayout.widget.ConstraintLayout calendarLayout
        , androidx.appcompat.widget.AppCompatImageView nextButton
        , androidx.appcompat.widget.AppCompatImageView previousButton
        , androidx.recyclerview.widget.RecyclerView weightList
        , androidx.appcompat.widget.AppCompatTextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.calendarLayout = calendarLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.weightList = weightList;
        this.dateText = dateText;
    }

    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
        // when false root is used only for layout parameters.
        return (ActivityWeightHistoryBinding) inflateInternal(inflater, LayoutIds.activity_weight_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWeightHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityWeightHistoryBinding) inflateInternal(inflater, LayoutIds.activity_weight_history, null, false, bindingComponent);
    }

    public static ActivityWeightHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast holds only if the view came from
        // activity_weight_history.
        return (ActivityWeightHistoryBinding)bind(bindingComponent, view, LayoutIds.activity_weight_history);
    }
}
