/*
 * Declares the typed fields of the dial details layout and the static entry points that inflate
 * this layout or bind an existing view of it. The fields are a root ConstraintLayout, a square
 * icon image, name and tips texts, one more text and a progress sync button. Overloads without a
 * component forward DataBindingUtil's default component to deprecated ones, which use the layout
 * id and cast the result.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.lib_base.ui.view.SquareImage;

import app.resources3.LayoutIds;

public abstract class DeviceDialDetailsBinding extends ViewDataBinding {


    @NonNull
    public final ProgressButton syncButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final SquareImage iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView tipsText;

    /**
     * The views arrive already resolved; this parameter order, with the sync button first, decides
     * which slot the subclass passes for each field.
     */
    public DeviceDialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
, com.caldatro.lib_common.view.ProgressButton syncButton
, androidx.constraintlayout.widget.ConstraintLayout rootLayout
, android.widget.TextView textView39
, com.brarivia.lib_base.ui.view.SquareImage iconImage
, android.widget.TextView nameText
, android.widget.TextView tipsText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.syncButton = syncButton;
        this.rootLayout = rootLayout;
        this.textView39 = textView39;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.tipsText = tipsText;
    }




    /**
     * The cast assumes the root was inflated from the dial details layout.
     */
    @Deprecated
    public static DeviceDialDetailsBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        return (DeviceDialDetailsBinding)bind(bindingComponent, root, LayoutIds.device_dial_details);
    }

    public static DeviceDialDetailsBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the root detached while still taking layout parameters from
        // the parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the dial details layout by id and casts the binding to this type.
        return (DeviceDialDetailsBinding)inflateInternal(inflater, LayoutIds.device_dial_details, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned root itself.
        return (DeviceDialDetailsBinding)inflateInternal(inflater, LayoutIds.device_dial_details, null, false, bindingComponent);
    }

}
