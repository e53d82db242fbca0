/*
 * setHeart copies the readings into heartList and invalidates the view. onDraw builds one path
 * over the readings, spacing x by list index and scaling y between the smallest and largest
 * positive reading.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The heart-rate card's curve: the day's readings from left to right, scaled between their lowest
 * and highest value; a reading of 0 is no reading and breaks the line.
 */
class HeartRateHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val heartList = mutableListOf<Int>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#F94A61")
    }

    fun setHeart(list: MutableList<Int>) {
        heartList.clear()
        // Copies the elements, so later changes to the caller's list do not reach this view.
        heartList.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Zeros are left out only when finding min and max; the x positions still count every
        // index.
        val values = heartList.filter { it > 0 }
        if (values.isEmpty()) return
        val min = values.minOrNull()!!.toFloat()
        // The range is at least 1, so a set of equal readings does not divide by zero.
        val range = (values.maxOrNull()!! - min).coerceAtLeast(1f)
        val pad = linePaint.strokeWidth
        val h = height - 2 * pad
        // A width of 300 with 4 readings gives step 100, so x is 0, 100, 200 and 300.
        val step = if (heartList.size > 1) width.toFloat() / (heartList.size - 1) else 0f
        val path = Path()
        var penDown = false
        heartList.forEachIndexed { i, v ->
            if (v <= 0) {
                penDown = false
                return@forEachIndexed
            }
            val x = i * step
            // pad keeps the stroke inside the view: the highest reading lands at y = pad and the
            // lowest at pad + h.
            val y = pad + h - (v - min) / range * h
            // After a gap the pen only moves, so a reading with zeros on both sides leaves no
            // mark.
            if (penDown) path.lineTo(x, y) else path.moveTo(x, y)
            penDown = true
        }
        canvas.drawPath(path, linePaint)
    }
}
