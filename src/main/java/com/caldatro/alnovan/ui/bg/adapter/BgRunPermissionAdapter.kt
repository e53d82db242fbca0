/*
 * Binds each BgPermissionEntity to one row of the item_bg_run_permission_setting layout, showing
 * its name and a status label whose text and color depend on whether the permission is marked
 * done.
 */
package com.caldatro.alnovan.ui.bg.adapter

import androidx.core.content.ContextCompat
import app.resources2.ColorRes
import app.resources2.LayoutIds
import app.resources2.StringRes
import app.resources2.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity

class BgRunPermissionAdapter(dataList: MutableList<BgPermissionEntity>) :
    BaseQuickAdapter<BgPermissionEntity, BaseViewHolder>(
        LayoutIds.item_bg_run_permission_setting, dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: BgPermissionEntity) {
        holder.setText(ViewIds.tv_permission_name, item.permissionName)
        // True picks the finish string in text_1FCE6B and false picks the unfinish string in
        // text_7E7E7E; both text and color are set on every bind, so a recycled row keeps no
        // earlier state.
        val (textColor, statusName) = when (item.permissionStatus) {
            true -> Pair(ContextCompat.getColor(context, ColorRes.text_1FCE6B), context.getString(StringRes.common_run_bg_setting_button_finish))
            else -> Pair(ContextCompat.getColor(context, ColorRes.text_7E7E7E), context.getString(StringRes.common_run_bg_setting_button_unfinish))
        }
        holder.setText(ViewIds.tv_permission_status, statusName)
        holder.setTextColor(ViewIds.tv_permission_status, textColor)
    }

}
