/*
 * Fills a home list row with the item's devices in a nested two-column grid and reports the view
 * type passed to its constructor. Each bind creates a new layout manager, span rule and
 * DeviceItemAdapter over item.deviceDates.
 */
package com.caldatro.module_home.adapter.provider

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.R
import com.caldatro.module_home.adapter.DeviceItemAdapter
import com.caldatro.module_home.bean.ProviderMultiEntity

class DeviceItemProvider(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity>() {

    override val layoutId: Int
        get() = R.layout.item_device_view

    override val itemViewType: Int
        get() = itemType

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A single device (or none) spans both columns and fills the row; with two or more
                // devices, each one takes one column. For example, size 1 gives span 2, and size 3
                // gives span 1 to each cell.
                return if (item.deviceDates.size <= 1) 2 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        val adapter = DeviceItemAdapter(item.deviceDates)
        recyclerView.adapter = adapter
    }
}
