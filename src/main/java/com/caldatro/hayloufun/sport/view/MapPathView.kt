/*
 * Draws a polyline through the stored points. setData swaps in a new list and requests a redraw.
 * onDraw rebuilds a Path on each pass, starting at the first point and running through every later
 * one in order.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

/**
 * Draws a sport track without a map behind it, from points already in view coordinates.
 */
class MapPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Kept as a private copy, so later adds or removes on the caller's list do not show until
     * setData runs again.
     */
    private val points = ArrayList<Point>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.parseColor("#3CC86F")
    }

    fun setData(data: List<Point>?) {
        points.clear()
        data?.let { points.addAll(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fewer than two points leave no segment to draw, which includes setData being given null
        // or an empty list.
        if (points.size < 2) return
        val path = Path()
        path.moveTo(points[0].x.toFloat(), points[0].y.toFloat())
        for (i in 1 until points.size) path.lineTo(points[i].x.toFloat(), points[i].y.toFloat())
        canvas.drawPath(path, paint)
    }
}
