/*
 * Gives each list item except the last a bottom gap of space pixels, setting only the bottom
 * offset.
 */
package com.brarivia.lib_base.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的竖直间距: 除最后一项外, 每项下方留 space 像素
 */
class RecyclerViewDefaultDecoration(private val space: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 3 items last is 2, so positions 0 and 1 get space and position 2 gets 0.
        // NO_POSITION (-1) and an empty or missing adapter also get 0.
        outRect.set(0, 0, 0, if (position in 0 until last) space else 0)
    }
}
