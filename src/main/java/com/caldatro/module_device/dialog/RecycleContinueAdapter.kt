/*
 * Shows one checkable row per weekday in the order given by sortWeekId. It turns the set of ticked
 * days into a RepeatTime bitmask. The init block decodes repeatTime.time into selectedWeeks. Each
 * tap updates that set, and buildRepeatTime encodes the set again when the caller asks for the
 * result.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.RepeatTime
import app.device.util3.WeekItem
import com.caldatro.module_device.util.buildWeekNameList

/**
 * 连续重复次数适配器
 */
class RecycleContinueAdapter (
    private val context: Context,
    private val sortWeekId: IntArray,
    private var repeatTime: RepeatTime
) :
    RecyclerView.Adapter<RecycleContinueAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(R.id.tvName)
        val checkBox: CheckBox? = rootView.findViewById(R.id.cbSelect)
    }

    private val weekItems = buildWeekNameList(context)
    /**
     * Holds bit positions 0 to 6, which are also matched against WeekItem.id. Day ids must
     * therefore equal their bit positions.
     */
    private val selectedWeeks = mutableSetOf<Int>()
    init {
        val time: Int = repeatTime.time
        // A zero or negative mask starts with no day ticked.
        if (time > 0) {
            for (i in 0 until 7) {
                if ((time shr i) and 1 == 1) selectedWeeks.add(i)
            }
        }
    }

    /**
     * Rows are rebound from selectedWeeks, so the set, not the checkbox, is what lasts.
     */
    private fun onItemClicked(holder: MyViewHolder, item: WeekItem, view: View) {
        holder.checkBox?.toggle()
        item.isSelect = holder.checkBox?.isChecked == true
        if (holder.checkBox?.isChecked == true) {
            selectedWeeks.add(item.id)
        } else {
            selectedWeeks.remove(item.id)
        }
        notifyDataSetChanged()
    }

    /**
     * Selected ids 0 and 2, for example, give 1 | 4 = 5. A mask that equals one of the three
     * preset kinds returns that kind. Any other mask returns Normal, and an empty set gives 0.
     */
    fun buildRepeatTime(): RepeatTime {
        var input = 0
        for (i in selectedWeeks) {
            input = input or (1 shl i)
        }
        return when (input) {
            RepeatTime.OnlyOne().time -> RepeatTime.OnlyOne()
            RepeatTime.MondaysToFridays().time -> RepeatTime.MondaysToFridays()
            RepeatTime.Everyday().time -> RepeatTime.Everyday()
            else -> RepeatTime.Normal(input)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Maps the row position to an index in weekItems. Its values must be valid indices, and
        // its length sets the row count.
        val item = weekItems[sortWeekId[position]]
        holder.nameView?.text = item.weekName
        holder.nameView?.setOnClickListener {
            onItemClicked(holder, item, it)
        }
        holder.checkBox?.isChecked = selectedWeeks.contains(item.id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_repeat_time_continue_item, parent, false)
        return MyViewHolder(rootView)
    }

    override fun getItemCount(): Int = sortWeekId.size
}
