/*
 * Renders alarm rows showing time, label, repeat description and an on/off checkbox, and passes
 * taps, long presses and checkbox toggles to three optional callbacks. Binding copies the Alarm
 * fields into the ViewHolder's views and reinstalls every listener, because holders are recycled
 * across items. The checkbox handler writes the new state back into the Alarm object before
 * calling onStateChange, so the bound list item itself is changed. The constructor's context
 * resolves the fallback label and the weekday names.
 */
package com.caldatro.module_device.setting.item

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.util.buildWeekNameList
import com.caldatro.module_device.util.getRepeatTimeName
import com.drakeet.multitype.ItemViewDelegate

class AlarmItemViewDelegate(private val context: Context) : ItemViewDelegate<Alarm, AlarmItemViewDelegate.ViewHolder>() {

    /**
     * Each callback receives the alarm and the holder's adapter position, read at the moment of
     * the event.
     */
    var onStateChange: ((data: Alarm, position: Int) -> Any)? = null
    var onItemClick: ((data: Alarm, position: Int) -> Any)? = null
    var onItemLongClick: ((data: Alarm, position: Int) -> Any)? = null

    // Binds an alarm to its row
    override fun onBindViewHolder(holder: ViewHolder, data: Alarm) {
        holder.timeText.text = data.time
        // TextUtils.isEmpty is true for null as well as empty text, so either case shows the
        // default alarm string.
        holder.markText.text = if (TextUtils.isEmpty(data.mark)) context.getString(StringResources.device_alarm) else data.mark
        // The stored recycle value is converted through RepeatTime and named using the localized
        // weekday list.
        holder.recycleText.text = getRepeatTimeName(context, RepeatTime.getRepeatTime(data.recycle),buildWeekNameList(context))
        holder.stateCheckBox.isChecked = data.state
        // The divider is hidden on the last row only.
        holder.divider.visibility = if (holder.absoluteAdapterPosition != adapter.itemCount - 1) View.VISIBLE else View.GONE
        holder.root.setOnClickListener {
            // The position is read at tap time rather than captured at bind, so it follows later
            // moves of the row.
            onItemClick?.invoke(data, holder.absoluteAdapterPosition)
        }
        holder.root.setOnLongClickListener {
            onItemLongClick?.invoke(data, holder.absoluteAdapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        holder.stateCheckBox.setOnClickListener {
            // A CheckBox click listener runs after the box has toggled, so isChecked already holds
            // the new value.
            data.state = holder.stateCheckBox.isChecked
            onStateChange?.invoke(data, holder.absoluteAdapterPosition)
        }
    }

    // Creates the row holder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.device_item_alarm, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var root: View = rootView
        val timeText: TextView = rootView.findViewById(ViewIds.tvTime)
        val recycleText: TextView = root.findViewById(ViewIds.tvRecycle)
        val markText: TextView = root.findViewById(ViewIds.tvMark)
        val stateCheckBox: CheckBox = root.findViewById(ViewIds.cbState)
        val divider: View = root.findViewById(ViewIds.divider)
    }

}
