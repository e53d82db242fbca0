/*
 * Renders a list of integer values as selectable rows labelled in seconds, keeping one chosen
 * value and reporting taps. Each bind decides the check icon from selectedPositions and installs a
 * fresh click listener. A tap replaces the selection with that row's value and then calls
 * onItemClick.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.drakeet.multitype.ItemViewDelegate

class TimeItemViewDelegate : ItemViewDelegate<Int, TimeItemViewDelegate.ViewHolder>() {
    /**
     * Holds bound item values, not adapter indexes. After any tap it contains exactly that one
     * value.
     */
    private val selectedPositions = mutableSetOf<Int>()
    var onItemClick: ((position: Int) -> Any)? = null

    // Binds a time value to its row
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The icon is computed only at bind time, so a new selection shows on other rows once they
        // are rebound. For example, with 3 selected, only the row bound to 3 shows the icon.
        holder.icon.visibility = if (selectedPositions.contains(position)) View.VISIBLE else View.GONE
        // A value of 5 is shown as "5 S".
        holder.timeText.text = "$position S"

        holder.root.setOnClickListener {
            // Clearing before adding keeps at most one selected value, and the set is updated
            // before the callback is notified.
            selectedPositions.clear()
            selectedPositions.add(position)
            onItemClick?.invoke(position)
        }
    }

    // Creates the row holder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.device_time_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val root: View = rootView
        val icon: ImageView = rootView.findViewById(ViewIds.device_imageview11)
        val timeText: TextView = rootView.findViewById(ViewIds.tv_time)
    }
}
