package com.caldatro.module_device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The searching animation: rings that spread out from the centre and fade. */
class SpreadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#4293DF") }
    private val startTime = System.currentTimeMillis()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val maxRadius = minOf(cx, cy)
        val elapsed = System.currentTimeMillis() - startTime
        for (ring in 0 until RINGS) {
            // Each ring is a third of a period behind the one before it.
            val phase = ((elapsed + ring * PERIOD / RINGS) % PERIOD) / PERIOD.toFloat()
            paint.alpha = ((1 - phase) * 255).toInt()
            canvas.drawCircle(cx, cy, maxRadius * phase, paint)
        }
        if (isShown) postInvalidateDelayed(FRAME_DELAY)
    }

    private companion object {
        const val RINGS = 3
        const val PERIOD = 3000L
        const val FRAME_DELAY = 32L
    }
}
