/*
 * Gives typed access to the views of the device_add_medicine_reminder layout: nested constraint
 * layouts, a linear and a frame layout, a text input, two wheel pickers, an image, two text labels
 * and the binding of an included title layout. The static inflate and bind overloads delegate to
 * ViewDataBinding with the device_add_medicine_reminder id and cast the result to this type.
 * Overloads without a component argument use DataBindingUtil's default. A concrete subclass fills
 * every field once through the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import app.resources3.LayoutIds;

public abstract class DeviceAddMedicineReminderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout reminderLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final WheelView timeWheelView;
    /**
     * Holds the included title layout's binding, not a view, so its views are reached through its
     * own fields.
     */
    @NonNull
    public final DeviceIncludeTitleBinding includeTitle;
    @NonNull
    public final WheelView minuteWheelView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;

    /**
     * Eleven references follow the base parameters; the caller must pass them in this order, which
     * fixes what each field refers to.
     */
    public DeviceAddMedicineReminderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout reminderLayout, ConstraintLayout contentLayout,
            LinearLayoutCompat linearLayout, FrameLayout frameLayout, EditText editText,
            WheelView timeWheelView, DeviceIncludeTitleBinding includeTitle,
            WheelView minuteWheelView, ImageView iconImage, AppCompatTextView firstLabel,
            AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reminderLayout = reminderLayout;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.editText = editText;
        this.timeWheelView = timeWheelView;
        this.includeTitle = includeTitle;
        this.minuteWheelView = minuteWheelView;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated tree is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddMedicineReminderBinding>inflateInternal(inflater, LayoutIds.device_add_medicine_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and carries no parent layout
        // parameters.
        return ViewDataBinding.<DeviceAddMedicineReminderBinding>inflateInternal(inflater, LayoutIds.device_add_medicine_reminder, null, false, component);
    }

    public static DeviceAddMedicineReminderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceAddMedicineReminderBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Relies on ViewDataBinding returning the binding registered for this layout id, which the
        // cast turns into this type.
        return (DeviceAddMedicineReminderBinding) ViewDataBinding.bind(component, view, LayoutIds.device_add_medicine_reminder);
    }
}
