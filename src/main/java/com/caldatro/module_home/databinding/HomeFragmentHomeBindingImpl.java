/*
 * Implements the home fragment binding by locating its views in an inflated tree and keeping the
 * included notification binding in step with this one. The static tables tell mapBindings which
 * slot each view lands in. The constructor casts those slots into the base class fields, links the
 * included binding and marks everything dirty. After that, invalidateAll and change callbacks from
 * the included binding set bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings clears the bits and lets the included binding run its own pending work, writing
 * no view property itself.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res3.IndexConstants;
import app.home.res.LayoutIds;
import app.res3.ResourceIds;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2
        // the included binding and 3 to 10 the id views below. This count matches the 11 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1 and its binding is stored in slot 2, which is
        // why the constructor casts bindings[2] to ViewNotificationOpenViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_notification_open_view"},
            new int[] {2},
            new int[] {LayoutIds.view_notification_open_view});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, e.g. appBarLayout to 3, which the constructor
        // reads back as bindings[3].
        sViewsWithIds.put(ResourceIds.appBarLayout, 3);
        sViewsWithIds.put(ResourceIds.collapsingToolbarLayout, 4);
        sViewsWithIds.put(ResourceIds.toolbar, 5);
        sViewsWithIds.put(ResourceIds.tvAddDevice, 6);
        sViewsWithIds.put(ResourceIds.tvSubTitle, 7);
        sViewsWithIds.put(ResourceIds.scrollView, 8);
        sViewsWithIds.put(ResourceIds.smartRefreshLayout, 9);
        sViewsWithIds.put(ResourceIds.rvList, 10);
    }
    @NonNull
    public final LinearLayout llRoot;

    /**
     * mapBindings fills an Object array of 11 entries from sIncludes and sViewsWithIds before the
     * three-argument constructor runs.
     */
    public HomeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the only observed field is the included binding, handled as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included binding to this one as its container, so rebinding of the
        // notification layout is tied to this binding.
        setContainedBinding(this.notificationOpenView);
        this.llRoot = (LinearLayout) bindings[1];
        // Clears the binding tags mapBindings used to recognise the two views without ids, slot 1
        // and slot 0.
        this.llRoot.setTag(null);
        this.constraintLayout.setTag(null);
        // Stores this binding on root, which is how a later lookup of the binding for the same
        // root finds it instead of creating a new one.
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this line only bit 1 is set; the included
                // binding is invalidated separately just after.
                mDirtyFlags = 0x2L;
        }
        notificationOpenView.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass lead to one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the notification layout.
        if (notificationOpenView.hasPendingBindings()) {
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
        // Passes the same owner on so the included layout observes with the same lifecycle as this
        // binding.
        notificationOpenView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id yields false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onNotificationViewChanged((com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNotificationViewChanged(ViewNotificationOpenViewBinding NotificationView, int fieldId) {
        // Only a whole-binding change (BR._all) of the included layout sets bit 0. A change to one
        // of its individual properties returns false and leaves this binding's flags as they were.
        if (fieldId == app.resources2.BR._all) {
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
            // Flags are cleared under the lock before the included binding runs, so an
            // invalidation arriving during that run sets bits again and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout now, in the same pass.
        executeBindingsOn(notificationOpenView);
    }
    // bit 0: included notification view changed; bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
