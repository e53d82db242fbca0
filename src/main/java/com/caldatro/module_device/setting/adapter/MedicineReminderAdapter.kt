/*
 * Lists medicine Reminder items with time, repeat text, remark as name, and an enable checkbox
 * registered for child clicks. The checkbox shows enable == 1. Once query support is switched off,
 * a one-time reminder whose firing moment has passed is shown unticked.
 */
package com.caldatro.module_device.setting.adapter

import android.widget.CheckBox
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.buildWeekNameList
import com.caldatro.module_device.util.getRepeatTimeName
import com.brarivia.protocol.data.bean.Reminder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import java.util.Calendar

class MedicineReminderAdapter(@LayoutRes layoutResId: Int = LayoutIds.device_item_medicine_reminder) : BaseQuickAdapter<Reminder, BaseViewHolder>(layoutResId) {

    private var supportQuery = false

    init {
        addChildClickViewIds(ViewIds.cbState)
        // Since init sets this to true, the expiry check in convert runs only after
        // setQuerySupported(false).
        supportQuery = true
    }

    override fun convert(holder: BaseViewHolder, item: Reminder) {
        val repeatTime = RepeatTime.getRepeatTime(item.recycle)
        val weekNameList = buildWeekNameList(context)
        val nameStr = getRepeatTimeName(context, repeatTime, weekNameList)
        holder.setText(ViewIds.device_tv_medicine_time, item.time)
        holder.setText(ViewIds.device_tv_medicine_repeat, nameStr)
        // A null remark shows as empty text.
        holder.setText(ViewIds.device_tv_medicine_name, item.remark ?: "")
        val cb = holder.getView<CheckBox>(ViewIds.cbState)
        cb.isChecked = item.enable == 1
        if (!supportQuery && repeatTime == RepeatTime.OnlyOne() && cb.isChecked) {
            // A timestamp of 0 ends convert here, leaving the box as bound.
            if (item.timestamp == 0L) return
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.timestamp
            calendar.set(Calendar.HOUR_OF_DAY, item.time.split(":")[0].toInt())
            calendar.set(Calendar.MINUTE, item.time.split(":")[1].toInt())
            calendar.set(Calendar.SECOND, 0)
            // The hour:minute time is placed on timestamp's date and moved a day later unless
            // strictly after timestamp. For example, timestamp 20:00 with time 07:00 gives 07:00
            // the next day, and the box unticks once the clock reaches it.
            val milli = if (calendar.timeInMillis <= item.timestamp) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.timeInMillis
            } else calendar.timeInMillis
            if (System.currentTimeMillis() >= milli) {
                cb.isChecked = false
            }
        }
    }

    fun setQuerySupported(isSupportQuery: Boolean) {
        supportQuery = isSupportQuery
    }
}
