/*
 * Concrete binding for the sport-start layout that maps views by binding slot, links the three
 * included layouts as child bindings and forwards invalidation, pending-binding checks, the
 * lifecycle owner and execution to them. The layout declares no variables, so its own dirty bits
 * only record that a child changed or that a full rebind was asked for. Its state is the
 * dirtyFlags word, guarded by synchronizing on this: child change callbacks set bits,
 * invalidateAll sets the full-rebind bit, and executeBindings clears them all before running each
 * child.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.Defaults;
import app.resources.ResourceIds;

public class SportActivitySportStartBindingImpl extends SportActivitySportStartBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 to 3 are the three RelativeLayouts and 4 to 6
        // are the included bindings. Each setIncludes call names the slot whose view holds an
        // include and the slot its binding lands in; for example, the view in slot 1
        // (middleLayout) holds the data-mode include, stored in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(1, new String[]{"sport_include_sport_start_data_mode"}, new int[]{4}, new int[]{ResourceIds.sport_include_sport_start_data_mode});
        includedLayouts.setIncludes(2, new String[]{"sport_include_sport_start_map_mode"}, new int[]{5}, new int[]{ResourceIds.sport_include_sport_start_map_mode});
        includedLayouts.setIncludes(3, new String[]{"sports_activity_count_down_time"}, new int[]{6}, new int[]{ResourceIds.sports_activity_count_down_time});
        // No view is looked up by id, so every slot is filled through tags or includes.
        viewIdMap = null;
    }
    public long dirtyFlags = -1;
    @NonNull
    public final FrameLayout frameLayout;
    public SportActivitySportStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public SportActivitySportStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per child binding, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (SportsActivityCountDownTimeBinding) bindings[6]
            , (SportIncludeSportStartDataModeBinding) bindings[4]
            , (SportIncludeSportStartMapModeBinding) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        // Registers each child with this binding, so the child's rebinds run through this parent.
        this.setContainedBinding(this.countDownTimeBinding);
        this.setContainedBinding(this.dataModeBinding);
        this.setContainedBinding(this.mapModeBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three per-child bits, so a full invalidation never
                // collides with a child-change flag.
                dirtyFlags = 0x8L;
        }
        dataModeBinding.invalidateAll();
        mapModeBinding.invalidateAll();
        countDownTimeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the binding's own flags because a child can have pending work
        // even when this binding's bits are clear.
        if (dataModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mapModeBinding.hasPendingBindings()) {
            return true;
        }
        if (countDownTimeBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataModeBinding.setLifecycleOwner(lifecycleOwner);
        mapModeBinding.setLifecycleOwner(lifecycleOwner);
        countDownTimeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountDownTimeChanged((SportsActivityCountDownTimeBinding) object, fieldId);
            case 1 :
                return onDataModeChanged((SportIncludeSportStartDataModeBinding) object, fieldId);
            case 2 :
                return onMapModeChanged((SportIncludeSportStartMapModeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCountDownTimeChanged(SportsActivityCountDownTimeBinding CountDownTime, int fieldId) {
        // Only a notification carrying the Defaults.ZERO field id marks the parent dirty; any
        // other id returns false and leaves the flags untouched. The two handlers below follow the
        // same rule with bits 0x2 and 0x4.
        if (fieldId == Defaults.ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDataModeChanged(SportIncludeSportStartDataModeBinding DataMode, int fieldId) {
        if (fieldId == Defaults.ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMapModeChanged(SportIncludeSportStartMapModeBinding MapMode, int fieldId) {
        if (fieldId == Defaults.ZERO) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their execution
            // sets a fresh bit that survives this pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(dataModeBinding);
        executeBindingsOn(mapModeBinding);
        executeBindingsOn(countDownTimeBinding);
    }
}
