/*
 * Binds each DeviceModelDetail to a row showing its name and an icon. The icon is loaded from
 * deviceImg1 when set, otherwise from a default drawable picked by device type and shape.
 */
package com.caldatro.module_device.search.adapter

import android.widget.ImageView
import app.resources3.DrawableIds
import app.resources3.DrawableResources
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.imageloader.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.DeviceModelDetail

class DeviceChildAdapter(layoutResId: Int = LayoutIds.device_item_group_item) :
    BaseQuickAdapter<DeviceModelDetail, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DeviceModelDetail) {
        val ivDeviceIcon = holder.getView<ImageView>(ViewIds.iv_device_icon)
        // SCALES always gets the body-fat default whatever its shape; for others, CIRCLE gives the
        // round watch, SQUARE the square watch, and any other shape the launcher icon.
        val defaultPic =
            if (item.deviceType == "SCALES") DrawableIds.device_svg_default_body_fat
            else when (item.deviceShape) {
                "CIRCLE" -> {
                    DrawableIds.common_svg_default_round_watch
                }

                "SQUARE" -> {
                    DrawableIds.common_svg_default_square_watch
                }

                else -> {
                    DrawableResources.ic_launcher
                }
            }
        GlideUtils.getRequestManager(context).let {
            val url = item.deviceImg1
            // Falls back to the default drawable when no image url is set
            val model: Any = if (url.isNullOrEmpty()) defaultPic else url
            // The same default serves as placeholder and error image, so a failed URL load also
            // ends on it.
            it.load(model)
                .placeholder(defaultPic)
                .error(defaultPic)
                .into(ivDeviceIcon)
        }
        holder.setText(ViewIds.tv_device_child_name, item.deviceName)
    }
}
