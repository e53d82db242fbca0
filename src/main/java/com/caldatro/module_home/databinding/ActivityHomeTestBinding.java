/*
 * Holds typed, non-null references to twenty-seven views of the activity_home_test layout, all but
 * two of them AppCompatButton. It also provides static factories that inflate the layout or bind
 * an existing view of it. A subclass finds the views and passes them in one constructor call,
 * after which the fields never change because each is final. Every factory path ends in
 * inflateInternal or bind with LayoutRes.activity_home_test and casts the result to this type. The
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.LayoutRes;

public abstract class ActivityHomeTestBinding extends ViewDataBinding {

    /**
     * Like every field below, this is set once by the constructor from the view the subclass found
     * in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCNDomain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClearDomain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConnected;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnHKDomain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPersonalWeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSmsReq;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTest;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTestActivity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnTestDomain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUploadHealthData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchBattery0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchBattery100;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchBattery50;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchConnecting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchReConnect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWomanClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWomanDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWomanSetting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWomanSync;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton changeTargetDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton insetStepDate;
    /**
     * Though named with a tv prefix, this field and tvOpenWoman are typed as AppCompatButton, so
     * button APIs apply to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvCloseWoman;
    /**
     * A plain TextView, one of only two fields here that are not buttons; the other, tvSmsState,
     * is an AppCompatTextView.
     */
    @NonNull
    public final android.widget.TextView tvDomain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvOpenWoman;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSmsState;
    /**
     * Parameters run in field-name order as strings sort, so btnWatchBattery100 comes before
     * btnWatchBattery50, not in the order the views appear in the layout. A subclass must pass
     * each view in exactly this position, because neighbouring parameters share the
     * AppCompatButton type and a swap would still compile.
     */
    public ActivityHomeTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCNDomain
        , androidx.appcompat.widget.AppCompatButton btnClearDomain
        , androidx.appcompat.widget.AppCompatButton btnConnected
        , androidx.appcompat.widget.AppCompatButton btnHKDomain
        , androidx.appcompat.widget.AppCompatButton btnPersonalWeight
        , androidx.appcompat.widget.AppCompatButton btnSmsReq
        , androidx.appcompat.widget.AppCompatButton btnTest
        , androidx.appcompat.widget.AppCompatButton btnTestActivity
        , androidx.appcompat.widget.AppCompatButton btnTestDomain
        , androidx.appcompat.widget.AppCompatButton btnUpload
        , androidx.appcompat.widget.AppCompatButton btnUploadHealthData
        , androidx.appcompat.widget.AppCompatButton btnWatch
        , androidx.appcompat.widget.AppCompatButton btnWatchBattery0
        , androidx.appcompat.widget.AppCompatButton btnWatchBattery100
        , androidx.appcompat.widget.AppCompatButton btnWatchBattery50
        , androidx.appcompat.widget.AppCompatButton btnWatchConnecting
        , androidx.appcompat.widget.AppCompatButton btnWatchReConnect
        , androidx.appcompat.widget.AppCompatButton btnWomanClear
        , androidx.appcompat.widget.AppCompatButton btnWomanDetail
        , androidx.appcompat.widget.AppCompatButton btnWomanSetting
        , androidx.appcompat.widget.AppCompatButton btnWomanSync
        , androidx.appcompat.widget.AppCompatButton changeTargetDate
        , androidx.appcompat.widget.AppCompatButton insetStepDate
        , androidx.appcompat.widget.AppCompatButton tvCloseWoman
        , android.widget.TextView tvDomain
        , androidx.appcompat.widget.AppCompatButton tvOpenWoman
        , androidx.appcompat.widget.AppCompatTextView tvSmsState
    ) {
        // _localFieldCount goes to the base first, telling it how many observed fields the
        // subclass uses, before any view is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCNDomain = btnCNDomain;
        this.btnClearDomain = btnClearDomain;
        this.btnConnected = btnConnected;
        this.btnHKDomain = btnHKDomain;
        this.btnPersonalWeight = btnPersonalWeight;
        this.btnSmsReq = btnSmsReq;
        this.btnTest = btnTest;
        this.btnTestActivity = btnTestActivity;
        this.btnTestDomain = btnTestDomain;
        this.btnUpload = btnUpload;
        this.btnUploadHealthData = btnUploadHealthData;
        this.btnWatch = btnWatch;
        this.btnWatchBattery0 = btnWatchBattery0;
        this.btnWatchBattery100 = btnWatchBattery100;
        this.btnWatchBattery50 = btnWatchBattery50;
        this.btnWatchConnecting = btnWatchConnecting;
        this.btnWatchReConnect = btnWatchReConnect;
        this.btnWomanClear = btnWomanClear;
        this.btnWomanDetail = btnWomanDetail;
        this.btnWomanSetting = btnWomanSetting;
        this.btnWomanSync = btnWomanSync;
        this.changeTargetDate = changeTargetDate;
        this.insetStepDate = insetStepDate;
        this.tvCloseWoman = tvCloseWoman;
        this.tvDomain = tvDomain;
        this.tvOpenWoman = tvOpenWoman;
        this.tvSmsState = tvSmsState;
    }
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeTestBinding)inflateInternal(inflater, LayoutRes.activity_home_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHomeTestBinding)inflateInternal(inflater, LayoutRes.activity_home_test, null, false, bindingComponent);
    }
    /**
     * Use this on a view that was already inflated from activity_home_test; the default component
     * is filled in.
     */
    public static ActivityHomeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHomeTestBinding)bind(bindingComponent, view, LayoutRes.activity_home_test);
    }
}
