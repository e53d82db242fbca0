/*
 * Wires the to-do screen's views and its three included layouts into DeviceToDoActivityBinding,
 * and keeps the included bindings in step with this one. The static tables tell mapBindings where
 * each view and include sits in a 15-slot array, and the second constructor casts those slots into
 * the base fields. mDirtyFlags holds one bit per included binding plus a full-rebind bit.
 * onFieldChange sets the per-child bits, while invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each forward to all three children.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import app.resources3.StatusCodes;
import app.resources3.ViewIds;

public class DeviceToDoActivityBindingImpl extends DeviceToDoActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 matches the bindings array length; setIncludes registers includes under the views at
        // slots 2 and 3, placing their bindings at slots 5, 6 and 7 in the order the names are
        // given.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2
            , new String[] {"device_include_title", "device_todo_edit_title"}
            , new int[] {5, 6}
            , new int[] {LayoutIds.device_include_title,
                LayoutIds.device_todo_edit_title});
        sIncludes.setIncludes(3
            , new String[] {"device_layout_empty_to_do"}
            , new int[] {7}
            , new int[] {LayoutIds.device_layout_empty_to_do});
        // Views found by id alone take slots 4 and 8 to 14; slots 0 to 3 and 5 to 7 are filled
        // from the layout and the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.includeBleError, 4);
        sViewsWithIds.put(ViewIds.modifyTodo, 8);
        sViewsWithIds.put(ViewIds.addTodo, 9);
        sViewsWithIds.put(ViewIds.editTodoCancel, 10);
        sViewsWithIds.put(ViewIds.llRecycle, 11);
        sViewsWithIds.put(ViewIds.recyclerView, 12);
        sViewsWithIds.put(ViewIds.llDeleteToDo, 13);
        sViewsWithIds.put(ViewIds.buttonDelete, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView3;

    public DeviceToDoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DeviceToDoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding; their ids 0, 1 and 2 are the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding) bindings[7]
            , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[5]
            , (com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.rootLayout.setTag(null);
        this.flContent.setTag(null);
        // Registers each included binding as contained in this one, so a child's rebind requests
        // go through this binding.
        setContainedBinding(this.layoutEmptyToDo);
        setContainedBinding(this.includeTitle);
        setContainedBinding(this.todoEditTitle);
        this.llTitle.setTag(null);
        // Slot 3 is the FrameLayout that hosts the empty-state include; it has no base field, so
        // this class keeps it.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the assignment drops any child bits from 0x1 to 0x4
                // rather than keeping them.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so that it reports pending work of its own.
        includeTitle.invalidateAll();
        todoEditTitle.invalidateAll();
        layoutEmptyToDo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included one has work, checked in the same order as they
        // are invalidated.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (todoEditTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyToDo.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmptyToDo((com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding) object, fieldId);
            case 2 :
                return onChangeTodoEditTitle((com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only a fieldId equal to StatusCodes.STATE_NONE sets bit 0x1 and returns true; any other
        // field id changes nothing and returns false.
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutEmptyToDo(com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding LayoutEmptyToDo, int fieldId) {
        // Same rule with bit 0x2; for example, flags of 0x1 become 0x3 after this call.
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTodoEditTitle(com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding TodoEditTitle, int fieldId) {
        if (fieldId == StatusCodes.STATE_NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit before the children run; nothing reads the bits here, so each child
            // is handed to executeBindingsOn whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(todoEditTitle);
        executeBindingsOn(layoutEmptyToDo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): layoutEmptyToDo
        flag 2 (0x4L): todoEditTitle
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so the children observe under the
        // lifecycle given to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        todoEditTitle.setLifecycleOwner(lifecycleOwner);
        layoutEmptyToDo.setLifecycleOwner(lifecycleOwner);
    }
}
