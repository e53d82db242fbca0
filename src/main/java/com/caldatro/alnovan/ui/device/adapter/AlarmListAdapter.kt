/*
 * Binds alarm rows to the item layout. Each row shows the time, the name or a default label when
 * the name is empty, a repeat description and a checkbox. Taps on the checkbox come back as child
 * clicks.
 */
package com.caldatro.alnovan.ui.device.adapter

import android.text.TextUtils
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.ui.device.data.parseReminderCode
import com.caldatro.lib_room.table.AlarmTable

import app.resources2.LayoutIds
import app.resources2.StringRes
import app.resources2.ViewIds

class AlarmListAdapter(layoutResId: Int=LayoutIds.item_clock):BaseQuickAdapter<AlarmTable,BaseViewHolder>(layoutResId) {
    init {
        // Registering the checkbox id lets the adapter's child-click listener receive its taps.
        addChildClickViewIds(ViewIds.cb)
    }
    override fun convert(holder: BaseViewHolder, item: AlarmTable) {
            holder.setText(ViewIds.tv_time,item.time)
            if (TextUtils.isEmpty(item.name)) {
                holder.setText(ViewIds.tv_remark, StringRes.clock)
            } else {
                holder.setText(ViewIds.tv_remark, item.name)
            }
            /**
             * 这里还需要判断是否只响一次
             *
             * 如果时间戳有数据(大于0)，说明这是只响一次的命令
             */
            if (item.timestamp > 0) {
                holder.setText(ViewIds.tv_name_repeat,StringRes.clock_reminder_once)
            } else {
                holder.setText(ViewIds.tv_name_repeat,parseReminderCode(item.repeate))
            }

            // Only an enable value of exactly 1 checks the box; setting it on every bind stops
            // recycled rows from keeping a previous alarm's state.
            holder.getView<CheckBox>(ViewIds.cb).isChecked = item.enable ==1

    }
}
