/*
 * Draws a line chart of integer values on a fixed 40 to 220 vertical scale, with five grid lines,
 * right-hand axis labels, x labels chosen by a calendar type, and a movable indicator line that
 * sits above a hump-shaped cursor. setCurrentType picks the labels and how many points span the
 * width (144, 7, 31 or 12). setData loads the values and moves the indicator to the last value
 * above 80. onSizeChanged sets the plot bounds that every draw and touch step uses. Drags and taps
 * move indicatorX and snap it to a point's x; onDraw then matches that exact x to ring the point
 * and report it through the listener.
 */
package com.caldatro.module_home.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.dpToPxFloat
import com.caldatro.lib_common.utils.spToPx
import com.caldatro.lib_common.utils.spToPxFloat
import com.brarivia.lib_base.utils.getLogTag

import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources

import kotlin.math.abs

/**
 * The only constructor requires a non-null AttributeSet, so the view is created with layout
 * attributes.
 */
class YMWDDetailsPolylineChart constructor(context: Context, attrs: AttributeSet) :
    View(context, attrs) {

    // 尺寸参数
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Right-hand margin: the right side reserves leftPadding plus endPadding plus innerPadding,
     * and the y labels begin innerPadding to the right of chartRight.
     */
    private val endPadding = dpToPx(24).toFloat()
    private val labelOffset = dpToPx(10).toFloat()
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Decided on ACTION_DOWN and read by MOVE and UP, so a gesture is either a drag for its whole
     * length or a tap or swipe.
     */
    private var canDragIndicator = false
    private val innerPadding = dpToPx(8).toFloat()
    /**
     * Y of the top grid line (value 220); the plot's bottom edge, for value 40, is topPadding +
     * chartHeight.
     */
    private val topPadding = dpToPx(10).toFloat() // 顶部预留更多空间
    private val chartHeight = dpToPx(150).toFloat() // 绘制图表高度
    /**
     * Set to chartHeight / 8 in onSizeChanged and only tested for being above zero in
     * drawIndicatorLine, so the indicator line appears only after the first layout.
     */
    private var gridSpacing = 0f
    /**
     * Bottom edge of the cursor hump; x labels sit 10dp above it, and the cursor fill covers
     * everything below it.
     */
    private val baselineY = dpToPx(195).toFloat()

    // 图表区域边界
    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Horizontal pixels between consecutive values; the divisor depends on mCalendarType, so the
     * last expected point lands on chartRight.
     */
    private var stepWidth = 0f
    /**
     * Distance between x labels; it depends only on the label count, not on stepWidth.
     */
    private var labelSpacing = 0f
    /**
     * Receives the index, the value, isRest and restHeart for the point under the indicator.
     */
    private var onPointSelected: ((Int, Int, Boolean, Int) -> Unit)? = null

    // 标签数据
    private val timeLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")// 时
    private val weekLabels = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday),
    )// 周
    private val monthLabels = arrayOf(
        "01",
        "02",
        "03",
        "04",
        "05",
        "06",
        "07",
        "08",
        "09",
        "10",
        "11",
        "12"
    )// 月

    // 数据点 - 使用指定的数据表现图表
    private val values = mutableListOf<Int>()

    /**
     * Starts as the weekday names; setCurrentType replaces it, and its size sets labelSpacing on
     * each draw.
     */
    private var currentLabels = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday),
    )


    // 绘制相关
    private val gridPaint = Paint()
    private val lineGradientPaint = Paint()
    private val xLabelPaint = Paint()
    private val yLabelPaint = Paint()
    private val dataPaint = Paint()
    private val areaPaint = Paint()

    /**
     * Listed from top to bottom, 45 apart. The (v - 40) / 180 mapping used for the data puts each
     * of these values exactly on one of the five grid lines.
     */
    private var yAxisValues = arrayOf(220, 175, 130, 85, 40)

    // 滑动指示器相关属性
    private var indicatorX: Float = 0f // 当前指示器位置
    private val cursorPaint = Paint()
    private val cursorAreaPaint = Paint()
    /**
     * Radius of the cursor knob; the hump is built from multiples of it.
     */
    private val touchRadius = dpToPxFloat(10.0f)


    // 指示器曲线的路径点
    private val leftPoint = Point()
    private val peakPoint = Point()
    private val leftControl = Point()
    private val peakControl = Point()
    private var midPoint = Point()

    private val rightPoint = Point()
    private val rightControl = Point()
    private val rightEndControl = Point()
    /**
     * drawNoData casts this to BitmapDrawable, so the resource must decode to a bitmap drawable.
     */
    private var noDataDrawable= resources.getDrawable(DrawableIds.ic_nodata)
    private val noDataPaint = Paint()
    /**
     * Also subtracted on the right side, so the plot is inset by this amount at both ends.
     */
    private val leftPadding = dpToPxFloat(24.00f)

    // 路径复用对象
    private val segmentPath = Path()
    private val areaPath = Path()
    /**
     * When true, the line is drawn lighter, a horizontal line is drawn at restHeart, and the point
     * ring and the draw-time listener call are skipped.
     */
    private var isRest: Boolean = false
    private var restHeart: Int = 0

    /**
     * Returns this so that the call can be chained with setData.
     */
    fun setOnPointSelectedListener(l: (Int, Int, Boolean, Int) -> Unit): YMWDDetailsPolylineChart {
        onPointSelected = l
        return this
    }

    /**
     * Uses postInvalidate, so it may be called from a thread other than the UI thread.
     */
    fun setRestState(isRest: Boolean, restHeart: Int) {
        this.isRest = isRest
        this.restHeart = restHeart
        postInvalidate()
    }

    /**
     * Runs after the property initializers above, so every Paint already exists when initPaints
     * configures it.
     */
    init {
        // 使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }

    private fun initPaints() {

        noDataPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPxFloat(12.0f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(ColorRes.color_c0c0c0)
        }

        // 网格线画笔
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ColorUtils.getColor(ColorRes.color_F1F1F1)
        }

        // 数据线渐变画笔
        lineGradientPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        areaPaint.apply {
            style = Paint.Style.FILL
        }

        xLabelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPxFloat(12.0f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(ColorRes.color_c0c0c0)
        }

        yLabelPaint.apply {
            isAntiAlias = true
            textSize = spToPx(12)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(ColorRes.color_c0c0c0)
        }

        // 数据点画笔
        dataPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dpToPxFloat(1.5f)
            isAntiAlias = true
            color = ColorUtils.getColor(ColorRes.black)
        }
        cursorPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(ColorRes.white)
        }

        cursorAreaPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(ColorRes.color_F2F3F5)
        }
    }



    /**
     * Replaces the values, recomputes stepWidth from the current type, and places the indicator.
     * It relies on chartRight from onSizeChanged. If the call comes before layout, the step is
     * computed from chartRight = 0. Types other than the four listed keep the previous stepWidth.
     */
    fun setData(value: List<Int>, restHeart: Int): YMWDDetailsPolylineChart {
        this.restHeart = restHeart
        this.values.apply {
            clear()
            addAll(value)
        }

        // 重新计算步长

        when (mCalendarType) {
            0   -> {

                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 143f//日
            }

            148 -> {
                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 6f//周
            }

            2   -> {
                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 30f//当前
            }

            3   -> {
                stepWidth = (chartRight - leftPadding - innerPadding) / 11f//月
            }
        }
        // Index of the last value above 80; the result is -1 if none qualifies.
        val lastVal = value.indexOfLast { it > 80 }

        // Example: last qualifying index 3 with a step of 50 puts the indicator at chartLeft +
        // 150. If the index is -1, it lands one step left of chartLeft.
        indicatorX = lastVal * stepWidth + chartLeft
        LogUtil.logMessage(this.getLogTag(), "sadfalkf${indicatorX}" + " ----" + stepWidth)
        postInvalidate()
        return this
    }


    /**
     * Always consumes the event. The branches below choose between dragging the indicator,
     * snapping to a tapped point, and reporting a swipe.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {


        // With no data there is nothing to select, but returning true still consumes the gesture.
        if (values.isEmpty()) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Dragging is possible only if the finger lands within 60 pixels horizontally of
                // the current indicator.
                canDragIndicator =
                    abs(event.x - indicatorX) < 60f && abs(event.y) < viewHeight // 允许左右滑动的灵敏度

            }
            MotionEvent.ACTION_MOVE -> {
                // Moves the indicator only while the gesture is more horizontal than vertical.
                if (abs(event.y - downY) < abs(event.x - downX) && canDragIndicator) {
                    indicatorX = event.x

                    // Reports each point whose x is within half a step of the finger. Example:
                    // with a step of 40, a finger 15 pixels from index 4 reports index 4.
                    values.forEachIndexed { index, value ->

                        val indexX = chartLeft + index * stepWidth

                        // 找到最接近的数据点
                        if (abs(indexX - indicatorX) < stepWidth / 2) {
                            onPointSelected?.invoke(index, value, isRest, restHeart)

                        }
                    }


                    // 限制在图表区域内
                    if (indicatorX < chartLeft) indicatorX = chartLeft
                    // With the line above, keeps the indicator between chartLeft and chartRight.
                    // Because this clamp runs after the reporting loop, a finger far outside the
                    // plot reports no point.
                    if (indicatorX > chartRight) indicatorX = chartRight
                    invalidate()
                }

            }

            MotionEvent.ACTION_UP   -> {

                // After a drag, the indicator is clamped and then snapped exactly onto the nearest
                // point, so that drawData's == match can ring it.
                if (canDragIndicator) {

                    // 限制在图表区域内
                    if (indicatorX < chartLeft) {
                        indicatorX = chartLeft
                        invalidate()
                    }
                    if (indicatorX > chartRight) {
                        indicatorX = chartRight
                        invalidate()
                    }

                    // Snaps to the point within half a step. Example: step 40, indicator at
                    // chartLeft + 95: index 2 at 80 is 15 away and wins.
                    values.forEachIndexed { index, _ ->
                        val indexX = chartLeft + index * stepWidth

                        // 找到最接近的数据点
                        if (abs(indexX - indicatorX) < stepWidth / 2) {
                            indicatorX = indexX
                            invalidate()
                        }
                    }
                } else {
                    // A release more than one step away horizontally counts as a swipe and does
                    // not move the indicator.
                    if (abs(event.x - downX) > stepWidth) {
                        // The argument is true when the finger ended to the right of where it went
                        // down.
                        onSwipeListener?.invoke(event.x > downX)
                    } else {


                        // A short tap snaps the indicator to the point within half a step of the
                        // tap. A tap between points farther than that leaves it unchanged.
                        values.forEachIndexed { index, _ ->
                            val indexX = chartLeft + index * stepWidth

                            // 找到最接近的数据点
                            if (abs(indexX - event.x) < stepWidth / 2) {
                                indicatorX = indexX // 精确对齐到数据点
                                invalidate() // 触发重绘
                            }
                        }
                    }
                }
            }

        }

        return true
    }

    /**
     * Sets all geometry from the new size. chartLeft and chartRight are used by every draw and
     * touch method.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // Only its being above zero is used, as the gate in drawIndicatorLine.
        gridSpacing = chartHeight / 8
        chartLeft = leftPadding + innerPadding

        // The right inset is larger than the left by endPadding, leaving room for the y labels.
        chartRight = viewWidth - leftPadding - endPadding - innerPadding
        // There is one fewer gap than labels; for example, seven weekday labels give six gaps.
        labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
        // The divisor follows mCalendarType, with the type 0 divisor for other types. drawData recomputes stepWidth
        // from the type before each draw.
        stepWidth = (chartRight - leftPadding - innerPadding) / when (mCalendarType) { 148 -> 6f; 2 -> 30f; 3 -> 11f; else -> 143f }//当前
        val lastVal = values.indexOfLast { it > 0 }

        // Unlike setData, this uses the last value above 0. An index of -1 again places the
        // indicator one step left of chartLeft.
        indicatorX = lastVal * stepWidth + chartLeft


    }

    /**
     * Draw order matters. The indicator line comes first, so data is painted over it. The cursor
     * comes last, so its fill hides anything below baselineY.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // labelSpacing is recomputed on every draw, because setCurrentType changes the label count
        // without recomputing it.
        if (values.isEmpty()) {
            labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
            drawNoData(canvas)
            drawXLabels(canvas)
            drawCursor(canvas)
            // Set after drawing, so this frame shows the cursor at its previous spot. Later frames
            // with no data put it off-screen to the left.
            indicatorX = -100f
        } else {
            labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
            drawIndicatorLine(canvas)
            drawYLabels(canvas)
            // 绘制数据点和连线
            drawData(canvas)
            // 绘制X轴标签
            drawXLabels(canvas)

            drawCursor(canvas)


        }
    }

    // 绘制Y轴标签
    private fun drawYLabels(canvas: Canvas) {
        // At a density of 1 (chartHeight 150, topPadding 10), restHeart 60 gives 150 - 16.7 + 10 =
        // 143.3.
        val restY =
            chartHeight - ((restHeart - 40) / 180.0f * chartHeight) + topPadding
        // 绘制水平网格线
        for (i in 0..4) {
            // Five lines a quarter of chartHeight apart, from topPadding down to the plot bottom.
            canvas.drawLine(
                leftPadding + innerPadding,
                topPadding + chartHeight / 4 * i,
                viewWidth - leftPadding - endPadding - innerPadding,
                topPadding + chartHeight / 4 * i,
                gridPaint
            )

            yLabelPaint.color = ColorUtils.getColor(ColorRes.color_c0c0c0)
            if (isRest) {
                // In the rest state, an axis label is hidden when it lies within 25 pixels of the
                // rest label. Example: restY 143.3 against 122.5 + 10 for the 85 line gives 10.8,
                // so "85" is hidden, while "40" (26.7 away) stays.
                if (abs(restY - (topPadding + chartHeight / 4 * i + labelOffset)).toFloat() > 25) {

                    canvas.drawText(
                        yAxisValues[i].toString(),
                        viewWidth - leftPadding - endPadding,
                        topPadding + chartHeight / 4 * i + labelOffset / 2,
                        yLabelPaint
                    )
                }
            } else {
                canvas.drawText(
                    yAxisValues[i].toString(),
                    viewWidth - leftPadding - endPadding,
                    topPadding + chartHeight / 4 * i + labelOffset / 2,
                    yLabelPaint
                )
            }

            // True only on the last pass, where the restHeart label is drawn in the highlight
            // color at its own height.
            if (i + 1 > 4) {
                if (isRest) {
                    if (restHeart > 0) {
                        yLabelPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
                        canvas.drawText(
                            restHeart.toString(),
                            viewWidth - leftPadding - endPadding,
                            restY,
                            yLabelPaint
                        )
                    }

                }
                break
            }
        }

    }

    // 绘制无数据占位图
    private fun drawNoData(
        canvas: Canvas
    ){
        val bitmapDrawable = noDataDrawable as BitmapDrawable
        // Centered horizontally, 16dp from the top, using the bitmap's pixel width.
        canvas.drawBitmap(bitmapDrawable.bitmap,width/2f-bitmapDrawable.bitmap.width/2,dpToPx(16).toFloat(),noDataPaint)
    }

    /**
     * Places labels evenly from chartLeft. A label within half a label gap of the indicator turns
     * black and rises.
     */
    private fun drawXLabels(canvas: Canvas) {
        currentLabels.forEachIndexed { index, label ->
            val x = chartLeft + index * labelSpacing

            // 距离指示器越近标签越靠上并高亮
            val distance = abs(x - indicatorX)
            val size = labelSpacing / 2 // 最大影响范围

            // 标签基准纵坐标
            var y = baselineY - dpToPx(10).toFloat()


            // The rise is (1 - distance / labelSpacing) * 30 pixels, between 30 when directly
            // under the indicator and just over 15 at the half-gap edge.
            if (distance < size) {
                xLabelPaint.color = ColorUtils.getColor(ColorRes.color_000000)
                y -= (1 - distance / labelSpacing) * 30f
            } else {
                xLabelPaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0)
            }
            canvas.drawText(label, x, y, xLabelPaint)
        }
    }


    /**
     * Codes handled: 0, 148, 2 and 3. Other codes leave stepWidth unchanged in setData and
     * drawData, and onSizeChanged gives them the type 0 divisor.
     */
    var mCalendarType = 0

    /**
     * Only swaps the labels and the type. It does not invalidate, and codes outside the four keep
     * the previous labels.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (currentDay) {
            0   -> {
                currentLabels = timeLabels
            }

            148 -> {
                currentLabels = weekLabels
            }

            3   -> {

                currentLabels = monthLabels
            }

            2   -> {
                // Four labels spread evenly over the width, independent of the 31 positions given
                // by the step count.
                currentLabels = arrayOf("01/01", "01/10", "01/20", "01/31")
            }
        }
    }

    // 绘制数据曲线及区域
    private fun drawData(canvas: Canvas) {


        // 根据日历类型计算步长
        when (mCalendarType) {
            // Recomputed on every draw, so a type change made after setData takes effect at the
            // next draw.
            0   -> {
                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 143f//日
            }

            148 -> {
                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 6f//周

            }

            2   -> {
                stepWidth =
                    (chartRight - leftPadding - innerPadding) / 30f//当前
            }

            3   -> {
                stepWidth = (chartRight - leftPadding - innerPadding) / 11f//月
            }
        }
        // 画分段区域
        values.forEachIndexed { index, value ->
            if (index < values.size - 1) {
                // 当前点和下一个点（端点）
                val x1 = chartLeft + index * stepWidth
                // Example: value 130 maps to (90 / 180) = 0.5, which is the middle of the plot.
                // Values below 40 fall under the plot's bottom edge.
                val y1 = chartHeight - ((value - 40) / 180.0f) * chartHeight + topPadding
                val x2 = chartLeft + (index + 1) * stepWidth
                val y2 = chartHeight - ((values[index + 1] - 40) / 180.0f) * chartHeight + topPadding

                // 绘制分段区域
                if (value > 0) {
                    // A filled trapezoid needs both ends above 0. A positive point with
                    // non-positive neighbors on both sides gets an 8-pixel strip instead. A run's
                    // last positive point gets no extra fill.
                    if (values[index + 1] > 0) {
                        // 正常分段区域
                        drawAreaSegment(x1, y1, x2, y2, canvas)
                    } else if ((index == 0) || values[index - 1] <= 0) {
                        // 端点为0时，画个固定宽度的短柱状区域，避免断层

                        drawAreaSegment(
                            x1 - 4,
                            y1,
                            x1 + 4,
                            y1,
                            canvas
                        )
                    }
                }
            }

        }

        // 绘制折线
        dataPaint.color =
            if (isRest) ColorUtils.getColor(ColorRes.color_FFBDC6) else ColorUtils.getColor(
                ColorRes.color_FF5A70
            )
        // The same rules as the fill pass, except that a lone positive point becomes a 2dp dot.
        // The last index never starts a segment, so it is drawn only as an end point.
        values.forEachIndexed { index, value ->
            if (index < values.size - 1) {
                val x1 = chartLeft + index * stepWidth
                val y1 = chartHeight - ((value - 40) / 180.0f) * chartHeight + topPadding

                val x2 = chartLeft + (index + 1) * stepWidth
                val y2 = chartHeight - ((values[index + 1] - 40) / 180.0f) * chartHeight + topPadding

                // 仅在当前值大于0时绘制这一段线
                if (value > 0) {
                    if (values[index + 1] > 0) {
                        // 两个点都大于0，正常画直线段
                        canvas.drawLine(x1, y1, x2, y2, dataPaint)
                    } else if (index == 0 || values[index - 1] <= 0) {
                        // 单点或前后断层，画点
                        canvas.drawCircle(x1, y1, dpToPxFloat(2f), dataPaint)
                    }
                }
                // Fires on every draw while the indicator sits exactly on a point. The last index
                // is excluded.
                if (indicatorX == x1 && !isRest) {
                    onPointSelected?.invoke(index, value, isRest, restHeart)


                }
            }
        }


        // The ring is a 5dp colored circle with a 3dp white center, drawn after the lines so that
        // it sits on top.
        values.forEachIndexed { index, value ->
            if (index < values.size - 1) {
                val x1 = chartLeft + index * stepWidth
                val y1 = chartHeight - ((value - 40) / 180.0f) * chartHeight + topPadding
                val y2 = values[index + 1]
                if (value > 0 && indicatorX == x1 && !isRest) {
                    dataPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
                    canvas.drawCircle(x1, y1, dpToPx(5).toFloat(), dataPaint)
                    dataPaint.color = ColorUtils.getColor(ColorRes.white)
                    canvas.drawCircle(x1, y1, dpToPx(3).toFloat(), dataPaint)
                    dataPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
                }
            }
        }
        // A horizontal line across the plot at restHeart, using the same mapping as the data.
        if (isRest && restHeart > 0) {
            dataPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
            canvas.drawLine(
                chartLeft,
                chartHeight - ((restHeart - 40) / 180.0f * chartHeight) + topPadding,
                chartRight,
                chartHeight - ((restHeart - 40) / 180.0f * chartHeight) + topPadding,
                dataPaint
            )
        }
    }

    // 绘制分段区域的帮助函数，封装填补逻辑
    private fun drawAreaSegment(x1: Float, y1: Float, x2: Float, y2: Float, canvas: Canvas) {
        // 复用路径对象
        segmentPath.apply {
            reset()
            // A closed region from the plot's bottom edge up to the two points and back down.
            moveTo(x1, chartHeight + topPadding)
            lineTo(x1, y1)
            lineTo(x2, y2)
            lineTo(x2, chartHeight + topPadding)
            lineTo(x1, chartHeight + topPadding)
            close()
        }
        // The gradient starts at the highest value's y for every segment, so all segments share
        // one vertical fade down to the bottom edge.
        val maxValue = values.maxOrNull()
        val startY =
            chartHeight - (if (maxValue == null) {
                0f
            } else {
                (maxValue - 40) / 180.0f
            }) * chartHeight + topPadding
        // A new shader is built for each segment and ends fully transparent at the plot bottom.
        areaPaint.shader = LinearGradient(
            0f, // 渐变起点 X
            startY, // 渐变起点 Y
            0f, // 渐变终点 X (垂直方向)
            chartHeight + topPadding, // 渐变终点 Y
            intArrayOf(
                if (isRest) {
                    ColorUtils.getColor(ColorRes.color_F94A61_70)
                } else {
                    ColorUtils.getColor(ColorRes.color_F94A61_70)
                },
                ColorUtils.getColor(ColorRes.transparent)
            ),
            null,
            Shader.TileMode.MIRROR
        )
        // 绘制区域
        canvas.drawPath(segmentPath, areaPaint)
    }


    /**
     * Called for every event, so while this view receives events a scrolling parent cannot take
     * over the gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 请求父控件不拦截我们的触摸事件
        parent.requestDisallowInterceptTouchEvent(true)
        //事件再给其他处理
        return super.dispatchTouchEvent(ev)
    }

    //绘制当前手指所在位置状态
    private fun drawCursor(canvas: Canvas) {

        // With r = touchRadius, the hump runs from 3r left of the indicator to 3r right of it
        // along baselineY, and peaks 1.25r above it. At r = 10 pixels it is 60 wide and 12.5 high.
        leftPoint.set(
            (indicatorX - 3 * touchRadius).toInt(),
            baselineY.toInt(),
        )
        peakPoint.set(
            (indicatorX).toInt(),
            (baselineY - touchRadius - touchRadius / 4).toInt()
        )
        // Assigns the same Point object, so midPoint always equals peakPoint.
        midPoint = peakPoint
        rightPoint.set(
            (indicatorX + 3 * touchRadius).toInt(),
            baselineY.toInt(),
        )
        leftControl.set(
            (leftPoint.x + touchRadius + touchRadius / 4).toInt(),
            (leftPoint.y)
        )
        // The inner control points sit r to each side of the peak, at peak height, which flattens
        // the top. The outer ones sit 1.25r in from the ends, at base height.
        peakControl.set(
            (peakPoint.x - touchRadius * 2 + touchRadius).toInt(),

            peakPoint.y
        )
        rightControl.set(
            (midPoint.x + touchRadius * 2 - touchRadius).toInt(),
            midPoint.y
        )
        rightEndControl.set(
            (rightPoint.x - touchRadius - touchRadius / 4).toInt(),
            (rightPoint.y)

        )

        // Fills from the left edge along baselineY, over the hump, to the right edge, then down to
        // the view bottom. This covers the x labels' lower area.
        areaPath.apply {
            reset()
            moveTo(0f, baselineY)        // 左下
            lineTo(leftPoint.x.toFloat(), leftPoint.y.toFloat())              // 底部-left
            cubicTo(
                leftControl.x.toFloat(),
                leftControl.y.toFloat(),
                peakControl.x.toFloat(),
                peakControl.y.toFloat(),
                peakPoint.x.toFloat(),
                peakPoint.y.toFloat()
            )
            cubicTo(
                rightControl.x.toFloat(),
                rightControl.y.toFloat(),
                rightEndControl.x.toFloat(),
                rightEndControl.y.toFloat(),
                rightPoint.x.toFloat(),
                rightPoint.y.toFloat()
            )
            lineTo(viewWidth, baselineY)
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewHeight)
            close()
        }

        // The knob below is drawn after the fill, centered 5 pixels under baselineY.
        canvas.drawPath(areaPath, cursorAreaPaint)

        // 绘制触摸区域
        canvas.drawCircle(
            indicatorX,
            baselineY + 5,
            touchRadius,
            cursorPaint
        )
    }

    //绘制标尺线
    private fun drawIndicatorLine(canvas: Canvas) {

        // The shader runs vertically at the indicator's x; all three stops use one color.
        lineGradientPaint.shader = LinearGradient(
            indicatorX, // 渐变起点 X
            topPadding, // 渐变起点 Y
            indicatorX, // 渐变终点 X（垂直方向）
            topPadding + chartHeight, // 渐变终点 Y
            intArrayOf(
                ColorUtils.getColor(ColorRes.color_FDB7C0),
                ColorUtils.getColor(ColorRes.color_FDB7C0),
                ColorUtils.getColor(ColorRes.color_FDB7C0)
            ),

            null,
            Shader.TileMode.MIRROR
        )


        // Skipped until onSizeChanged has run.
        if (gridSpacing > 0) {
            canvas.drawLine(
                indicatorX,
                topPadding,
                indicatorX,
                topPadding + chartHeight,
                lineGradientPaint
            )
        }

    }

    /**
     * Invoked from ACTION_UP with true when the finger moved right by more than one step.
     */
    private var onSwipeListener: ((Boolean) -> Unit)? = null

    companion object {}
}
