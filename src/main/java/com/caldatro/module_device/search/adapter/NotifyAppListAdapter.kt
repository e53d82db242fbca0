/*
 * Lists apps with an icon, a name and a checkbox showing each AppInfo's switchOn flag. The
 * checkbox is registered as a child click view so that taps on it reach the adapter's child-click
 * listener.
 */
package com.caldatro.module_device.search.adapter

import android.widget.CheckBox
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.bean.AppInfo

class NotifyAppListAdapter(layoutResId: Int =LayoutIds.device_item_notification_app) :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(layoutResId) {
    init {
        addChildClickViewIds(ViewIds.device_cb_app_state)
    }

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        val stateCheckBox: CheckBox = holder.getView(ViewIds.device_cb_app_state)
        // Set on every bind so a recycled row never keeps the previous app's state.
        stateCheckBox.isChecked = item.switchOn
        holder.setText(ViewIds.device_tv_app_name, item.appName)
        holder.setImageDrawable(ViewIds.device_iv_app_icon, item.appIcon)
    }

}
