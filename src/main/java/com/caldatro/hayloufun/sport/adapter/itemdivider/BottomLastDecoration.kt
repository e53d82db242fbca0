package com.caldatro.hayloufun.sport.adapter.itemdivider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [bottomSpace] pixels below the last item of a list, so it can scroll clear of the edge.
 */
class BottomLastDecoration(private val bottomSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (count > 0 && position == count - 1) bottomSpace else 0
    }
}
