/*
 * Gives typed access to the views of the item_day_task_view layout, including a DailyActivityView
 * and ten TextViews. It creates that binding by inflating the layout or by attaching to a view
 * already inflated from it. Each inflate and bind path ends in a ViewDataBinding helper keyed by
 * LayoutIds.item_day_task_view, and the overloads without a component fill in DataBindingUtil's
 * default one. The concrete subclass finds the views and hands them to the constructor, after
 * which every field is final.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.DailyActivityView;

import app.home.res.LayoutIds;

/**
 * Abstract: ViewDataBinding's rebinding methods and the choice of constructor arguments come from
 * the concrete subclass.
 */
public abstract class ItemDayTaskViewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clStep;
    /**
     * Typed as DailyActivityView so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final DailyActivityView tetracyclicView;
    @NonNull
    public final TextView tvConsume;
    @NonNull
    public final TextView tvConsumeText;
    @NonNull
    public final TextView tvConsumeTextUnit;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvStepText;
    @NonNull
    public final TextView tvStepTextUnit;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeMinute;
    @NonNull
    public final TextView tvTimeMinuteUnit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores references. The ten TextView arguments can be swapped without a compile error,
     * so the subclass must pass them in exactly this parameter order for each to land in its
     * field.
     */
    public ItemDayTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ConstraintLayout clStep, DailyActivityView tetracyclicView,
        TextView tvConsume, TextView tvConsumeText, TextView tvConsumeTextUnit, TextView tvStep,
        TextView tvStepText, TextView tvStepTextUnit, TextView tvTime, TextView tvTimeMinute,
        TextView tvTimeMinuteUnit, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clStep = clStep;
        this.tetracyclicView = tetracyclicView;
        this.tvConsume = tvConsume;
        this.tvConsumeText = tvConsumeText;
        this.tvConsumeTextUnit = tvConsumeTextUnit;
        this.tvStep = tvStep;
        this.tvStepText = tvStepText;
        this.tvStepTextUnit = tvStepTextUnit;
        this.tvTime = tvTime;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTimeMinuteUnit = tvTimeMinuteUnit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; with no parent, the root's layout_ attributes are
        // not turned into parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false produce a view tree with no parent.
        return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, LayoutIds.item_day_task_view, null, false, component);
    }

    @NonNull
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with true
        // the item is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDayTaskViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDayTaskViewBinding>inflateInternal(inflater, LayoutIds.item_day_task_view, root, attachToRoot, component);
    }

    public static ItemDayTaskViewBinding bind(@NonNull View view) {
        // Binds to an already inflated item view instead of inflating again, using the default
        // component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayTaskViewBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding class registered for this layout id, narrowed by the cast.
        return (ItemDayTaskViewBinding)bind(component, view, LayoutIds.item_day_task_view);
    }
}
