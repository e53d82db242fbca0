/*
 * Finds the home-test layout's views and hands them to the base class; the layout has no includes,
 * observes no fields and binds no expressions. One scan fills 28 slots: slot 0 holds the
 * LinearLayout root, and slots 1 to 27 hold views found by id. The constructor then reorders those
 * slots into the base's parameter order. The remaining methods only keep a single dirty flag, so
 * the runtime sees work pending until the first executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ResourceIds;

public class ActivityHomeTestBindingImpl extends ActivityHomeTestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of entries here, 1 to 27, and must match the indices the
        // constructor reads. ResourceIds.tvDomain, for instance, is slot 2 and reaches the
        // tvDomain field as the twenty-fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.btnTestActivity, 1);
        sViewsWithIds.put(ResourceIds.tvDomain, 2);
        sViewsWithIds.put(ResourceIds.btnTestDomain, 3);
        sViewsWithIds.put(ResourceIds.btnCNDomain, 4);
        sViewsWithIds.put(ResourceIds.btnHKDomain, 5);
        sViewsWithIds.put(ResourceIds.btnClearDomain, 6);
        sViewsWithIds.put(ResourceIds.btnUpload, 7);
        sViewsWithIds.put(ResourceIds.btnUploadHealthData, 8);
        sViewsWithIds.put(ResourceIds.btnTest, 9);
        sViewsWithIds.put(ResourceIds.btnWatchBattery100, 10);
        sViewsWithIds.put(ResourceIds.btnWatchBattery50, 11);
        sViewsWithIds.put(ResourceIds.btnWatchBattery0, 12);
        sViewsWithIds.put(ResourceIds.btnWatch, 13);
        sViewsWithIds.put(ResourceIds.btnWatchConnecting, 14);
        sViewsWithIds.put(ResourceIds.btnWatchReConnect, 15);
        sViewsWithIds.put(ResourceIds.btnConnected, 16);
        sViewsWithIds.put(ResourceIds.btnPersonalWeight, 17);
        sViewsWithIds.put(ResourceIds.insetStepDate, 18);
        sViewsWithIds.put(ResourceIds.changeTargetDate, 19);
        sViewsWithIds.put(ResourceIds.btnSmsReq, 20);
        sViewsWithIds.put(ResourceIds.tvSmsState, 21);
        sViewsWithIds.put(ResourceIds.btnWomanDetail, 22);
        sViewsWithIds.put(ResourceIds.btnWomanSetting, 23);
        sViewsWithIds.put(ResourceIds.btnWomanClear, 24);
        sViewsWithIds.put(ResourceIds.btnWomanSync, 25);
        sViewsWithIds.put(ResourceIds.tvOpenWoman, 26);
        sViewsWithIds.put(ResourceIds.tvCloseWoman, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityHomeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers the root in slot 0 plus the 27 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityHomeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields. Slots are read out of order to match the base's
        // parameters; for example, bindings[4] comes first for btnCNDomain and bindings[1] eighth
        // for btnTestActivity.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared now that the root is held in mboundView0; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
