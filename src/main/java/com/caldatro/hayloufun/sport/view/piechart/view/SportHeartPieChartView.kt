/*
 * Draws one stroked ring split into arcs. setPieData replaces the items and requests a redraw.
 * onDraw gives each item a share of 360 degrees in proportion to its value, clockwise from the
 * top, and draws nothing when the values sum to zero or less.
 */
package com.caldatro.hayloufun.sport.view.piechart.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.list.item.ListItem

/**
 * The ring of heart-rate zones on the sport detail screen: one slice per item, its id the colour
 * and its value the share.
 */
class SportHeartPieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val items = ArrayList<ListItem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    fun setPieData(data: List<ListItem>) {
        items.clear()
        items.addAll(data)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = items.sumOf { it.value }
        if (total <= 0) return
        // The stroke is an eighth of the shorter side and the oval is inset by half of it, so a
        // 400 by 400 view gets stroke 50 and an oval from 25 to 375.
        val ring = minOf(width, height) / 8f
        paint.strokeWidth = ring
        oval.set(ring / 2, ring / 2, width - ring / 2, height - ring / 2)
        var start = -90f
        items.forEach {
            val sweep = 360f * it.value / total
            paint.color = it.id
            canvas.drawArc(oval, start, sweep, false, paint)
            start += sweep
        }
    }
}
