/*
 * Lists preset RepeatTime choices as rows from data. It shows a check mark on the row whose time
 * equals the current selection. A tap records the new selection, reports it through
 * dialogSelectListener and redraws every row.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.RepeatTime

/**
 * 重复次数适配器
 */
class RecycleAdapter (
    private val context: Context,
    val data: List<Pair<RepeatTime, String>>,
    private var selectRepeatTime: RepeatTime?
) :
    RecyclerView.Adapter<RecycleAdapter.MyViewHolder>() {
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(R.id.tvName)
        val checkBox: CheckBox? = rootView.findViewById(R.id.cbSelect)
    }

    /**
     * Receives the tapped RepeatTime and its row index in data.
     */
    var dialogSelectListener: ((repeatTime:RepeatTime, index:Int)->Unit)? = null

    /**
     * The selection is updated before the rebind, so the mark moves to the tapped row.
     */
    private fun onItemClicked(position: Int, view: View) {
        selectRepeatTime = data[position].first
        dialogSelectListener?.invoke(data[position].first, position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.nameView?.text = data[position].second
        // The position is captured at bind time and reused when the row is clicked.
        holder.nameView?.setOnClickListener {
            onItemClicked(position, it)
        }
        // Rows match on time values, not identity. With no selection the value is compared with 0,
        // so a row whose time is 0 shows the mark.
        holder.checkBox?.isVisible = data[position].first.time == (selectRepeatTime?.time ?: 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_repeat_time_item, parent, false)
        return MyViewHolder(rootView)
    }

    override fun getItemCount(): Int = data.size
}
