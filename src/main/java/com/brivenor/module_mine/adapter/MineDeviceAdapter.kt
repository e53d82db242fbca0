package com.brivenor.module_mine.adapter

import app.res.ViewIds
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_mine.R

/**
 * The bound devices on the Mine tab: one row per device with its name and MAC address, the row at
 * the selected position (the connected device) marked selected. The fragment replaces the list
 * and notifies; a click opens the device's settings.
 */
class MineDeviceAdapter(data: MutableList<BoundedDeviceTable>) :
    BaseQuickAdapter<BoundedDeviceTable, BaseViewHolder>(R.layout.mine_item_my_device, data) {

    private var selectedPosition = -1

    /** Marks the row at [position] as selected; the caller notifies the change. */
    fun setSelection(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: BoundedDeviceTable) {
        holder.setText(ViewIds.tv_device_name, item.name ?: item.address)
        holder.setText(ViewIds.tv_device_mac, item.address)
        holder.itemView.isSelected = getItemPosition(item) == selectedPosition
    }
}
