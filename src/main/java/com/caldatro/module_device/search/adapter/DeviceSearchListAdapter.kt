package com.caldatro.module_device.search.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.imageloader.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceSearchListAdapter(layoutResId: Int = LayoutIds.device_item_device_search) :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(layoutResId) {
    /**
     * Reading the Bluetooth device address can need a runtime permission the adapter does not
     * check itself.
     */
    @SuppressLint("MissingPermission")
    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        holder.setText(ViewIds.device_tv_device_name, item.deviceName)
        // The address field is cleared when there is no Bluetooth device.
        holder.setText(ViewIds.device_tv_device_mac, item.bluetoothDevice?.address ?: "")
        // Without an image url no load is made, and the previous icon is cleared.
        item.deviceImg1?.let {
            GlideUtils.getRequestManager(context).load(it)
                .into(holder.getView<ImageView>(ViewIds.device_iv_device_icon))
        }
        if (item.deviceImg1 == null) {
            GlideUtils.getRequestManager(context).clear(holder.getView<ImageView>(ViewIds.device_iv_device_icon))
        }
    }
}
