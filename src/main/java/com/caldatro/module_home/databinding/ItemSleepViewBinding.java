/*
 * Gives typed, final references to the views of the sleep item layout: the root ConstraintLayout,
 * the title and time labels, the score row with its icon, the total-time and deep-time blocks with
 * their hour and minute fields, two line views, a Group and a SleepQualityHomeView. Unlike the
 * other bindings here, the root layout is a field of this type, so subclasses need not keep their
 * own copy. Instances come only from the static inflate and bind methods, which all resolve
 * against item_sleep_view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepQualityHomeView;

import app.res3.LayoutRes;

public abstract class ItemSleepViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView sleepScoreIcon;
    @NonNull
    public final ConstraintLayout sleepDeepTimeLayout;
    @NonNull
    public final LinearLayout sleepScoreLayout;
    @NonNull
    public final ConstraintLayout sleepTimeLayout;
    /**
     * A ConstraintLayout Group only lists other views by id, so changing its visibility also
     * changes the visibility of every member view.
     */
    @NonNull
    public final Group sleepGroup;
    /**
     * Custom view from this module's wight package; this binding stores only the reference.
     */
    @NonNull
    public final SleepQualityHomeView sleepQualityView;
    @NonNull
    public final TextView rightTime;
    @NonNull
    public final TextView sleepDeepTime;
    @NonNull
    public final TextView sleepDeepTimeHour;
    @NonNull
    public final TextView sleepDeepTimeHourUnit;
    @NonNull
    public final TextView sleepDeepTimeMinute;
    @NonNull
    public final TextView sleepEnd;
    @NonNull
    public final TextView sleepScore;
    @NonNull
    public final TextView sleepScoreValue;
    @NonNull
    public final TextView sleepStart;
    @NonNull
    public final TextView sleepTime;
    @NonNull
    public final TextView sleepTimeHour;
    @NonNull
    public final TextView sleepTimeHourUnit;
    @NonNull
    public final TextView sleepTimeMinute;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final View vEndLine;
    @NonNull
    public final View vStartLine;

    /**
     * Takes twenty-four views in a fixed order that the subclass's casts must follow. The order is
     * neither the field order of the id map nor alphabetical; rootLayout comes first and comes
     * from slot 0. _localFieldCount is the number of observed fields, which the subclass sets to
     * 0.
     */
    public ItemSleepViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppCompatImageView sleepScoreIcon,
            ConstraintLayout sleepDeepTimeLayout, LinearLayout sleepScoreLayout,
            ConstraintLayout sleepTimeLayout, Group sleepGroup, SleepQualityHomeView sleepQualityView,
            TextView rightTime, TextView sleepDeepTime, TextView sleepDeepTimeHour,
            TextView sleepDeepTimeHourUnit, TextView sleepDeepTimeMinute, TextView sleepEnd,
            TextView sleepScore, TextView sleepScoreValue, TextView sleepStart, TextView sleepTime,
            TextView sleepTimeHour, TextView sleepTimeHourUnit, TextView sleepTimeMinute,
            TextView subTitle, TextView title, View vEndLine, View vStartLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sleepScoreIcon = sleepScoreIcon;
        this.sleepDeepTimeLayout = sleepDeepTimeLayout;
        this.sleepScoreLayout = sleepScoreLayout;
        this.sleepTimeLayout = sleepTimeLayout;
        this.sleepGroup = sleepGroup;
        this.sleepQualityView = sleepQualityView;
        this.rightTime = rightTime;
        this.sleepDeepTime = sleepDeepTime;
        this.sleepDeepTimeHour = sleepDeepTimeHour;
        this.sleepDeepTimeHourUnit = sleepDeepTimeHourUnit;
        this.sleepDeepTimeMinute = sleepDeepTimeMinute;
        this.sleepEnd = sleepEnd;
        this.sleepScore = sleepScore;
        this.sleepScoreValue = sleepScoreValue;
        this.sleepStart = sleepStart;
        this.sleepTime = sleepTime;
        this.sleepTimeHour = sleepTimeHour;
        this.sleepTimeHourUnit = sleepTimeHourUnit;
        this.sleepTimeMinute = sleepTimeMinute;
        this.subTitle = subTitle;
        this.title = title;
        this.vEndLine = vEndLine;
        this.vStartLine = vStartLine;
    }

    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, and attachToRoot follows the LayoutInflater rule: true
        // adds the tree to root, false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to ItemSleepViewBinding holds when inflateInternal builds the binding
        // registered for item_sleep_view.
        return (ItemSleepViewBinding)ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, LayoutRes.item_sleep_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so any layout_ attributes on the root take effect only once the
        // view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so nothing is attached and no parent layout parameters are
        // applied.
        return (ItemSleepViewBinding)ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, LayoutRes.item_sleep_view, null, false, component);
    }

    public static ItemSleepViewBinding bind(@NonNull View view) {
        // Use this when the item_sleep_view tree already exists, for example a view inflated
        // elsewhere; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding type to create for the given view.
        return (ItemSleepViewBinding)ViewDataBinding.<ItemSleepViewBinding>bind(component, view, LayoutRes.item_sleep_view);
    }
}
