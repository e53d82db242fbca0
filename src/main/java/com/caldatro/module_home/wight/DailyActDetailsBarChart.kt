/*
 * Draws a rounded track across the whole view, with a bar over it whose width is a stored
 * fraction. setProgress computes that fraction and calls invalidate, which leads to onDraw.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The progress bar of a daily-activity card (steps, calories, activity time): the day's total
 * against its target, filled from the left and capped at full.
 */
class DailyActDetailsBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var fraction = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F2F3F5") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00D2AE") }
    private val rect = RectF()

    fun setProgress(value: Number, target: Number) {
        val t = target.toFloat()
        // A target of 0 or less gives 0 instead of dividing by it. 7500 of 10000 gives 0.75, and
        // 12000 of 10000 is clamped to 1.
        fraction = if (t <= 0f) 0f else (value.toFloat() / t).coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Using half the height as the corner radius rounds both ends fully.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (fraction > 0f) {
            // The same rect is reused for the bar. At width 200 and fraction 0.75 the bar ends at
            // 150, and set() above restores the full width on the next draw.
            rect.right = width * fraction
            canvas.drawRoundRect(rect, radius, radius, barPaint)
        }
    }
}
