/*
 * getItemOffsets reserves drawableSize px after every item except the last, and onDraw paints a
 * rectangle of the same size into that space. Both methods skip children that have no adapter
 * position. The divider spans the child's own width or height, not the parent's padding box.
 */
package com.caldatro.module_watch.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A solid divider of [drawableSize] px in [drawableColor] after each item but the last: below it
 * when [orientation] is 0 (a vertical list), to its right otherwise.
 */
class CustomDiverDecoration(
    context: Context,
    private val orientation: Int = 0,
    private val drawableSize: Int,
    drawableColor: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = drawableColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, last is 4, so positions 0 to 3 get a gap. With no adapter, last is -1 and
        // every position is skipped.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        // Only the bottom or the right side is offset, which matches where onDraw paints.
        if (orientation == 0) outRect.set(0, 0, 0, drawableSize) else outRect.set(0, 0, drawableSize, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (orientation == 0) {
                // Starts at the child's bottom edge, which is exactly the gap reserved in
                // getItemOffsets.
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + drawableSize, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, child.top.toFloat(), left + drawableSize, child.bottom.toFloat(), paint)
            }
        }
    }
}
