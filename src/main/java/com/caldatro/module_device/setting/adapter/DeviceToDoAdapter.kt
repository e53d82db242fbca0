package com.caldatro.module_device.setting.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import app.resources3.LayoutIds
import app.resources3.ViewIds

class DeviceToDoAdapter(@LayoutRes layoutResId: Int = LayoutIds.device_item_todo) : BaseQuickAdapter<ToDoBean, BaseViewHolder>(layoutResId) {

    private var childAdapter: DeviceToDoChildAdapter? = null

    var itemClickListener: ((childBean: ToDoBean, position: Int) -> Unit)? = null

    var childClickListener: ((childBean: ToDoChildBean, position: Int) -> Unit)? = null

    var childCheckListener: ((childBean: ToDoChildBean, position: Int) -> Boolean)? = null

    var readOnly = false

    var editMode = false

    @Suppress("INVISIBLE_SETTER")
    override fun convert(holder: BaseViewHolder, item: ToDoBean) {
        holder.setText(ViewIds.tvTodoState, item.typeName.first)
        childAdapter = DeviceToDoChildAdapter()
        // When readOnly is true, child checkboxes show each child's stored checkboxState instead
        // of ticking only completed items.
        childAdapter?.showCheckState = readOnly
        childAdapter?.interactive = editMode
        holder.getView<RecyclerView>(ViewIds.rvTodoChild).adapter = childAdapter
        childAdapter?.setList(item.list)
        // Outside edit mode this returns false, so the child adapter unticks the box straight
        // away.
        childAdapter?.checkListener = { bean, position ->
            if (editMode) {
                childCheckListener!!.invoke(bean, position)
            } else false
        }
        childAdapter?.setOnItemClickListener { _, _, position ->
            if (editMode && !readOnly)
                // itemClickListener gets the whole group bean with the child's position, while the
                // long-click path below passes the child bean itself.
                itemClickListener?.invoke(item, position)
        }

        childAdapter?.setOnItemLongClickListener { _, _, position ->
            if (editMode && !readOnly)
                childClickListener?.invoke(item.list[position], position)
            // Returning false leaves the long click unconsumed.
            false
        }


    }

}
