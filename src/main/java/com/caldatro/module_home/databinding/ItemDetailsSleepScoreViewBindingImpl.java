/*
 * Builds the sleep score binding from an inflated view tree. mapBindings fills a 31-slot array
 * using the id-to-slot map; slots 1 to 30 go to the base constructor as typed views, and slot 0
 * stays here as the root. A single flag bit tracks a pending rebind. The layout has no variables
 * or observed fields, so a rebind does nothing beyond clearing that bit, and setVariable and
 * onFieldChange reject every call.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailsSleepScoreViewBindingImpl extends ItemDetailsSleepScoreViewBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's parameter order: scoreTitle at 1 is the first view
        // argument and footerLayout at 30 is the last. Slot 0 is never used here because it
        // belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatro.module_home.R.id.scoreTitle, 1);
        sViewsWithIds.put(com.caldatro.module_home.R.id.nightTimeTitle, 2);
        sViewsWithIds.put(com.caldatro.module_home.R.id.deepPercentTitle, 3);
        sViewsWithIds.put(com.caldatro.module_home.R.id.lightPercentTitle, 4);
        sViewsWithIds.put(com.caldatro.module_home.R.id.wakeTimeTitle, 5);
        sViewsWithIds.put(com.caldatro.module_home.R.id.scoreValue, 6);
        sViewsWithIds.put(com.caldatro.module_home.R.id.scoreLevel, 7);
        sViewsWithIds.put(com.caldatro.module_home.R.id.totalHours, 8);
        sViewsWithIds.put(com.caldatro.module_home.R.id.totalMinutesText, 9);
        sViewsWithIds.put(com.caldatro.module_home.R.id.deepSleepDuration, 10);
        sViewsWithIds.put(com.caldatro.module_home.R.id.lightSleepDuration, 11);
        sViewsWithIds.put(com.caldatro.module_home.R.id.awakeSleepDuration, 12);
        sViewsWithIds.put(com.caldatro.module_home.R.id.deepPercentValue, 13);
        sViewsWithIds.put(com.caldatro.module_home.R.id.lightPercentValue, 14);
        sViewsWithIds.put(com.caldatro.module_home.R.id.awakeCountValue, 15);
        sViewsWithIds.put(com.caldatro.module_home.R.id.startTimeText, 16);
        sViewsWithIds.put(com.caldatro.module_home.R.id.endTimeText, 17);
        sViewsWithIds.put(com.caldatro.module_home.R.id.nightTimeState, 18);
        sViewsWithIds.put(com.caldatro.module_home.R.id.deepState, 19);
        sViewsWithIds.put(com.caldatro.module_home.R.id.lightState, 20);
        sViewsWithIds.put(com.caldatro.module_home.R.id.wakeState, 21);
        sViewsWithIds.put(com.caldatro.module_home.R.id.startState, 22);
        sViewsWithIds.put(com.caldatro.module_home.R.id.endState, 23);
        sViewsWithIds.put(com.caldatro.module_home.R.id.deepSleepLabel, 24);
        sViewsWithIds.put(com.caldatro.module_home.R.id.lightSleepLabel, 25);
        sViewsWithIds.put(com.caldatro.module_home.R.id.awakeLabel, 26);
        // Slots 27 to 30 hold the views that are not TextViews, so their casts in the constructor
        // differ from the TextView run before them.
        sViewsWithIds.put(com.caldatro.module_home.R.id.scoreIcon, 27);
        sViewsWithIds.put(com.caldatro.module_home.R.id.pieChart, 28);
        sViewsWithIds.put(com.caldatro.module_home.R.id.headerLayout, 29);
        sViewsWithIds.put(com.caldatro.module_home.R.id.footerLayout, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. Reads and writes are
     * synchronized on this instance.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailsSleepScoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root at 0 plus 30 mapped views. For example, pieChart is put at 28, so it
        // lands in bindings[28]. If the highest index is raised without raising this count, that
        // view falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ItemDetailsSleepScoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. Each cast must match the view type
        // at that id in the layout; a mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.caldatro.module_home.wight.SleepPieView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Slot 0 is the root, and the cast requires it to be a LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
