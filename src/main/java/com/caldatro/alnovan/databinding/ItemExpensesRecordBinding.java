/*
 * Base for the item_expenses_record layout. It gives direct access to four TextViews for a row's
 * title, amount, date and status. It declares no bindable variables, so the binding only holds
 * these views. The static bind overloads wrap a view that is already inflated, and the inflate
 * overloads create one from LayoutIds.item_expenses_record. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the longer forms.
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

public abstract class ItemExpensesRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view reference is final and fixed for the life of the binding; the subclass finds the
     * views in the inflated layout before calling this.
     */
    public ItemExpensesRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDate, TextView tvMoney, TextView tvStatus, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public static ItemExpensesRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpensesRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_expenses_record, and casts the result to this type.
        return (ItemExpensesRecordBinding)bind(bindingComponent, view, LayoutIds.item_expenses_record);
    }

    @NonNull
    public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters until it is added
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters for the new root.
        return (ItemExpensesRecordBinding)inflateInternal(inflater, LayoutIds.item_expenses_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemExpensesRecordBinding)inflateInternal(inflater, LayoutIds.item_expenses_record, null, false, bindingComponent);
    }
}
