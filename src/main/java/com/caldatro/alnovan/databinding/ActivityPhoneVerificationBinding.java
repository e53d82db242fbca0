/*
 * Exposes the five views of the activity_phone_verification screen, two code fields, a phone
 * field, an image and a text view, as final typed fields. The static inflate overloads build the
 * tree from the layout id, and bind wraps a tree that already exists. Both return the concrete
 * binding for that layout, using DataBindingUtil's default component when none is given. The
 * implementation supplies the views through the protected constructor.
 */
package com.caldatro.alnovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

/**
 * Binding of activity_phone_verification: the views its screen looks up.
 */
public abstract class ActivityPhoneVerificationBinding extends ViewDataBinding {
    /**
     * Filled from ed_code1, and edCode2 from ed_code2. The implementation's casts fail if those
     * views are not EditText or a subclass.
     */
    @NonNull
    public final android.widget.EditText edCode1;
    @NonNull
    public final android.widget.EditText edCode2;
    @NonNull
    public final android.widget.EditText edPhone;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.TextView tvGetCode;

    /**
     * The argument order matches the implementation's slots 1 to 5. Swapping two same-typed
     * parameters would compile but put each EditText in the other's field.
     */
    protected ActivityPhoneVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edCode1
        , android.widget.EditText edCode2
        , android.widget.EditText edPhone
        , android.widget.ImageView ivCode
        , android.widget.TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edCode1 = edCode1;
        this.edCode2 = edCode2;
        this.edPhone = edPhone;
        this.ivCode = ivCode;
        this.tvGetCode = tvGetCode;
    }

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this type. A non-null root
        // is used for layout params even when attachToRoot is false.
        return (ActivityPhoneVerificationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_phone_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless and unattached, so the caller adds the returned root itself.
        return (ActivityPhoneVerificationBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_phone_verification, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhoneVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhoneVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhoneVerificationBinding) bind(component, view, LayoutIds.activity_phone_verification);
    }
}
