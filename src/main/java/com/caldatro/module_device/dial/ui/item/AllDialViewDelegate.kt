/*
 * Renders an AllDials entry as a titled three-column grid of its DialDetail items, each drawn by
 * DialViewDelegate. Tapping the title opens DialListFragment through HostActivity, titled with the
 * all-dials string and given the device_color_f2f3f5 background arguments.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.AllDials
import com.caldatro.module_device.entity.DialDetail
import com.drakeet.multitype.ItemViewDelegate
import app.main.device.R

class AllDialViewDelegate :
    ItemViewDelegate<AllDials, AllDialViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_item_all_dial, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AllDials) {
        // Each bind builds and registers a fresh nested adapter, so the inner grid carries no
        // state over from whatever AllDials this recycled row showed before.
        val multiTypeAdapter = MultiTypeAdapter()

        multiTypeAdapter.register(DialDetail::class.java, DialViewDelegate())
        multiTypeAdapter.items = item.dialDetails
        holder.recyclerView.adapter = multiTypeAdapter
        // Three columns, laid out vertically and not reversed; the layout manager is also replaced
        // on every bind.
        holder.recyclerView.layoutManager =
            GridLayoutManager(holder.recyclerView.context, 3, RecyclerView.VERTICAL, false)
        multiTypeAdapter.notifyDataSetChanged()

        // The listener is replaced on each bind and takes its context from the nested list, so a
        // tap opens the list for the row as currently bound.
        holder.title.setOnClickListener {
            val title = holder.recyclerView.context.getString(R.string.device_all_dial)
            HostActivity.startFragmentWithArgs(holder.recyclerView.context, DialListFragment::class.java.canonicalName, title, HostActivity.bgColorArgs(
                R.color.device_color_f2f3f5))
        }

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val title: TextView = itemView.findViewById(R.id.tv_title)

    }

}
