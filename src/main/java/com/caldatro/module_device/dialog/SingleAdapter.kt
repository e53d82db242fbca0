/*
 * RecyclerView adapter for a list of strings that marks the chosen entry by showing its check box.
 * Tapping a name first calls itemClickListener with the text and position. It then stores the text
 * in selectedItem and rebinds every row, so the mark moves to the tapped entry.
 */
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

class SingleAdapter(private val context: Context, val data: List<String>) :
    RecyclerView.Adapter<SingleAdapter.MyViewHolder>() {
    var selectedItem: String? = null
    var itemClickListener: ((item: String, index: Int) -> Unit)? = null
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.nameView?.text = data[position]
        holder.nameView?.setOnClickListener {
            onItemClick(position, it)
        }
        // Matching is by text, not position, so duplicate strings in data all show as selected.
        holder.checkBox?.visibility = if (data[position] == selectedItem) View.VISIBLE else View.GONE
    }

    private fun onItemClick(position: Int, it: View) {
        // The listener runs before selectedItem changes, so reading the adapter inside it still
        // gives the previous choice.
        itemClickListener?.invoke(data[position], position)
        selectedItem = data[position]
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rootView = LayoutInflater.from(context)
            .inflate(LayoutIds.device_repeat_time_item, parent, false)
        return MyViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rootView: View = itemView
        val nameView: TextView? = itemView.findViewById(ViewIds.tvName)
        val checkBox: CheckBox? = rootView.findViewById(ViewIds.cbSelect)
    }

}
