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
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum

class ToDoRecycleAdapter(
    private val context: Context,
    val data: List<Pair<ToDoRepeatTimeEnum, String>>,
    var selectToDoRepeatTimeEnum: ToDoRepeatTimeEnum?
) :
    RecyclerView.Adapter<ToDoRecycleAdapter.RepeatViewHolder>() {
    var selectListener: ((item: ToDoRepeatTimeEnum, index: Int) -> Unit)? = null
    override fun onBindViewHolder(holder: RepeatViewHolder, position: Int) {
        holder.nameView?.text = (data[position].second)
        holder.nameView?.setOnClickListener {
            onItemClick(position, it)
        }

        // Elvis binds tighter than ==, so a null selection compares against 0: with nothing
        // selected, any option whose time is 0 shows as checked. Options that share the same time
        // are all marked together.
        holder.checkBox?.visibility =
            if (data[position].first.time == selectToDoRepeatTimeEnum?.time ?: 0) View.VISIBLE else View.GONE
    }

    private fun onItemClick(position: Int, it: View) {
        // The selection is stored before the listener runs, so the listener can already read the
        // new value from this adapter.
        selectToDoRepeatTimeEnum = data[position].first
        selectListener?.invoke(data[position].first, position)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.device_repeat_time_item, parent, false)
        return RepeatViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class RepeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(ViewIds.tvName)
        val checkBox: CheckBox? = rootView.findViewById(ViewIds.cbSelect)
    }

}
