package com.caldatro.module_device.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

/**
 * Drag up and down to reorder the adapter's items (its list must be mutable); no swipe.
 */
open class MyItemTouchHelperCallback(private val adapter: MultiTypeAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = source.absoluteAdapterPosition
        val to = target.absoluteAdapterPosition
        @Suppress("UNCHECKED_CAST")
        Collections.swap(adapter.items as MutableList<Any>, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
