/*
 * Renders one section per DeviceModel, with a title chosen by device type and a nested
 * RecyclerView of DeviceChildAdapter rows. A tap on a child is forwarded to childClickListener
 * with that child's DeviceModelDetail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.module_device.search.adapter

import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceGroupAdapter(layoutResId: Int = LayoutIds.device_item_group) :
    BaseQuickAdapter<DeviceModel, BaseViewHolder>(layoutResId) {
    /**
     * Only references the adapter built by the latest convert call; each row's RecyclerView keeps
     * its own instance.
     */
    private var childAdapter: DeviceChildAdapter? = null

    /**
     * Read at tap time, so it may be assigned before or after rows are bound.
     */
    var childClickListener: ((DeviceModelDetail) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DeviceModel) {
        // Any type other than SCALES, unknown ones included, gets the smartwatch title.
        val name = context.getString(
            when (item.deviceType) {
                "WATCH" -> {
                    StringResources.device_smartwatch
                }

                "SCALES" -> {
                    StringResources.device_body_fat_calculator
                }

                else -> {
                    StringResources.device_smartwatch
                }
            }
        )
        holder.setText(ViewIds.tv_device_group_name, name)
        childAdapter = DeviceChildAdapter()
        val rvChild = holder.getView<RecyclerView>(ViewIds.rv_device_child)
        rvChild.adapter = childAdapter
        childAdapter?.setList(item.list)
        // The position indexes the same list passed to setList for this row, so it maps to the
        // tapped child.
        childAdapter?.setOnItemClickListener { _, _, position ->
            val entity =
                item.list[position]
            childClickListener?.invoke(entity)
        }
    }
}
