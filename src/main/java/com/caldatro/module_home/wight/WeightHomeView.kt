/*
 * Draws a weight trend as a line over a gradient-filled area, adding round markers when there are
 * three or fewer points. setWeights copies the values and redraws, and onSizeChanged splits the
 * height into eight units from which every vertical position is built. onDraw makes three passes
 * over the same list, drawing areas first, then line segments, then markers, so each pass paints
 * over the one before. Weights of zero or below act as gaps that no segment touches, and a lone
 * positive point gets a narrow strip and a small dot instead.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.res.values.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.spToPx
import com.brarivia.lib_base.utils.getLogTag

class WeightHomeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var linePaint: Paint = Paint()
    private var gradientPaint = Paint()
    private var areaPath = Path()
    /**
     * One eighth of the view height. A weight w maps to y = 5u - u*(w-40)/45, so 40 sits at 5u and
     * 85 at 4u, and the filled areas reach down to 7u.
     */
    private var unitHeight = 0f
    /**
     * Horizontal distance between neighbouring points, recomputed on every draw from the current
     * count.
     */
    private var stepX = 0f
    private var weights: MutableList<Float>

    private var outerDotPaint: Paint = Paint()
    private var innerDotPaint: Paint = Paint()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
        weights = mutableListOf()
    }

    private fun drawGradientArea(
        x1: Float, y1: Float, x2: Float, y2: Float, canvas: Canvas,
        shapeMode: Shader.TileMode = Shader.TileMode.MIRROR
    ) {

        areaPath.reset()
        // The path is a four-sided shape running from the segment down to the 7u baseline and
        // closed back at the bottom-left corner.
        areaPath.moveTo(x1, unitHeight * 7)  // bottom left
        areaPath.lineTo(x1, y1)
        areaPath.lineTo(x2, y2)
        areaPath.lineTo(x2, unitHeight * 7)  // bottom right

        areaPath.lineTo(x1, unitHeight * 7)  // bottom left
        areaPath.close()

        // Gradient area
        val max = weights.maxOrNull()
        // A vertical gradient fades from the tinted color to transparent, running from the height
        // of the largest weight down to the baseline; an empty list starts it at 5u. Example: a
        // height of 160 gives u = 20, so a maximum of 85 starts it at y 80 and it ends at 140.
        // MIRROR repeats it reflected outside that span, and the single-point case passes CLAMP
        // instead.
        val shader =
            LinearGradient(
                0f, (5f * unitHeight) - unitHeight * (if (max == null) 0f else (max - 40) / 45.0f), 0f, unitHeight * 7,
                intArrayOf(
                    ColorUtils.getColor(ColorRes.color_3E9DFB_24),
                    ColorUtils.getColor(ColorRes.transparent)
                ),
                null,
                shapeMode
            )

        gradientPaint.setShader(shader)
        canvas.drawPath(areaPath, gradientPaint)
    }

    private fun initPaints() {
        gradientPaint.style = Paint.Style.FILL
        linePaint.run {
            style = Paint.Style.FILL
            // drawLine uses this stroke width whatever the paint style is.
            strokeWidth = 2.dpToPx()
            textSize = spToPx(12f)
            isAntiAlias = true
            color = ColorUtils.getColor(ColorRes.color_3e9dfb)
        }

        outerDotPaint.run {
            style = Paint.Style.FILL
            strokeWidth = 2.dpToPx()
            isAntiAlias = true
            color = ColorUtils.getColor(ColorRes.color_3e9dfb)
        }

        innerDotPaint.run {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ColorUtils.getColor(ColorRes.white)
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With one weight the divisor is zero, but stepX is only read for indices below size - 1,
        // which never happens in that case. With no weights none of the loops run.
        stepX = viewWidth / (weights.size - 1)

        weights.forEachIndexed { index, weight ->
            run {
                // Pass one fills the area under each pair of neighbouring points.
                if (index < weights.size - 1) {

                    val x1 = index * stepX
                    // Example with u = 20: weights 70 and then 55 give y1 = 100 - 20*30/45 ≈ 86.7
                    // and y2 = 100 - 20*15/45 ≈ 93.3.
                    val y1 = 5f * unitHeight - unitHeight * ((weight - 40) / 45.0f)

                    val x2 = (index + 1) * stepX
                    val y2 = 5f * unitHeight - unitHeight * ((weights[index + 1] - 40) / 45.0f)
                    // The area is filled only when both ends are positive. A positive point
                    // followed by a gap, and either first or preceded by a gap, gets an
                    // 8-pixel-wide strip around its x instead.
                    if (weight > 0) {
                        if (weights[index + 1] > 0) {
                            if (canvas != null) {
                                drawGradientArea(x1, y1, x2, y2, canvas)
                            }
                        } else if (index == 0 || weights[index - 1] <= 0) {
                            if (canvas != null) {
                                drawGradientArea(x1 - 4f, y1, x1 + 4f, y1, canvas)
                            }
                        }
                    }

                } else if (weights.size == 1) {
                    val cx = width / 2f
                    val cy = height / 4f
                    if (canvas != null) {
                        drawGradientArea(cx - 4.dpToPx(), cy, cx + 4.dpToPx(), cy, canvas, Shader.TileMode.CLAMP)
                    }
                }
            }
        }
        // 划线
        weights.forEachIndexed { index, weight ->
            run {
                // Pass two draws the line over the areas with the same gap rules, and a lone point
                // becomes a dot with a 2-pixel radius.
                if (index < weights.size - 1) {

                    val x1 = index * stepX
                    val y1 = 5f * unitHeight - unitHeight * ((weight - 40) / 45.0f)

                    val x2 = (index + 1) * stepX
                    val y2 = 5f * unitHeight - unitHeight * ((weights[index + 1] - 40) / 45.0f)
                    LogUtils.d(this.getLogTag(), "划线 $index,$weight  $x1 , $y1, $x2, $y2")
                    if (weight > 0) {
                        if (weights[index + 1] > 0) {
                            canvas?.drawLine(x1, y1, x2, y2, linePaint)
                        } else if (index == 0 || weights[index - 1] <= 0) {
                            canvas?.drawCircle(x1, y1, 2f, linePaint)
                        }
                    }
                }


            }
        }
        // Pass three adds markers only for one, two or three weights, so longer series get none.
        // Each marker is a 4dp outer circle with a 2dp inner circle in the inner paint.
        weights.forEachIndexed { index, weight ->
            if (weights.size == 1) {
                val cx = width / 2f
                val cy = height / 4f
                canvas?.drawCircle(cx, cy, 4.dpToPx(), outerDotPaint)
                canvas?.drawCircle(cx, cy, 2.dpToPx(), innerDotPaint)
            } else if (weights.size == 2) {
                if (index < weights.size - 1) {
                    val x1 = index * stepX
                    val y1 = 5f * unitHeight - unitHeight * ((weight - 40) / 45.0f)
                    val x2 = (index + 1) * stepX
                    val y2 = 5f * unitHeight - unitHeight * ((weights[index + 1] - 40) / 45.0f)
                    LogUtils.d(this.getLogTag(), "画圆点 $index,$weight  $x1 , $y1, $x2, $y2")
                    if (weight > 0) {
                        // The end markers are moved 4dp inward so the whole circle stays inside
                        // the view.
                        canvas?.drawCircle(x1 + 4.dpToPx(), y1, 4.dpToPx(), outerDotPaint)
                        canvas?.drawCircle(x1 + 4.dpToPx(), y1, 2.dpToPx(), innerDotPaint)
                    }
                    if (weights[index + 1] > 0) {
                        canvas?.drawCircle(x2 - 4.dpToPx(), y2, 4.dpToPx(), outerDotPaint)
                        canvas?.drawCircle(x2 - 4.dpToPx(), y2, 2.dpToPx(), innerDotPaint)
                    }
                }
            } else if (weights.size == 3) {
                // With three weights, index 0 marks the first and middle points and index 1 marks
                // the last. Each index draws only when its own weight is positive.
                if (index < weights.size - 1) {
                    val x1 = index * stepX
                    val y1 = 5f * unitHeight - unitHeight * ((weight - 40) / 45.0f)
                    val x2 = (index + 1) * stepX
                    val y2 = 5f * unitHeight - unitHeight * ((weights[index + 1] - 40) / 45.0f)
                    LogUtils.d(this.getLogTag(), "画圆点 $index,$weight  $x1 , $y1, $x2, $y2")
                    if (weight > 0) {
                        when (index) {
                            0 -> {
                                canvas?.drawCircle(x1 + 4.dpToPx(), y1, 4.dpToPx(), outerDotPaint)
                                canvas?.drawCircle(x1 + 4.dpToPx(), y1, 2.dpToPx(), innerDotPaint)
                                canvas?.drawCircle(x2, y2, 4.dpToPx(), outerDotPaint)
                                canvas?.drawCircle(x2, y2, 2.dpToPx(), innerDotPaint)
                            }

                            1 -> {
                                canvas?.drawCircle(x2 - 4.dpToPx(), y2, 4.dpToPx(), outerDotPaint)
                                canvas?.drawCircle(x2 - 4.dpToPx(), y2, 2.dpToPx(), innerDotPaint)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        unitHeight = viewHeight / 8f
    }

    fun setWeights(value: MutableList<Float>) {
        // The values are copied into the view's own list, so later changes to the caller's list
        // only show after setWeights is called again.
        weights.clear()
        weights.addAll(value)
        invalidate()
    }

}
