/*
 * Concrete binding for the add-to-do screen. It maps the layout's views into a five-slot array,
 * feeds them to the abstract parent, and nests two bindings: a title bar at slot 2 and the to-do
 * content at slot 3. Both nested bindings are contained in this one, so invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to each in turn. Their change reports
 * arrive in onFieldChange as local ids 0 and 1, each setting its own dirty bit. executeBindings
 * clears the bits and runs the nested bindings, which is all the work it does.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.BR;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;

public class DeviceAddTodoBindingImpl extends DeviceAddTodoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is indexed by the hosting view. Slot 0, the root, holds the content
        // include at slot 3, and slot 1 holds the title include at slot 2. The size 5 matches the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"device_add_todo_content"},
            new int[] {3},
            new int[] {LayoutIds.device_add_todo_content});
        sIncludes.setIncludes(1, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {LayoutIds.device_include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the save button is found by view id; slots 0 to 3 come from the root, the tagged
        // container and the two includes.
        sViewsWithIds.put(ViewIds.saveToDo, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public DeviceAddTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeviceAddTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the title binding as id 0 and the content
        // binding as id 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) bindings[3]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.constraintLayout.setTag(null);
        // Both nested bindings are registered as contained so that their rebinds run through this
        // binding's executeBindings.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.titleBinding);
        // The true root is a RelativeLayout at slot 0, held here rather than in the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two per-child flags and stands for invalidate-all.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children too means the next execution refreshes every level, not just
        // this one.
        titleBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work counts; these checks run only after this binding's own
        // flags are found clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner so that they observe under one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
            // Local id 1 is the content binding. Ids other than 0 and 1 fall through to false.
            case 1 :
                return onChangeContentBinding((com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding TitleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentBinding(com.caldatro.module_device.databinding.DeviceAddTodoContentBinding ContentBinding, int fieldId) {
        // Follows the same rule as the title handler but uses bit 0x2. For example, a whole-object
        // change on the content binding turns flags 0 into 0x2, so hasPendingBindings returns
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, keeps changes reported while the children run from
            // being dropped.
            mDirtyFlags = 0;
        }
        // The title binding runs before the content binding, and each call executes that child's
        // own pending bindings.
        executeBindingsOn(titleBinding);
        executeBindingsOn(contentBinding);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): contentBinding
    flag mapping end*/
}
