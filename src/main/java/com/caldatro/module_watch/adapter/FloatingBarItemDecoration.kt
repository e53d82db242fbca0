/*
 * getItemOffsets leaves barHeight of space above each group's first item, and onDraw paints a
 * title bar into that space for each visible group start. onDrawOver then paints, at y 0 and over
 * the items, the title of the group that contains the first visible child.
 */
package com.caldatro.module_watch.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Group titles for a vertical list: [headers] maps the first position of each group to its title.
 * A title bar is drawn above each group's first item, and the current group's title floats at
 * the top of the list.
 */
class FloatingBarItemDecoration(
    context: Context,
    private val headers: Map<Int, String>,
) : RecyclerView.ItemDecoration() {

    /**
     * 32 dp converted to whole pixels; it is the same height used for the offset and for both
     * drawing passes.
     */
    private val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).toInt()
    private val textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
    private val barPaint = Paint().apply { color = Color.parseColor("#F5F5F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (headers.containsKey(position)) outRect.set(0, barHeight, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val title = headers[parent.getChildAdapterPosition(child)] ?: continue
            // Placing the bar at child.top - barHeight fills the space reserved by getItemOffsets.
            drawBar(c, parent, child.top - barHeight, title)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The child at index 0 is the topmost child laid out, which in a vertical list is the
        // first visible item.
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        // With headers {0: "A", 5: "B", 12: "C"} and position 7 first, the keys 0 and 5 qualify
        // and the highest, 5, gives "B". If no key is at or below the position, nothing is drawn.
        val title = headers.filterKeys { it <= position }.maxByOrNull { it.key }?.value ?: return
        drawBar(c, parent, 0, title)
    }

    private fun drawBar(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + barHeight).toFloat(), barPaint)
        // The ascent is negative, so subtracting descent and ascent centres the glyphs. With
        // barHeight 96, ascent -30 and descent 8: (96 - 8 + 30) / 2 = 59 px below top.
        val baseline = top + (barHeight - textPaint.descent() - textPaint.ascent()) / 2
        c.drawText(title, parent.paddingLeft + textPadding, baseline, textPaint)
    }
}
