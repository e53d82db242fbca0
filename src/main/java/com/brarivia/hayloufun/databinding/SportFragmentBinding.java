/*
 * Declares the typed handle for the sport fragment layout, holding nineteen views set once by the
 * constructor: a ConstraintLayout, a status icon, title and subtitle texts, four icons, two
 * RelativeLayout panels, a RecyclerView, and three label and value text pairs, the first two of
 * which also come with a NumberTextView. Static factories inflate the sport fragment layout by
 * resource id or bind an existing view, casting the result to this type. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * accept one.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.NumberTextView;

import app.resources.ResourceIds;

public abstract class SportFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final RelativeLayout firstPanel;
    @NonNull
    public final RelativeLayout secondPanel;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final NumberTextView firstNumberView;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final NumberTextView secondNumberView;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView thirdValueText;
    /**
     * Takes the nineteen views in the same order as the fields. Many of them share a type (eight
     * TextViews, five ImageViews), so a swapped argument compiles silently and binds the wrong
     * view.
     */
    public SportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView statusIcon, TextView titleText, TextView subtitleText,
            ConstraintLayout headerLayout, ImageView firstIcon, ImageView secondIcon,
            ImageView thirdIcon, ImageView fourthIcon, RelativeLayout firstPanel,
            RelativeLayout secondPanel, RecyclerView listView, TextView firstLabel,
            TextView firstValueText, NumberTextView firstNumberView, TextView secondLabel,
            TextView secondValueText, NumberTextView secondNumberView, TextView thirdLabel,
            TextView thirdValueText) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.listView = listView;
        this.firstLabel = firstLabel;
        this.firstValueText = firstValueText;
        this.firstNumberView = firstNumberView;
        this.secondLabel = secondLabel;
        this.secondValueText = secondValueText;
        this.secondNumberView = secondNumberView;
        this.thirdLabel = thirdLabel;
        this.thirdValueText = thirdValueText;
    }
    @Deprecated
    public static SportFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id extends this class.
        return (SportFragmentBinding)bind(component, view, ResourceIds.sport_fragment);
    }
    /**
     * Binds a view already inflated from the sport fragment layout, using the default component.
     */
    public static SportFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SportFragmentBinding)inflateInternal(inflater, ResourceIds.sport_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and without
        // parent-derived layout params.
        return (SportFragmentBinding)inflateInternal( inflater, ResourceIds.sport_fragment, null, false, component);
    }
}
