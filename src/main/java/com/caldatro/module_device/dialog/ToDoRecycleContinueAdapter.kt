package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.device.util3.WeekItem
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.caldatro.module_device.util.buildWeekNameList

class ToDoRecycleContinueAdapter(
    private val context: Context,
    private val sortWeekId: IntArray,
    private var toDoRepeatTimeEnum: ToDoRepeatTimeEnum
) :
    RecyclerView.Adapter<ToDoRecycleContinueAdapter.MyViewHolder>() {
    private val weekItems = buildWeekNameList(context)

    /**
     * Single source of checked state, keyed by WeekItem.id and shared by binding, taps and
     * buildRepeatTime.
     */
    private val selectedWeeks = mutableSetOf<Int>()

    init {
        // Each set bit of the repeat time marks a selected weekday (bit 0..6).
        toDoRepeatTimeEnum.time.let {
            // A time of zero or less leaves the set empty, so no day starts checked.
            if (it > 0) {
                for (i in 0..6) {
                    // Only bits 0 to 6 are read; for example, time 5 (binary 101) selects days 0
                    // and 2.
                    if (it shr i and 1 == 1) {
                        selectedWeeks.add(i)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every sortWeekId entry must be a valid index into weekItems, or binding throws.
        val weekId = sortWeekId[position]
        val weekItem = weekItems[weekId]
        holder.nameView?.text = weekItem.weekName
        holder.nameView?.setOnClickListener {
            onWeekClick(holder, weekItem, this, it)
        }
        // Checked state is reapplied from the set on each bind, so a recycled row does not keep
        // another day's check.
        holder.checkBox?.isChecked = selectedWeeks.contains(weekItem.id)
    }

    private fun onWeekClick(
        holder: MyViewHolder,
        weekItem: WeekItem,
        adapter: ToDoRecycleContinueAdapter,
        it: View
    ) {
        // The toggled box state drives both the WeekItem flag and the set, then all rows rebind
        // from selectedWeeks.
        holder.checkBox?.toggle()
        weekItem.isSelect = holder.checkBox?.isChecked ?: false
        if (holder.checkBox?.isChecked == true) {
            adapter.selectedWeeks.add(weekItem.id)
        } else {
            adapter.selectedWeeks.remove(weekItem.id)
        }
        adapter.notifyDataSetChanged()
    }

    fun buildRepeatTime(): ToDoRepeatTimeEnum {
        var time = 0
        selectedWeeks.forEach {
            // Each selected day d sets bit d, the inverse of the init block; for example, days 1
            // and 3 give 10.
            time = time or (1 shl it)
        }
        // A mask equal to a preset's time returns that preset; any other mask, including 10 from
        // days 1 and 3, becomes Normal carrying the raw value.
        return when (time) {
            ToDoRepeatTimeEnum.OnlyOne().time -> ToDoRepeatTimeEnum.OnlyOne()
            ToDoRepeatTimeEnum.Everyday().time -> ToDoRepeatTimeEnum.Everyday()
            ToDoRepeatTimeEnum.EveryWeek().time -> ToDoRepeatTimeEnum.EveryWeek()
            ToDoRepeatTimeEnum.EveryMonth().time -> ToDoRepeatTimeEnum.EveryMonth()
            ToDoRepeatTimeEnum.EveryYear().time -> ToDoRepeatTimeEnum.EveryYear()
            else -> ToDoRepeatTimeEnum.Normal(time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.device_repeat_time_continue_item, parent, false)
        return MyViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return sortWeekId.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(ViewIds.tvName)
        val checkBox: CheckBox? = rootView.findViewById(ViewIds.cbSelect)
    }

}
