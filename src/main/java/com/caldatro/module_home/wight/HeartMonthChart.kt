/*
 * Draws a monthly chart: five horizontal scale lines with values on the right, a vertical gradient
 * marker at the selected x, a yellow band with a bump and a pink circle under the selection, and
 * date labels placed every seven columns. The data is either a polyline of single values (rest
 * mode) or per-column bars and dots parsed from "low-high" strings. onSizeChanged derives the
 * geometry (cellHeight, originX, maxX, stepX) that every draw and touch step reads. Touch handling
 * moves selectedX by dragging, tapping or swiping and snaps it to a column, and onDraw then
 * highlights that column and reports it through onValueSelected. setRest switches mode, rescales
 * the axis, recomputes the layout and replays a 0-to-1 grow animation.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.common.ui.ColorRes.black
import app.common.ui.ColorRes.blue
import app.common.ui.ColorRes.gray
import app.common.ui.ColorRes.green
import app.common.ui.ColorRes.pink
import app.common.ui.ColorRes.red
import app.common.ui.ColorRes.yellow
import app.ui.animation.FloatEvaluator
import com.blankj.utilcode.util.ColorUtils.getColor
import com.caldatro.lib_common.utils.dp2px
import com.caldatro.lib_common.utils.sp2px
import kotlin.math.abs

/**
 * The height is split into eighths: scale lines at cells 1 to 5, the data baseline (baseValue) at
 * cell 5, and the selection band at cell 7. Each valueRange above baseValue raises a point by one
 * cell.
 */
class HeartMonthChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Chooses the data source: true draws values as a polyline and false draws rangeLabels as
     * columns. Touch snapping follows the same flag.
     */
    private var rest = false
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set on ACTION_DOWN only when the press lands within 60 px of the selection circle. It
     * decides whether later moves drag the selection.
     */
    private var dragging = false
    /**
     * Center of the first column: the margin plus half the first date label's width, so that label
     * is not clipped.
     */
    private var originX = 0f
    /**
     * Center of the last column, which leaves room on the right for twice the width of the top
     * scale label.
     */
    private var maxX = 0f
    private var cellHeight = 0f
    private var stepX = 0f
    private var labelSpacing = 0f
    /**
     * Receives the column index and its text: a number in rest mode, a range string otherwise. It
     * can fire many times for one column, from move events and from every redraw.
     */
    var onValueSelected: ((index: Int, value: String) -> Unit)? = null
    /**
     * Receives true when the finger moved right and false when it moved left.
     */
    var onSwipe: ((next: Boolean) -> Unit)? = null

    private var width = 0f
    private var height = 0f
    private lateinit var paintLine: Paint
    private lateinit var paintGradientLine: Paint
    private lateinit var paintPolyline: Paint
    private lateinit var paintXText: Paint
    private lateinit var paintYText: Paint
    private lateinit var paintPillar: Paint
    private lateinit var paintRound: Paint
    private lateinit var paintBessel: Paint
    private var animator: ValueAnimator? = null

    /**
     * 全局动画进度(0--1)
     */
    private var animatedFraction = 0f
    /**
     * Shared x of the marker, the bump and the highlighted column. Snapped values equal originX +
     * stepX * index exactly, which the == checks in drawData rely on.
     */
    private var selectedX = 0f
    private lateinit var bezelPath: Path
    /**
     * Only the first label is measured for originX, so this list must not be empty when layout
     * runs.
     */
    private var dateLabels = mutableListOf<String>("11/11")
    /**
     * Value drawn on the bottom scale line (cell 5).
     */
    private var baseValue = 40f
    /**
     * Value span covered by one cell of height.
     */
    private var valueRange = 45
    private var rangeLabels = mutableListOf<String>()
    private var values = mutableListOf<Int>()

    private var animationDuration = 500L

    /**
     * Radius of the selection circle and the unit that sizes the bump.
     */
    private val heartSize = dp2px(12f)
    private val leftPoint = Point()
    private val topPoint = Point()
    private val leftControl = Point()
    private val topControl = Point()
    private var midPoint = Point()
    private val rightPoint = Point()
    private val rightControl = Point()
    private val bottomControl = Point()
    private val axisMargin = dp2px(20f)
    /**
     * Top scale value. Its text width sets the right-hand reserve in onSizeChanged.
     */
    private var maxLabel = 0
    /**
     * One-based: the selection starts at column selectedIndex - 1, so 1 puts it on the first
     * column.
     */
    private var selectedIndex = 0


    init {
        // Uses a software layer, so all drawing in this view runs on the CPU.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        bezelPath = Path()
        initPaints()
        maxLabel = 1
        selectedIndex = 1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // A drag starts only near the heart. A press anywhere else is treated as a tap or
                // a swipe when it is released.
                dragging =
                    abs(event.x - selectedX) < 60f && abs(event.y - cellHeight * 7) < 60f
            }

            MotionEvent.ACTION_MOVE -> {
                // Only mostly horizontal moves count, so a vertical gesture does not move the
                // selection.
                if (abs(event.y - touchDownY) < abs(event.x - touchDownX)) {
                    if (dragging) {
                        selectedX = event.x
                        invalidate()
                        if (rest) {
                            values.forEachIndexed { index, value ->
                                if (abs(originX + stepX * index - selectedX) < stepX / 2) {
                                    onValueSelected?.invoke(index, value.toString())
                                }
                            }
                        } else {
                            for (index in rangeLabels.indices) {
                                if (abs(originX + stepX * index - selectedX) < stepX / 2) {
                                    onValueSelected?.invoke(index, rangeLabels[index])
                                }
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    //修正位置
                    if (selectedX < originX) {
                        selectedX = originX
                        invalidate()
                    }
                    if (selectedX > maxX) {
                        selectedX = maxX
                        invalidate()
                    }
                    // After clamping, the selection snaps to the column whose center is within
                    // half a step. For example, with originX 40 and stepX 30, a release at 101
                    // snaps to 100 (index 2).
                    if (rest) {
                        for (index in values.indices) {
                            var point = originX + stepX * index
                            if (abs(point - selectedX) < stepX / 2) {
                                selectedX = point
                                invalidate()
                            }
                        }
                    } else {
                        for (index in rangeLabels.indices) {
                            var point = originX + stepX * index
                            if (abs(point - selectedX) < stepX / 2) {
                                selectedX = point
                                invalidate()
                            }
                        }
                    }
                } else {
                    // A release more than one step from the press is a swipe. For example, with
                    // stepX 30, a press at 200 and a release at 150 calls onSwipe(false).
                    if (abs(event.x - touchDownX) > stepX) {
                        onSwipe?.invoke(event.x > touchDownX)
                    } else {
                        // A tap snaps to the column nearest the release point, without clamping. A
                        // tap more than half a step outside every column leaves the selection
                        // unchanged.
                        if (rest) {
                            //获取到离得最近的那个柱子位置作为爱心位置
                            values.forEachIndexed { index, _ ->
                                var point = originX + stepX * index
                                if (abs(point - event.x) < stepX / 2) {
                                    selectedX = point
                                    invalidate()
                                }
                            }
                        } else {
                            for (index in rangeLabels.indices) {
                                var point = originX + stepX * index
                                if (abs(point - event.x) < stepX / 2) {
                                    selectedX = point
                                    invalidate()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every event is consumed, so the view keeps receiving the move and up events of the
        // gesture.
        return true
    }


    /**
     * Runs on layout and is also called from setRest. stepX is derived from rangeLabels in both
     * modes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        //高度分为八等分
        cellHeight = height / 8
        //x轴 起点X
        originX = axisMargin + paintXText.measureText(dateLabels[0]) / 2
        //x轴 终点X
        maxX = width - axisMargin - paintYText.measureText(maxLabel.toString()) * 2

        // The divisor is kept at one or more, so with fewer than two labels stepX is the whole axis
        // width. Example: originX 40, maxX 340, 11 labels gives stepX 30.
        stepX = (maxX - originX) / (rangeLabels.size - 1).coerceAtLeast(1)
        //日期标签的间隙(7 格)
        labelSpacing = 7 * stepX
        //爱心初始所在的 x 坐标
        selectedX = originX + stepX * (selectedIndex - 1)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The call order sets the overlap: data over scale lines, the yellow band over anything
        // below cell 7, and date labels last so they draw on top.
        drawYAxis(canvas)
        drawGradientLine(canvas)
        drawData(canvas)
        drawHeart(canvas)
        drawXLabels(canvas)
    }

    private fun drawXLabels(canvas: Canvas) {
        dateLabels.forEachIndexed { index, label ->
            val positionX = originX + labelSpacing * index
            val distance = abs(positionX - selectedX)
            var positionY = cellHeight * 7 - 10
            // A label within half a label gap of the selection turns bold and rises up to 40 px.
            // For example, with labelSpacing 210 and distance 52.5, it rises (1 - 0.25) * 40 = 30
            // px.
            if (distance < labelSpacing / 2) {
                paintXText.typeface = Typeface.DEFAULT_BOLD
                positionY -= (1 - distance / labelSpacing) * 40
            } else {
                // The typeface is reset here because the shared paint keeps its last setting.
                paintXText.typeface = Typeface.DEFAULT
            }
            canvas.drawText(label, positionX, positionY, paintXText)
        }
    }

    private fun drawYAxis(canvas: Canvas) {
        //5 条刻度线及其刻度值
        for (index in 1..5) {
            canvas.drawLine(
                axisMargin,   //开始点的 X
                cellHeight * index,  //开始点的 Y
                width - axisMargin,    //结束点的 X
                cellHeight * index,  //结束点的 Y
                paintLine
            )
            val i = (baseValue + (4 - (index - 1)) * valueRange).toInt()
            //文本的 X轴
            val textPointX = width - axisMargin

            // Each value is right-aligned at the line end, 10 px above its line.
            val textPointY = cellHeight * (index - 0) - 10
            canvas.drawText(
                i.toString(), textPointX, textPointY, paintYText
            )
        }
    }


    /**
     * 初始化画笔
     */
    private fun initPaints() {
        //刻度线画笔
        paintLine = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = getColor(red)
        }

        //渐变射线画笔
        paintGradientLine = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        //刻度值绘制文字的画笔
        paintXText = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = sp2px(12f)
            textAlign = Paint.Align.CENTER
            color = getColor(green)
        }

        paintYText = Paint().apply {
            isAntiAlias = true
            textSize = sp2px(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.RIGHT
            color = getColor(yellow)
        }

        paintPolyline = Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = 4f
            isAntiAlias = true
            color = getColor(black)
        }

        paintPillar = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = getColor(red)
        }

        paintRound = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = getColor(pink)
        }

        paintBessel = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = getColor(yellow)
        }
    }

    /**
     * 启动动画
     */
    private fun startAnimation() {
        // 初始化动画 属性动画
        animator?.cancel()
        // animatedFraction rises from 0 to 1 over animationDuration. drawData multiplies every
        // height above the baseline by it, so the data grows up from cell 5. Cancelling first
        // makes a restart begin again at 0.
        animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator() //先慢 后快 再慢
            addUpdateListener { animation -> onAnimatedValueUpdate(animation) }
            duration = animationDuration
            start()
        }
    }


    /**
     * 动画关键点 执行的回调函数
     *
     * @param animation ValueAnimator
     */
    private fun onAnimatedValueUpdate(animation: ValueAnimator) {
        animatedFraction = animation.animatedValue as Float
        postInvalidate() //重绘
    }


    /**
     * 绘制渐变射线
     */
    private fun drawGradientLine(canvas: Canvas) {
        //定义线性渐变 shader
        val linearGradient = LinearGradient(
            selectedX,
            cellHeight * 1,                    //渐变开始点
            selectedX,
            cellHeight * 6,                    //渐变结束点
            intArrayOf(
                getColor(red), getColor(blue), getColor(gray)
            ),        //渐变颜色
            null, Shader.TileMode.MIRROR
        )
        //设置渐变 shader
        paintGradientLine.setShader(linearGradient)
        // Before layout, cellHeight is 0 and the line is skipped.
        if (cellHeight > 0) {
            canvas.drawLine(selectedX,
                cellHeight * 1,
                selectedX - 0,
                cellHeight * 6,
                paintGradientLine)
        }
    }


    private fun drawData(canvas: Canvas) {
        //绘制静息模式
        if (rest) {
            paintPolyline.color = getColor(blue)
            //绘制折线
            values.forEachIndexed { index, i ->
                //画线
                if (index < values.size - 1) {
                    val startX = originX + index * stepX
                    // y is 5 * cellHeight minus one cell per valueRange above baseValue, scaled by
                    // the animation. For example, value 60 in rest mode (range 10) at full
                    // progress sits two cells up, at 3 * cellHeight.
                    val startY =
                        cellHeight * 5 - ((i.toFloat() - baseValue) / valueRange) * cellHeight * animatedFraction
                    val endX = originX + stepX * (index + 1)
                    val endY = cellHeight * 5 - ((values[index + 1].toFloat() - baseValue) / valueRange) * cellHeight * animatedFraction
                    // A segment is drawn only when both of its ends are positive, so zero or
                    // negative values leave gaps.
                    if (i > 0 && values[index + 1] > 0) {
                        canvas.drawLine(startX, startY, endX, endY, paintPolyline)
                    }

                }
            }

            //画点
            values.forEachIndexed { index, i ->
                var point = originX + stepX * index
                val positionY =
                    cellHeight * 5 - ((i.toFloat() - baseValue) / valueRange) * cellHeight * animatedFraction
                // Only positive values get a point: a gray disc of radius 8 with a red center of
                // radius 4.
                if (i > 0) {
                    paintPolyline.color = getColor(gray)
                    canvas.drawCircle(point, positionY, 8.0f, paintPolyline)
                    paintPolyline.color = getColor(red)
                    canvas.drawCircle(point, positionY, 4.0f, paintPolyline)
                    //绘制点被选中后
                    if (selectedX == point) {
                        canvas.drawCircle(point, positionY, 12.0f, paintPolyline)
                        paintPolyline.color = getColor(blue)
                        canvas.drawCircle(point, positionY, 8.0f, paintPolyline)
                    }
                }
                // This is reported even for a non-positive value, and on every redraw while the
                // selection stays on this column.
                if (selectedX == point) {
                    onValueSelected?.invoke(index, i.toString())
                }
            }
        }
        //非静息模式
        else {
            //绘制柱子
            rangeLabels.forEachIndexed { index, s ->
                val point = originX + stepX * index
                val startX = point - stepX / 2
                val endX = point + stepX / 2
                // A column is highlighted when selectedX lies strictly inside its one-step-wide
                // slot.
                if (selectedX < endX && selectedX > startX) {
                    paintPillar.color = getColor(red)
                    onValueSelected?.invoke(index, s)
                } else {
                    paintPillar.color = getColor(yellow)
                }
                // Only strings longer than three characters are drawn, split on '-' into low and
                // high, for example "60-100". Shorter strings draw nothing but can still be
                // selected and reported.
                if (s.length > 3) {
                    val split = s.split("-")
                    //最大值
                    val high = split[1].toFloat()
                    //最小值
                    val low = split[0].toFloat()
                    // A span under 5 is drawn as a radius-10 dot at the midpoint. For example,
                    // "60-62" with baseValue 40 and range 45 puts the dot at 61, which is (61 -
                    // 40) / 45 ≈ 0.47 cell above the baseline.
                    if (split[1].toFloat() - split[0].toFloat() < 5) {
                        val positionY =
                            cellHeight * 5 - ((high / 2 + low / 2 - baseValue) / valueRange) * cellHeight * animatedFraction
                        canvas.drawCircle(
                            originX + stepX * index, positionY, 10f, paintPillar,
                        )
                    } else {
                        // Otherwise a 10 px wide rounded bar runs from high at the top to low at
                        // the bottom.
                        val rectF = RectF(originX + stepX * index - 5,
                            cellHeight * 5 - ((high - baseValue) / valueRange) * cellHeight * animatedFraction,
                            originX + stepX * index + 5,
                            cellHeight * 5 - ((low - baseValue) / valueRange) * cellHeight * animatedFraction)
                        canvas.drawRoundRect(rectF, 5f, 5f, paintPillar)
                    }
                }
            }
        }
    }

    private fun drawHeart(canvas: Canvas) {
        // Points hold integers, so coordinates are truncated. The bump spans 3 * heartSize on each
        // side of selectedX and peaks 1.25 * heartSize above cell 7. For example, heartSize 36 px
        // gives a bump 216 px wide and 45 px tall.
        leftPoint.set((selectedX - heartSize * 3).toInt(),
            (cellHeight * 7).toInt())
        topPoint.set(selectedX.toInt(),
            ((cellHeight * 7) - heartSize - heartSize / 4).toInt())
        // midPoint now refers to the same object as topPoint, so rightControl is computed from the
        // peak.
        midPoint = topPoint
        rightPoint.set((selectedX + heartSize * 3).toInt(), (cellHeight * 7).toInt())
        leftControl.set((leftPoint.x + heartSize + heartSize / 4).toInt(), leftPoint.y)
        topControl.set((topPoint.x - heartSize * 2 + heartSize).toInt(), topPoint.y)
        rightControl.set((midPoint.x + heartSize * 2 - heartSize).toInt(), midPoint.y)
        bottomControl.set((rightPoint.x - heartSize - heartSize / 4).toInt(), rightPoint.y)
        // The outline starts at the left edge at cell 7, rises through two cubic curves to the
        // peak and back to cell 7, then runs along the right edge and the bottom. It is closed and
        // filled yellow.
        bezelPath.reset()
        bezelPath.moveTo(0f, (cellHeight * 7).toFloat())
        bezelPath.lineTo(leftPoint.x.toFloat(), leftPoint.y.toFloat())
        bezelPath.cubicTo(leftControl.x.toFloat(),
            leftControl.y.toFloat(),
            topControl.x.toFloat(),
            topControl.y.toFloat(),
            topPoint.x.toFloat(),
            topPoint.y.toFloat())
        bezelPath.cubicTo(rightControl.x.toFloat(),
            rightControl.y.toFloat(),
            bottomControl.x.toFloat(),
            bottomControl.y.toFloat(),
            rightPoint.x.toFloat(),
            rightPoint.y.toFloat())
        bezelPath.lineTo(width.toFloat(), (cellHeight * 7).toFloat())
        bezelPath.lineTo(width.toFloat(), height.toFloat())
        bezelPath.lineTo(0f, height.toFloat())
        bezelPath.close()
        canvas.drawPath(bezelPath, paintBessel)

        // The pink circle is centered on selectedX, 5 px below the band's upper edge.
        canvas.drawCircle(selectedX, cellHeight * 7 + 5, heartSize, paintRound)
    }

    fun setRest(isRest: Boolean) {
        rest = isRest
        // Rest mode uses a finer scale of 10 per cell, other modes use 45. maxLabel is used in
        // onSizeChanged to reserve room for the scale labels on the right, so a mode change on a
        // laid-out view recomputes that room right away.
        valueRange = if (rest) 10 else 45
        // For example, baseValue 40 gives 80 in rest mode and 220 otherwise, matching the top
        // scale label.
        maxLabel = baseValue.toInt() + valueRange * 4
        if (getWidth() > 0) onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight())
        // Restarting the animation replays the grow-in from the baseline for the new mode.
        startAnimation()
    }
}
