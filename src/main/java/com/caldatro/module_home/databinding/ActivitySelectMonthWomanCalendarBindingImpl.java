/*
 * Wires the woman-calendar month screen the same way the plain month screen is wired. mapBindings
 * fills nine slots from the two static tables, and the constructor casts them into the superclass
 * fields. calendarWeekTitle is kept as a child binding, so invalidation, pending checks, lifecycle
 * owner and execution are passed down to it. One long of dirty bits, locked on this, records what
 * still needs binding between invalidateAll or onWeekTitleChanged and executeBindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.IndexConstants;
import app.res3.LayoutRes;
import app.res3.ResourceIds;

public class ActivitySelectMonthWomanCalendarBindingImpl extends ActivitySelectMonthWomanCalendarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in 0, the week-title binding in 1, and the seven id-bearing views
        // in 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The single include is declared under slot 0 and filled into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_week_title"},
            new int[] {1},
            new int[] {LayoutRes.view_calendar_week_title});
        // These slot numbers must match the indexes cast in the constructor; for example, tvTitle
        // maps to 3, and bindings[3] becomes the tvTitle argument.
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

    public ActivitySelectMonthWomanCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySelectMonthWomanCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, which is the included binding.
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
        // Without this, changes inside the include would not be reported to this binding.
        setContainedBinding(this.calendarWeekTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's tag from the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and invalidates the child too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set here; 0x1 is left for reports from the include.
                mDirtyFlags = 0x2L;
        }
        calendarWeekTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still hold work after this binding's own flags reach zero.
        if (calendarWeekTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports success for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its observers share one lifecycle.
        calendarWeekTitle.setLifecycleOwner(lifecycleOwner);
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
     * Only the field id equal to IndexConstants.valueZero marks bit 0x1; any other id returns
     * false and changes nothing.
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
            // All bits reset at once, since this binding has no expressions that depend on
            // individual flags.
            mDirtyFlags = 0;
        }
        // Delegates the actual work to the include's pending bindings.
        executeBindingsOn(calendarWeekTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarWeekTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
