/*
 * Renders one SeriesDials entry as a titled horizontal strip of its DialDetail items, each drawn
 * by SeriesDialDetailViewDelegate. Tapping the title opens DialListFragment titled with the series
 * name and passes the series plateType under the key dialType, in the same Bundle as the
 * background arguments.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.SeriesDials
import com.drakeet.multitype.ItemViewDelegate
import app.main.device.R
import app.main.device.dial.ui.item.SeriesDialDetailViewDelegate

class DialSeriesViewDelegate :
    ItemViewDelegate<SeriesDials, DialSeriesViewDelegate.ViewHolder>() {

    override fun onCreateViewHolder(
context: Context,
        parent: ViewGroup
    ): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.device_item_series_dial, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SeriesDials) {
        // A new adapter per bind keeps one series' dials from leaking into another when rows are
        // recycled.
        val multiTypeAdapter = MultiTypeAdapter()

        multiTypeAdapter.register(DialDetail::class.java, SeriesDialDetailViewDelegate())
        multiTypeAdapter.items = item.dialDetails
        holder.title.text = item.seriesName
        holder.recyclerView.adapter = multiTypeAdapter
        // Horizontal and not reversed, so the series scrolls sideways inside the vertical outer
        // list.
        holder.recyclerView.layoutManager =
            LinearLayoutManager(holder.recyclerView.context, RecyclerView.HORIZONTAL, false)
        multiTypeAdapter.notifyDataSetChanged()

        holder.title.setOnClickListener {
            // The listener captures the bound item; because it is replaced on every bind, a
            // recycled row always opens the series it currently shows.
            HostActivity.startFragmentWithArgs(holder.recyclerView.context,
                DialListFragment::class.java.canonicalName,
                item.seriesName,
                HostActivity.bgColorArgs(
                    R.color.device_color_f2f3f5
                ).apply {
                    // plateType goes into the Bundle returned by bgColorArgs, so the opened
                    // fragment receives the background colour and the dial type together.
                    putString("dialType", item.plateType)
                }
            )
        }

    }


    /**
     * Holds the nested list and the title view looked up once when the row is inflated.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val title = itemView.findViewById<TextView>(R.id.tvTitle)
    }

}
