/*
 * Draws a heart-rate line with an optional gradient shade. drawHeartRate copies the samples,
 * maximum and duration, then invalidates so that onDraw rebuilds the path. Samples are spaced
 * evenly from the left edge to the right edge and scaled so that the top value reaches the top of
 * the view.
 */
package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The heart-rate line chart of the sport detail screen: the samples spread evenly across the
 * width, scaled to the session's maximum, with the area under the line shaded.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Top and bottom colours of the shade under the line. */
    var shadeColors: IntArray? = null

    private val heartRates = ArrayList<Int>()
    private var maxHeartRate = 0
    private var duration = 0L
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#FF5A5A")
    }
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun drawHeartRate(hrs: List<Int>, max: Int, duration: Long) {
        heartRates.clear()
        heartRates.addAll(hrs)
        maxHeartRate = max
        this.duration = duration
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A positive max wins. Otherwise the largest sample is used, and an empty list gives 0.
        val top = if (maxHeartRate > 0) maxHeartRate else heartRates.maxOrNull() ?: 0
        // One sample cannot form a line, and a zero top would divide by zero, so nothing is drawn
        // in either case.
        if (heartRates.size < 2 || top <= 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        val step = w / (heartRates.size - 1)
        val line = Path()
        heartRates.forEachIndexed { i, hr ->
            val x = i * step
            // Example: 5 samples over 400 px give a step of 100. With h 200 and top 180, hr 90
            // gives y 100. Values above top are clamped to the top edge.
            val y = h - h * hr.coerceAtMost(top) / top
            if (i == 0) line.moveTo(x, y) else line.lineTo(x, y)
        }
        // The shade needs two colours. It closes the line down to both bottom corners and is drawn
        // before the line, so the line stays on top.
        shadeColors?.takeIf { it.size >= 2 }?.let {
            val shade = Path(line)
            shade.lineTo(w, h)
            shade.lineTo(0f, h)
            shade.close()
            shadePaint.shader = LinearGradient(0f, 0f, 0f, h, it[0], it[1], Shader.TileMode.CLAMP)
            canvas.drawPath(shade, shadePaint)
        }
        canvas.drawPath(line, linePaint)
    }
}
