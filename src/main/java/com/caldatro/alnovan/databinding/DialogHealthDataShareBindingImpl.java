/*
 * Fills the share dialog binding from an inflated view tree: a 15-slot array is mapped from the
 * root, cast into the parent's fields, and a dirty-flag word tracks pending work. The layout has
 * no variables, so a binding pass only runs the included share-platform binding. Flag updates in
 * invalidateAll, onChangeSharePlatform and executeBindings happen under synchronized(this), and
 * invalidation and the lifecycle owner are passed on to the included binding.
 */
package com.caldatro.alnovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.BR;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;

public class DialogHealthDataShareBindingImpl extends DialogHealthDataShareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside the view at slot 0, the include tagged include_layout_share_platform is bound
        // with LayoutIds.include_layout_share_platform and its binding goes to slot 1.
        sIncludes.setIncludes(0
            , new String[] {"include_layout_share_platform"}
            , new int[] {1}
            , new int[] {LayoutIds.include_layout_share_platform});
        // Each value is the bindings[] slot for that view id, and the constructor casts the same
        // slots, for example ViewIds.divider maps to 12 and bindings[12] becomes dividerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_data_card, 2);
        sViewsWithIds.put(ViewIds.layout_top, 3);
        sViewsWithIds.put(ViewIds.iv_photo, 4);
        sViewsWithIds.put(ViewIds.tv_nickname, 5);
        sViewsWithIds.put(ViewIds.layout_data, 6);
        sViewsWithIds.put(ViewIds.tv_date, 7);
        sViewsWithIds.put(ViewIds.item_data1, 8);
        sViewsWithIds.put(ViewIds.item_data2, 9);
        sViewsWithIds.put(ViewIds.item_data3, 10);
        sViewsWithIds.put(ViewIds.item_data4, 11);
        sViewsWithIds.put(ViewIds.divider, 12);
        sViewsWithIds.put(ViewIds.tv_data_sources, 13);
        sViewsWithIds.put(ViewIds.tv_app_name, 14);
    }

    public DialogHealthDataShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 covers the root at 0, the include at 1 and the thirteen id'd views at 2
        // through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogHealthDataShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.caldatro.alnovan.databinding.IncludeLayoutSharePlatformBinding) bindings[1]
            , (com.caldatro.alnovan.view.DataUnitView) bindings[8]
            , (com.caldatro.alnovan.view.DataUnitView) bindings[9]
            , (com.caldatro.alnovan.view.DataUnitView) bindings[10]
            , (com.caldatro.alnovan.view.DataUnitView) bindings[11]
            , (com.caldatro.alnovan.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        setContainedBinding(this.sharePlatform);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the field initializer that sets mDirtyFlags to all ones right after super
        // returns, so this call narrows it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind means the scheduled pass, which calls
        // executeBindingsOn(sharePlatform), finds it dirty too.
        sharePlatform.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sharePlatform.hasPendingBindings()) {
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
        // Forwarded so the included layout observes LiveData against the same owner as this
        // binding.
        sharePlatform.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is sharePlatform, the only one counted by the 1 passed to super;
                // any other id returns false.
                return onChangeSharePlatform((com.caldatro.alnovan.databinding.IncludeLayoutSharePlatformBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSharePlatform(com.caldatro.alnovan.databinding.IncludeLayoutSharePlatformBinding SharePlatform, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids are ignored and
        // report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a flag set during that pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sharePlatform);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharePlatform
        flag 1 (0x2L): null
    flag mapping end*/
}
