/*
 * Declares typed fields for the three text views of the photo-selection dialog, called album,
 * cancel and photo, plus static factories that inflate LayoutIds.dialog_select_photo or bind an
 * existing tree. The three-argument inflate and the one-argument bind pass DataBindingUtil's
 * default component to their deprecated overloads. The one-argument inflate calls
 * ViewDataBinding.inflateInternal directly.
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
 * Binding of dialog_select_photo: the views its screen looks up.
 */
public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView album;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView photo;

    /**
     * Protected, so only a subclass that has mapped the views can create the binding; the fields
     * are final and set once here.
     */
    protected DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView album
        , android.widget.TextView cancel
        , android.widget.TextView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.album = album;
        this.cancel = cancel;
        this.photo = photo;
    }

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, and the cast relies on the layout id
        // matching this binding's layout.
        return (DialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_select_photo, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes straight to inflateInternal with no parent and no attachment, so the caller places
        // the returned root.
        return (DialogSelectPhotoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_select_photo, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSelectPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Picks the binding by layout id, so the view is expected to be the root of a
        // dialog_select_photo tree.
        return (DialogSelectPhotoBinding) bind(component, view, LayoutIds.dialog_select_photo);
    }
}
