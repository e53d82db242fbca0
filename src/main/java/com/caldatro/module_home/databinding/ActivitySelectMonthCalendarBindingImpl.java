/*
 * Binds the month-picker calendar screen. The static tables tell mapBindings which slot of a
 * nine-element array each view lands in, and the constructor passes those slots to the superclass
 * fields. The week-title include is handled as a child binding: its invalidation, pending state,
 * lifecycle owner and execution all follow this binding. mDirtyFlags is the shared state and is
 * guarded by synchronizing on this. invalidateAll and onWeekTitleChanged set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it before running the child.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class ActivitySelectMonthCalendarBindingImpl extends ActivitySelectMonthCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: 0 is the root, 1 is the included week-title binding, and 2 to
        // 8 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under the view in slot 0, and its binding is stored in slot 1 from the
        // week-title layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_week_title"},
            new int[] {1},
            new int[] {LayoutRes.view_calendar_week_title});
        // Each id maps to the array slot that the constructor later casts, so any slot number
        // changed here must also change there; for example, calendarView goes to slot 8, which
        // becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ivBack, 2);
        sViewsWithIds.put(ResourceIds.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.ivCalendar, 4);
        sViewsWithIds.put(ResourceIds.tvCalendar, 5);
        sViewsWithIds.put(ResourceIds.vTopHead, 6);
        sViewsWithIds.put(ResourceIds.vTop, 7);
        sViewsWithIds.put(ResourceIds.calendarView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySelectMonthCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectMonthCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the week-title binding, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.kizitonwose.calendarview.CalendarView) bindings[8]
            , (com.caldatro.module_home.databinding.ViewCalendarWeekTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Registers the include as a child so its changes and rebinds are tied to this binding.
        setContainedBinding(this.weekTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root, and setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by 0x2
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag, and any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
        }
        weekTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once the own flags are clear, pending work can only come from the include.
        if (weekTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the result is true whatever the id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe with the same lifecycle.
        weekTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWeekTitleChanged((com.caldatro.module_home.databinding.ViewCalendarWeekTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the include reports the matching field id; with flags at 0x2 after
     * invalidateAll, this gives 0x3, and returning true asks the base class to schedule a rebind.
     */
    public final boolean onWeekTitleChanged(com.caldatro.module_home.databinding.ViewCalendarWeekTitleBinding object, int fieldId) {
        if (fieldId == IndexConstants.valueZero) {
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
            // The flags are cleared first, so a change that arrives while the child runs sets a
            // new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // No expressions are bound on this screen itself, so running the child's pending bindings
        // is the only work.
        executeBindingsOn(weekTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
