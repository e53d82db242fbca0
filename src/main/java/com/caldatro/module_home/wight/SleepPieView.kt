/*
 * Draws sleep-stage proportions as a ring of colored arcs, or only a background ring when there is
 * no data. setPieData stores the values and their sum and requests a redraw. onSizeChanged sets
 * the center, radius, stroke width and the arc bounds that drawPie needs, so layout must happen
 * before any arcs can be drawn. The ring and the arcs share one track, inset by half the stroke so
 * that the stroke's outer edge meets the view edge.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.res.values.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpToPx
import com.brarivia.lib_base.utils.getLogTag

class SleepPieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX = 0
    private var centerY = 0
    private var radius = 0f
    private lateinit var pieOval: RectF

    private var totalValue = 0f // 数值总和
    private var remainingDegrees = 0 // 扇形剩余分配的角度

    private var pieData: MutableList<Float>? = null
    private var centerPaint = Paint()
    private val piePaint = Paint()
    private var strokeWidth = 10.dpToPx()

    private var sliceGap = 5  // 间隙角度
    /**
     * Colors are picked by index modulo three, so a fourth value takes the first color again.
     */
    private var sliceColors = intArrayOf(ColorUtils.getColor(ColorRes.color_8E5EF2), ColorUtils.getColor(ColorRes.color_B693FF), ColorUtils.getColor(ColorRes.color_FFCA4D))

    init {
        centerPaint.setColor(context.getColor(ColorRes.color_EDF4FC))
        centerPaint.style = Paint.Style.STROKE
        centerPaint.setStrokeWidth(strokeWidth)


        piePaint.setColor(context.getColor(ColorRes.text_color_red))
        piePaint.style = Paint.Style.STROKE
        piePaint.setStrokeWidth(strokeWidth)
        piePaint.isAntiAlias = true

    }

    private fun drawPie(canvas: Canvas) {
        val data = pieData ?: return
        // On an Android canvas 0 degrees points to three o'clock and angles grow clockwise, so 270
        // starts the first slice at twelve o'clock.
        var startAngle = 270f // 起始角度
        data.forEachIndexed { index, angle ->
            piePaint.setColor(sliceColors[index % sliceColors.size])
            // Example: values 2, 1 and 1 sum to 4, giving sweeps of 180, 90 and 90. They start at
            // 270, then at 450 wrapped to 90, then at 180.
            val sweepAngle = (data[index] / totalValue) * 360f // 计算每个扇形的角度
            val drawAngle = if (sweepAngle > 360f) sweepAngle - 360f else sweepAngle
            // A value of zero or below draws nothing, but the start angle still moves on by its
            // sweep.
            if (angle>0) {
                // Each arc is shortened by 0.5dp worth of degrees to leave a visible gap before
                // the next slice; a slice smaller than that gets no arc rather than a negative sweep.
                canvas.drawArc(pieOval, startAngle, (drawAngle - 0.5f.dpToPx()).coerceAtLeast(0f), false, piePaint)
            }

            LogUtil.log(getLogTag(), "sdkjfldaj $angle start ${startAngle}   sweep$drawAngle")

            startAngle += drawAngle

            // 处理大于360的情况
            if (startAngle > 360f) {
                startAngle -= 360f
            }
        }
    }

    private fun drawCenterCircle(canvas: Canvas) {
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(),
            radius - strokeWidth / 2,
            centerPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            // A null or empty list shows only the ring in the center paint.
            pieData.isNullOrEmpty() -> drawCenterCircle(canvas)
            else -> drawPie(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val width = width
        val height = height

        centerX = width / 2
        centerY = height / 2
        // Stroke grows from 10dp to 15dp here, and the paints take the new width.
        strokeWidth = 15.dpToPx()
        centerPaint.setStrokeWidth(strokeWidth)
        piePaint.setStrokeWidth(strokeWidth)
        // The radius comes from the width alone, and the background circle uses the same
        // half-stroke inset as this oval.
        radius = width / 2f
        pieOval = RectF(
            centerX.toFloat() - radius + strokeWidth / 2,
            centerY.toFloat() - radius + strokeWidth / 2,
            centerX.toFloat() + radius - strokeWidth / 2,
            centerY.toFloat() + radius - strokeWidth / 2
        )

    }


    fun setPieData(pieItems: MutableList<Float>) {
        // An empty list is ignored, so the previous data and total stay in place.
        if (pieItems.isEmpty()) return
        this.pieData = pieItems
        // This sum is the divisor for every sweep in drawPie.
        this.totalValue = pieItems.sum()
        this.remainingDegrees = 360 - sliceGap * pieItems.size
        invalidate()
    }
}
