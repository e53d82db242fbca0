package com.brivenor.module_mine.adapter

import app.res.ViewIds
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_mine.R

/**
 * The bound devices on the Mine tab: one row per device with its name and MAC address. The
 * fragment replaces [data] and notifies; a click opens the device's settings.
 */
class MineDeviceAdapter(data: MutableList<BoundedDeviceTable>) :
    BaseQuickAdapter<BoundedDeviceTable, BaseViewHolder>(R.layout.mine_item_my_device, data) {

    override fun convert(holder: BaseViewHolder, item: BoundedDeviceTable) {
        holder.setText(ViewIds.tv_device_name, item.name ?: item.address)
        holder.setText(ViewIds.tv_device_mac, item.address)
    }
}
