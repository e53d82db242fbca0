/*
 * Binds the device configuration layout, a FrameLayout root holding a ConstraintLayout with six
 * included sub-layouts and four id views, and keeps the six nested bindings in step with it. Each
 * nested binding is an observed local field, and a change from one of them with the STATE_NONE
 * field id sets its own dirty bit through onFieldChange. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all forward to the six nested bindings, so the outer
 * binding counts as pending while any of them is. Flag bits 0x1 to 0x20 track the nested bindings
 * and 0x40 marks a full invalidation.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.StatusCodes;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class DeviceConfigBindingImpl extends DeviceConfigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root FrameLayout at 0, the ConstraintLayout at 1, six includes at 2 to 7
        // and four id views at 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes are children of slot 1; names, slots and layout ids line up by position, so
        // device_include_title goes to slot 2 and device_include_setting_other to slot 7.
        sIncludes.setIncludes(1,
            new String[] {"device_include_title", "device_setting_connect_state", "device_include_dial_center", "device_setting_card", "device_include_more_tools", "device_include_setting_other"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {LayoutIds.device_include_title, LayoutIds.device_setting_connect_state, LayoutIds.device_include_dial_center, LayoutIds.device_setting_card, LayoutIds.device_include_more_tools, LayoutIds.device_include_setting_other});
        sViewsWithIds = new SparseIntArray();
        // The id views follow the includes and take slots 8 to 11.
        sViewsWithIds.put(ViewIds.iv_device_icon, 8);
        sViewsWithIds.put(ViewIds.device_textview12, 9);
        sViewsWithIds.put(ViewIds.device_textview14, 10);
        sViewsWithIds.put(ViewIds.unBind, 11);
    }


    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested passes, so a change that arrives
            // during those passes marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending pass in the same order the includes are listed
        // above.
        executeBindingsOn(includeTitleBinding);
        executeBindingsOn(settingConnectStateBinding);
        executeBindingsOn(includeDialCenterBinding);
        executeBindingsOn(settingCardBinding);
        executeBindingsOn(includeMoreToolsBinding);
        executeBindingsOn(includeSettingOtherBinding);
    }
    public DeviceConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DeviceConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per nested binding; the ids 0 to 5 that onFieldChange receives stand
        // for them.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (DeviceSettingCardBinding) bindings[5]
            , (DeviceSettingConnectStateBinding) bindings[3]
            , (DeviceIncludeDialCenterBinding) bindings[4]
            , (DeviceIncludeMoreToolsBinding) bindings[6]
            , (DeviceIncludeSettingOtherBinding) bindings[7]
            , (DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Registering each nested binding as contained routes its rebind requests through this
        // binding; this must come before invalidateAll below, which calls into every nested
        // binding.
        setContainedBinding(this.settingCardBinding);
        setContainedBinding(this.settingConnectStateBinding);
        setContainedBinding(this.includeDialCenterBinding);
        setContainedBinding(this.includeMoreToolsBinding);
        setContainedBinding(this.includeSettingOtherBinding);
        setContainedBinding(this.includeTitleBinding);
        // The two root views have no field in the parent class, so they are kept here; clearing
        // their tags removes the markers used to find them during mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the full-invalidation bit; assigning instead of or-ing drops the
                // per-include bits, which the next pass would clear anyway.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, so the next pass rebinds the views inside them
        // as well as this binding's own.
        includeTitleBinding.invalidateAll();
        settingConnectStateBinding.invalidateAll();
        includeDialCenterBinding.invalidateAll();
        settingCardBinding.invalidateAll();
        includeMoreToolsBinding.invalidateAll();
        includeSettingOtherBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each nested binding in turn; for example, with flags
        // at 0 and only settingCard pending, the fourth check returns true.
        if (includeTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (settingConnectStateBinding.hasPendingBindings()) {
            return true;
        }
        if (includeDialCenterBinding.hasPendingBindings()) {
            return true;
        }
        if (settingCardBinding.hasPendingBindings()) {
            return true;
        }
        if (includeMoreToolsBinding.hasPendingBindings()) {
            return true;
        }
        if (includeSettingOtherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the included layouts follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBinding.setLifecycleOwner(lifecycleOwner);
        settingConnectStateBinding.setLifecycleOwner(lifecycleOwner);
        includeDialCenterBinding.setLifecycleOwner(lifecycleOwner);
        settingCardBinding.setLifecycleOwner(lifecycleOwner);
        includeMoreToolsBinding.setLifecycleOwner(lifecycleOwner);
        includeSettingOtherBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which nested binding changed: dial center 0, more tools 1,
        // connect state 2, card 3, title 4, setting other 5; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDialCenter((DeviceIncludeDialCenterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeMoreTools((DeviceIncludeMoreToolsBinding) object, fieldId);
            case 2 :
                return onChangeSettingConnectState((DeviceSettingConnectStateBinding) object, fieldId);
            case 3 :
                return onChangeSettingCard((DeviceSettingCardBinding) object, fieldId);
            case 4 :
                return onChangeIncludeTitle((DeviceIncludeTitleBinding) object, fieldId);
            case 5 :
                return onChangeIncludeSettingOther((DeviceIncludeSettingOtherBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeDialCenter(DeviceIncludeDialCenterBinding IncludeDialCenter, int fieldId) {
        // Only the STATE_NONE field id marks the binding: flags 0x0 become 0x1 and true is
        // returned, so hasPendingBindings turns true; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeMoreTools(DeviceIncludeMoreToolsBinding IncludeMoreTools, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    // Bit 0x2 for more tools, same rule as the dial center handler.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSettingConnectState(DeviceSettingConnectStateBinding SettingConnectState, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    // Bit 0x4 for the connect state include.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSettingCard(DeviceSettingCardBinding SettingCard, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    // Bit 0x8 for the setting card include.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeTitle(DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    // Bit 0x10 for the title include.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeSettingOther(DeviceIncludeSettingOtherBinding IncludeSettingOther, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    // Bit 0x20 for the other-settings include; with all six set the flags read
                    // 0x3F.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeDialCenter
        flag 1 (0x2L): includeMoreTools
        flag 2 (0x4L): settingConnectState
        flag 3 (0x8L): settingCard
        flag 4 (0x10L): includeTitle
        flag 5 (0x20L): includeSettingOther
        flag 6 (0x40L): null
    flag mapping end*/
}
