package com.caldatro.module_device.setting.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.util.formatToDoDate
import com.caldatro.module_device.util.buildToDoWeekNameList
import com.caldatro.module_device.util.getToDoRepeatTimeName
import app.view.util.TimeFormatter
import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import java.time.LocalDateTime

class DeviceToDoChildAdapter(@LayoutRes layoutResId: Int = LayoutIds.device_item_todo_state) :
    BaseQuickAdapter<ToDoChildBean, BaseViewHolder>(layoutResId) {

    /**
     * Called after a tap in interactive mode, once checkboxState is already updated. Returning
     * false unticks the box again; a null listener or a true result keeps the tick.
     */
    var checkListener: ((toBean: ToDoChildBean, position: Int) -> Boolean)? = null

    /**
     * True makes the checkbox mirror item.checkboxState; false ticks it only for type 3.
     */
    var showCheckState = false

    /**
     * Chooses the on or off checkbox drawable, decides whether taps change state, and dims the row
     * when false.
     */
    var interactive = false
    override fun convert(holder: BaseViewHolder, item: ToDoChildBean) {
        val todoTitleTv = holder.getView<TextView>(ViewIds.tvTitle)
        val todoCheckbox: CheckBox = holder.getView(ViewIds.todoCheckbox)
        val tvRemarkTime = holder.getView<TextView>(ViewIds.tvRemindTimeRedTip)
        val tvRemarkTime2 = holder.getView<TextView>(ViewIds.tvRemindTimeGrayTip)
        val repeatStr = getToDoRepeatTimeName(
            context,
            repeatTime = item.repeatType,
            weekMask = item.repeatWeekDayMulti,
            weekNameList = buildToDoWeekNameList(context)
        )

        if (interactive) {
            todoCheckbox.buttonDrawable =
                context.getDrawable(DrawableIds.device_todo_blue_on_selector)
        } else {
            todoCheckbox.buttonDrawable =
                context.getDrawable(DrawableIds.device_todo_blue_off_selector)

        }
        when (item.type) {
            0 -> {
                //年月日
                tvRemarkTime.visibility = View.VISIBLE
                tvRemarkTime2.visibility = View.GONE
                tvRemarkTime.setTextColor(ColorUtils.getColor(ColorResources.color_FF4141))
                tvRemarkTime.text =
                    "${TimeFormatter.pad(item.month, 2)}/${TimeFormatter.pad(item.day, 2)}"
                // Strikethrough is cleared explicitly because a recycled holder may still carry it
                // from an earlier type 3 row.
                todoTitleTv.paintFlags = todoTitleTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                todoTitleTv.setTextColor(ColorUtils.getColor(ColorResources.black))
            }

            // Hour 24 is treated as having no time of day, so only the grey repeat text is shown.
            1 -> {
                //时分
                if (item.hour == 24) {
                    //表示这个时间格式只有日期
                    tvRemarkTime.visibility = View.GONE
                    tvRemarkTime2.visibility = View.VISIBLE
                    tvRemarkTime2.text = repeatStr
                } else {
                    val now = LocalDateTime.now()
                    tvRemarkTime.visibility = View.VISIBLE
                    // Only hour and minute are compared, not the date. At 14:30, an item at 14:29
                    // turns red and loses its repeat text, while one at 14:30 stays grey because
                    // the minute must be strictly greater.
                    if (now.hour > item.hour || (now.hour == item.hour && now.minute > item.minute)) {
                        tvRemarkTime2.visibility = View.GONE
                        tvRemarkTime.setTextColor(ColorUtils.getColor(ColorResources.color_FF4141))
                    } else {
                        tvRemarkTime2.visibility = View.VISIBLE
                        tvRemarkTime.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))
                    }
                    tvRemarkTime2.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))
                    tvRemarkTime.text =
                        "${TimeFormatter.pad(item.hour, 2)}:${TimeFormatter.pad(item.minute, 2)}"
                    tvRemarkTime2.text = repeatStr
                }
                todoTitleTv.paintFlags = todoTitleTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                todoTitleTv.setTextColor(ColorUtils.getColor(ColorResources.black))
            }

            2 -> {
                tvRemarkTime.visibility = View.VISIBLE
                tvRemarkTime2.visibility = View.VISIBLE

                tvRemarkTime.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))
                tvRemarkTime2.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))

                //年月日时分
                todoTitleTv.paintFlags = todoTitleTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                todoTitleTv.setTextColor(ColorUtils.getColor(ColorResources.black))
                val dateStr = formatToDoDate(item)
                // With hour 24 only the formatted date is shown; otherwise the padded hour and
                // minute are appended after a space.
                val date = if (item.hour == 24) {
                    dateStr.toString()
                } else {
                    "$dateStr ${TimeFormatter.pad(item.hour, 2)}:${TimeFormatter.pad(item.minute, 2)}"
                }
                tvRemarkTime.text = date
                tvRemarkTime2.text = repeatStr
            }

            3 -> {
                //状态已完成
                tvRemarkTime.visibility = View.GONE
                tvRemarkTime2.visibility = View.VISIBLE

                tvRemarkTime2.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))
                // Unlike type 2, the date-only form here needs both hour 24 and minute 0; any
                // other pair appends the time.
                val dateStr = formatToDoDate(item)

                //年月日时分
                val date =
                    if (item.hour == 24 && item.minute == 0) {
                        dateStr.toString()
                    } else {
                        "$dateStr ${TimeFormatter.pad(item.hour, 2)}:${
                            TimeFormatter.pad(
                                item.minute,
                                2
                            )
                        }"
                    }
                tvRemarkTime2.text = date
                // Completed rows strike through the title and grey it, in contrast to the other
                // types, which clear the flag.
                todoTitleTv?.paintFlags = todoTitleTv?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                todoTitleTv.setTextColor(ColorUtils.getColor(ColorResources.color_7E7E7E))
            }
        }


        //判断是否需要checkbox的选择状态
        todoCheckbox.isChecked = if (showCheckState) item.checkboxState else item.type == 3
        todoTitleTv?.text = item.title

        // This runs after the type branch, so these translucent colours override it, including a
        // translucent red on tvRemarkTime for types that had set it grey.
        if (!interactive) {
            todoTitleTv?.setTextColor(ColorUtils.getColor(ColorResources.color_80000000))
            tvRemarkTime.setTextColor(ColorUtils.getColor(ColorResources.color_80FF4141))
        }

        // The box toggles itself before this listener runs. In interactive mode the new state is
        // saved into item and passed to checkListener; otherwise the toggle is undone, so the box
        // keeps its bound state.
        todoCheckbox?.setOnClickListener {
            val clickInfo = "点击的checkbox是：$item;${holder.adapterPosition}"
            if (interactive) {
                item.checkboxState = todoCheckbox.isChecked
                if (checkListener?.invoke(item, holder.adapterPosition) == false) {
                    todoCheckbox.isChecked = false
                }
            } else {
                todoCheckbox.isChecked = !todoCheckbox.isChecked
            }
        }

        // The divider is hidden only on the row whose adapter position is the last index.
        holder.getView<View>(ViewIds.divider).visibility =
            if (holder.adapterPosition != itemCount - 1) View.VISIBLE else View.GONE
    }


}
