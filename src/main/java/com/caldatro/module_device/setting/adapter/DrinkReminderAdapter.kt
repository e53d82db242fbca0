/*
 * Lists Reminder items with their time, a repeat description decoded from item.recycle, and an
 * enable checkbox whose taps reach the adapter's child-click listener. setItemEnable and
 * setQuerySupported only change how rows look on the next bind. When the device cannot be queried,
 * a one-time reminder whose moment has passed is shown unticked even though enable is 1.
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

class DrinkReminderAdapter(@LayoutRes layoutResId: Int = LayoutIds.device_item_reminder) : BaseQuickAdapter<Reminder, BaseViewHolder>(layoutResId) {

    init {
        addChildClickViewIds(ViewIds.cbState)
    }

    private var supportQuery = true
    private var itemEnabled: Boolean = true
    override fun convert(holder: BaseViewHolder, item: Reminder) {
        val repeatTime = RepeatTime.getRepeatTime(item.recycle)
        val weekNameList = buildWeekNameList(context)
        val nameStr = getRepeatTimeName(context, repeatTime, weekNameList)
        holder.setText(ViewIds.device_tv_reminder_time, item.time)
        holder.setText(ViewIds.device_tv_reminder_repeat, nameStr)
        val cb = holder.getView<CheckBox>(ViewIds.cbState)
        cb.isChecked = item.enable == 1
        // When itemEnabled is false, the checkbox ignores taps and the whole row is drawn at half
        // opacity.
        cb.isEnabled = itemEnabled

        if (itemEnabled){
            holder.itemView.alpha = 1.0f
        }else{
            holder.itemView.alpha = 0.5f
        }

        //如果设备支持查询，则不需要添加额外逻辑，因为isChecked就是设备确切的Checked。如果不支持，并且这一项是只有一次的意思，则需要添加以下的判断逻辑。
        //如果重复类型是一次性，并且已经检查了状态，是否当前日期已经过了一次性时间，
        if (!supportQuery && repeatTime == RepeatTime.OnlyOne() && cb.isChecked) {
            // Without a timestamp there is no day to anchor the one-time reminder, so the row
            // keeps its bound state.
            if (item.timestamp == 0L) return
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = item.timestamp
            calendar.set(Calendar.HOUR_OF_DAY, item.time.split(":")[0].toInt())
            calendar.set(Calendar.MINUTE, item.time.split(":")[1].toInt())
            calendar.set(Calendar.SECOND, 0)
            // The time string is split as hour:minute and placed on timestamp's day, moved a day
            // later if not strictly after timestamp. For example, timestamp at 10:00 with time
            // 08:30 gives 08:30 the next day, while time 11:00 gives 11:00 the same day.
            val milli = if (calendar.timeInMillis <= item.timestamp) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.timeInMillis
            } else {
                calendar.timeInMillis
            }
            // Once the clock reaches that moment the one-time reminder has fired, so it is shown
            // unticked.
            if (System.currentTimeMillis() >= milli) {
                cb.isChecked = false
            }
        }
    }

    fun setItemEnable(enable: Boolean) {
        itemEnabled = enable
    }

    fun setQuerySupported(isSupportQuery: Boolean) {
        supportQuery = isSupportQuery
    }

}
