/*
 * Abstract binding for the activity_successfully_move_in layout. It exposes the layout's
 * completion button as a public final field. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view tree that already holds
 * it. Overloads lacking a component fill in DataBindingUtil.getDefaultComponent(), and the
 * constructor stores the button supplied by the concrete subclass.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

public abstract class ActivitySuccessfullyMoveInBinding extends ViewDataBinding {
    public ActivitySuccessfullyMoveInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnComplete
        ) {
        // _localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
    }
    // views
    @NonNull
    public final Button btnComplete;

    @NonNull
    public static ActivitySuccessfullyMoveInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyMoveInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for this layout id.
        return (ActivitySuccessfullyMoveInBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_move_in, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySuccessfullyMoveInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuccessfullyMoveInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySuccessfullyMoveInBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_successfully_move_in, root, attachToRoot, bindingComponent);
    }
    public static ActivitySuccessfullyMoveInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessfullyMoveInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding for
        // activity_successfully_move_in.
        return (ActivitySuccessfullyMoveInBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_successfully_move_in);
    }
}
