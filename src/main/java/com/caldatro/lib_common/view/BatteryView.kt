/*
 * Draws a battery gauge: a grey rounded outline inset by half the stroke width, then either a
 * coloured slider whose right edge scales with power or, below 20, one red dot near the left end.
 * Setting power or the colour invalidates the view, and each draw rebuilds the picture from the
 * current fields.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.res2.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp

class BatteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var color: Int = ColorUtils.getColor(ColorRes.color_31E072)
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    var power: Int = 10
        set(value) {
            // Negative input is stored as 100, so the gauge then shows full; values above 100 are
            // kept as given.
            field = if (value < 0) 100 else value
            invalidate()
        }
    var cornerRadius = dp(5)
    var sideStrokeWidth = dp(1)

    private val strokePaint = Paint()
    private val fillPaint = Paint()

    init {
        strokePaint.apply {
            color = ColorUtils.getColor(ColorRes.color_C0C0C0)
            isDither = true
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The paint reads sideStrokeWidth only here, so changing that property later moves the
            // geometry in drawBattery but not the drawn line width.
            strokeWidth = sideStrokeWidth
        }
        fillPaint.apply {
            color = this@BatteryView.color
            isDither = true
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    /**
     * The stored colour is applied to the painted slider on the next draw.
     */
    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    fun drawBattery(canvas: Canvas) {
        val halfLineWidth = sideStrokeWidth * 0.5f
        val rectWidth = width - halfLineWidth
        val rectHeight = height - halfLineWidth
        canvas.drawRoundRect(halfLineWidth, halfLineWidth, rectWidth, rectHeight, cornerRadius, cornerRadius, strokePaint)
        // The slider's right edge is a fraction of the inner width: at density 1 with width 100
        // and a 1 px stroke, power 50 gives (100 - 2.5) * 50 / 100 = 48.75, while the left edge
        // stays at 2.5.
        val sliderWidth = (width - 2.5f * sideStrokeWidth) * power / 100
        val sliderRectF = RectF(2.5f * sideStrokeWidth, 2f * sideStrokeWidth, sliderWidth, height - 2f * sideStrokeWidth)
        // Under 20 no slider is drawn; a dot of radius cornerRadius / 2, centred vertically at
        // four stroke widths from the left, takes its place.
        if (power < 20) {
            fillPaint.color = ColorUtils.getColor(ColorRes.color_FF4141)
            strokePaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0)
            canvas.drawCircle(4 * sideStrokeWidth, height / 2f, cornerRadius / 2f, fillPaint)
        } else {
            fillPaint.color = color
            strokePaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0)
            canvas.drawRoundRect(sliderRectF, cornerRadius, cornerRadius, fillPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBattery(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }
}
