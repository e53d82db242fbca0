/*
 * Concrete binding for the sport record layout; it also owns the binding of an included no-data
 * layout and keeps the two in step. mapBindings fills 17 slots: 0 for the root, 1 for the
 * FrameLayout that holds the include, 2 for the include's binding, and 3 to 16 for the views
 * listed in sViewsWithIds. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding and also reach includeNoData. A whole-binding change
 * reported by the include sets bit 0 of mDirtyFlags.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources2.BR;
import app.resources.ResourceIds;
import app.common.resources.ViewIds;

public class ActivitySportRecordBindingImpl extends ActivitySportRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the size passed to mapBindings. setIncludes(1, ...) declares that the view in
        // slot 1 contains one include of sport_include_sport_record_nodata, whose binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"sport_include_sport_record_nodata"},
            new int[] {2},
            new int[] {ResourceIds.sport_include_sport_record_nodata});
        // Slots 3 to 16 follow the include's slot 2 with no gaps; a new view would take slot 17,
        // and both counts of 17 would become 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 3);
        sViewsWithIds.put(ViewIds.ll_content, 4);
        sViewsWithIds.put(ViewIds.ll_sport_type, 5);
        sViewsWithIds.put(ViewIds.tv_sport_type, 6);
        sViewsWithIds.put(ViewIds.tv_time_value, 7);
        sViewsWithIds.put(ViewIds.tv_time_text, 8);
        sViewsWithIds.put(ViewIds.guideline_for_middle, 9);
        sViewsWithIds.put(ViewIds.tv_total_sport_times, 10);
        sViewsWithIds.put(ViewIds.tv_total_sport_times_text, 11);
        sViewsWithIds.put(ViewIds.tv_total_sport_cal, 12);
        sViewsWithIds.put(ViewIds.tv_total_sport_cal_text, 13);
        sViewsWithIds.put(ViewIds.smartRefreshLayout, 14);
        sViewsWithIds.put(ViewIds.rv_sport_record, 15);
        sViewsWithIds.put(ViewIds.ll_sport_type_no_data, 16);
    }
    /**
     * The views in slots 0 and 1 have no entry in sViewsWithIds and no field in the parent class,
     * so they are declared here; llRoot is the layout's root.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    // holds the included no-data layout
    @NonNull
    public final android.widget.FrameLayout flNoDataContainer;

    public ActivitySportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, one observable slot, which holds the include; the remaining
     * arguments must follow the parent constructor's parameter order.
     */
    public ActivitySportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (SportIncludeSportRecordNodataBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[7]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.caldatro.lib_common.view.NumberTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        this.flNoDataContainer = (android.widget.FrameLayout) bindings[1];
        this.flNoDataContainer.setTag(null);
        // Links the include to this binding, so its rebind requests go through this binding and
        // its bindings can run from executeBindings below.
        setContainedBinding(this.includeNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full rebind; the assignment also drops bit 0, since a full rebind
                // covers an include change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so after this call both bindings report pending
        // work.
        includeNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first and then the include's, so the result is true if either has
        // work.
        if (includeNoData.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this binding.
        includeNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((SportIncludeSportRecordNodataBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoData(SportIncludeSportRecordNodataBinding NoData, int fieldId) {
        // Only BR._all, meaning the include changed as a whole, sets bit 0 and returns true, which
        // makes the base class request a rebind; any other field id is ignored.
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
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during execution sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings, if any, in the same pass, after this binding has
        // cleared its own flags.
        executeBindingsOn(includeNoData);
    }

    // bit 0: the no-data include changed, bit 1: a full rebind was requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
