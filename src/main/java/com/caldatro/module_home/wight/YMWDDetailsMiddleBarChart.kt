/*
 * Custom Android View that plots one series on a fixed 40–220 value scale, either as vertical
 * range bars built from integer pairs (heart mode) or as a line with a red-to-transparent area
 * fill built from single integers (rest mode). It draws five grid rows, a row of X labels chosen
 * by calendar type, and a draggable selector bump along the bottom. Callers pick the calendar type
 * with setCurrentType (and setMonthLabels for type 2), supply values through setData, and switch
 * modes with setRestMode. onSizeChanged derives the chart edges, slot spacing and initial
 * selection from that same type and data. selectedX is the shared state: touch handling moves and
 * snaps it, drawing highlights the bar, dot and label nearest to it, and both paths report the
 * chosen index through the item-selected callback.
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
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp2px
import com.caldatro.lib_common.utils.dp2pxF
import com.caldatro.lib_common.utils.sp2px
import com.caldatro.lib_common.utils.sp2pxF

import app.home.base.R
import app.ui.animation.FloatEvaluator

import kotlin.math.abs

class YMWDDetailsMiddleBarChart constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    // 数据
    private var heartData = mutableListOf<Pair<Int, Int>>()
    /**
     * Rest-mode values, one per slot. Only values above zero are plotted, and a value of zero or
     * less breaks the line into separate runs. heartData above holds (first, second) pairs drawn
     * as a bar from first at the bottom up to second, and pairs whose first is below 40 are
     * skipped.
     */
    private var restData = mutableListOf<Int>()
    /**
     * Type 0 labels: five labels spread evenly over 24 slots, so label positions do not line up
     * with individual bars.
     */
    private var timeLabels = mutableListOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Type 1 labels, one per weekday slot; for this type the label grid and the bar grid both have
     * six gaps and coincide.
     */
    private var weekDayLabels = mutableListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )
    /**
     * Type 3 labels, one per slot (twelve slots, eleven gaps).
     */
    private var monthLabels = mutableListOf(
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
    )
    /**
     * Labels currently drawn. setCurrentType points this at one of the lists above (sharing the
     * same list object) or builds a new list for type 2. Starts as the weekday set, matching the
     * default mCalendarType of 1.
     */
    private var currentLabels = mutableListOf(
        context.getString(R.string.common_calendar_monday),
        context.getString(R.string.common_calendar_tuesday),
        context.getString(R.string.common_calendar_wednesday),
        context.getString(R.string.common_calendar_thursday),
        context.getString(R.string.common_calendar_friday),
        context.getString(R.string.common_calendar_saturday),
        context.getString(R.string.common_calendar_sunday)
    )

    /**
     * Slot count for calendar type 2; spacing divides the usable width by daysInMonth - 1. Updated
     * by setMonthLabels.
     */
    private var daysInMonth = 30

    /**
     * Grid labels from top to bottom. With the 40..220 mapping, each step of 45 is one quarter of
     * chartHeight, so row i sits at topPadding + chartHeight / 4 * i.
     */
    private val yAxisValues = arrayOf(220, 175, 130, 85, 40)

    /**
     * Only the heart bars read minValue and valueRange. The rest-mode code uses the literals 40
     * and 180 instead, so changing these fields moves the bars but not the line or the grid
     * labels.
     */
    private var minValue = 40f  // Y轴最小值
    private var valueRange = 180  // Y轴刻度范围

    // 样式
    private val labelWidth = dp2px(24)
    /**
     * Half of this is added to each grid label's baseline so the text sits just below its grid
     * line.
     */
    private val textOffset = dp2px(10)

    // 布局
    private val padding = dp2px(8)
    /**
     * chartLeft is leftPadding + padding (32dp). chartRight subtracts leftPadding, labelWidth and
     * padding from the width, leaving a 56dp right margin for the Y labels.
     */
    private val leftPadding = dp2pxF(24f)
    private val topPadding = dp2px(10)
    /**
     * Plot area height for values 40..220. A value v maps to y = topPadding + chartHeight - (v -
     * 40) / 180 * chartHeight; for example, 130 lands at topPadding + 75dp.
     */
    private val chartHeight = dp2px(150)
    /**
     * Y of the selector strip; the X labels are drawn 10dp above it.
     */
    private val baselineY = dp2px(195)
    /**
     * Both edges are 0 until onSizeChanged runs, so any spacing or selection computed before the
     * first layout is recomputed there.
     */
    private var chartLeft = 0f
    private var chartRight = 0f
    /**
     * Half-width of a heart bar and radius of its dot form; set per calendar type in drawBars and
     * setData.
     */
    private var barWidth = dp2px(8)

    // 添加路径对象
    private val path = Path()

    // 画笔
    private val gridPaint = Paint()
    private val linePaint = Paint()
    private val dotPaint = Paint()
    private val labelPaint = Paint()
    private val axisLabelPaint = Paint()
    private val barPaint = Paint()
    private val markerPaint = Paint()
    private val fillPaint = Paint()

    // 尺寸
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * viewHeight / 8 once sized. It is only used to skip the selection line while the view has no
     * height.
     */
    private var axisOffset = 0f
    /**
     * Distance between X labels; recomputed in onDraw because currentLabels can change between
     * frames.
     */
    private var labelSpacing = 0f
    /**
     * Distance between data slots. Slot i is centred at chartLeft + barSpacing * i, and all hit
     * testing and snapping uses this grid.
     */
    private var barSpacing = 0f


    private val areaPaint = Paint()

    private var animDuration = 500L
    /**
     * startAnimation creates a new animator on every call and stores it here.
     */
    private var animator: ValueAnimator? = null

    // 动画值
    private var animationProgress: Float = 0f
    /**
     * X of the selection in view pixels. In rest mode, a slot counts as selected only when
     * selectedX exactly equals its chartLeft + barSpacing * i, so snapping always assigns that
     * exact slot value.
     */
    private var selectedX = 0f  // 默认显示最后一条数据

    // 添加形状路径对象
    private val shapePath = Path()

    /**
     * Sets the selector's size: the bump is six radii wide and 1.25 radii tall, and the white knob
     * uses this radius.
     */
    private val touchRadius = dp2pxF(10f)
    private val pointStart = Point()
    private val pointPeak = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    /**
     * drawSelector reassigns this to the same object as pointPeak, so after the first draw both
     * names refer to one Point.
     */
    private var pointMid = Point()
    private val pointEnd = Point()
    private val controlPoint3 = Point()
    private val controlPoint4 = Point()

    // 添加空状画笔
    var mEmptyPaint = Paint()
    /**
     * Calendar type: 0, 1, 2 and 3 select the time, weekday, month-day and month label sets and
     * spacings. It is public and writable; assigning it directly skips the label switch done in
     * setCurrentType.
     */
    var mCalendarType = 1
    /**
     * drawEmptyState casts this to BitmapDrawable, so the resource must decode to a bitmap.
     */
    private val emptyDrawable: Drawable =
        resources.getDrawable(R.mipmap.ic_nodata)

    init {
        // 使用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }

    /**
     * Configures every paint once. Colors that change per item (bar, label, dot) are overwritten
     * during drawing, and areaPaint gets its shader per segment in drawGradientArea.
     */
    private fun initPaints() {
        // 空状态画笔
        mEmptyPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = sp2pxF(12f)  // 设置字体大小
            textAlign = Paint.Align.CENTER  // 水平居中
            color = context.getColor(R.color.color_c0c0c0)
        }

        areaPaint.apply {
            style = Paint.Style.FILL
            // shader 需要在绘制时设置,因为需要知道坐标
        }

        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ColorUtils.getColor(R.color.color_F1F1F1)
        }

        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.gray)
        }

        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = sp2pxF(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        axisLabelPaint.apply {
            isAntiAlias = true
            textSize = sp2px(12)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(R.color.color_c0c0c0)
        }

        dotPaint.apply {
            style = Paint.Style.FILL
            strokeWidth = dp2px(2)
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.color_FF5A70)
        }


        markerPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.white)
        }

        fillPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(R.color.color_F2F3F5)
        }
    }


    /**
     * Draws one of two layouts. With at least one heart pair whose first is 40 or more, it draws
     * the grid, selection line, bars or rest line, labels, and finally the selector on top.
     * Otherwise it draws the empty image, labels spread over the width minus 34dp on each side,
     * and the selector. hasHeartData gates both layouts even in rest mode, so rest values alone
     * show the empty state.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (hasHeartData()) {
            // 计算标签间距
            labelSpacing =
                (chartRight - chartLeft) / (currentLabels.size - 1)
            drawYGrid(canvas)
            // 绘制选中列
            drawSelectionLine(canvas)
            drawBars(canvas)
            drawXLabels(canvas)
            // 绘制选中点
            drawSelector(canvas)
        } else {
            // Example: a 360dp width with 7 labels gives (360 - 68) / 6 ≈ 48.7dp between labels.
            // Labels still start at chartLeft (32dp), so the last one lands 36dp from the right
            // edge.
            labelSpacing = (viewWidth - dp2px(34) * 2) / (currentLabels.size - 1)
            drawEmptyState(canvas)
            drawXLabels(canvas)
            drawSelector(canvas)
            // Parking the selection at -100px means later empty frames draw the bump to the left
            // of the view's origin; the first empty frame still uses the previous selection.
            selectedX = -100f
        }
    }

    /**
     * Fills everything below baselineY with a smooth bump centred on selectedX, then draws the
     * white knob. The bump starts three radii left of selectedX, rises through two cubic curves to
     * a peak 1.25 radii above the baseline, and returns three radii to the right. With a 10dp
     * radius that is 60dp wide and 12.5dp high.
     */
    private fun drawSelector(canvas: Canvas) {
        // 设置关键点
        pointStart.set((selectedX - touchRadius * 3).toInt(), baselineY.toInt())
        pointPeak.set(selectedX.toInt(), (baselineY - touchRadius - touchRadius / 4).toInt())
        pointMid = pointPeak
        pointEnd.set((selectedX + touchRadius * 3).toInt(), baselineY.toInt())

        // 设置控制点
        controlPoint1.set((pointStart.x + touchRadius + touchRadius / 4).toInt(), pointStart.y)
        // Control points sit one radius on either side of the peak at peak height, and 1.25 radii
        // inward from each end at baseline height. This makes the curve leave the baseline and
        // cross the peak horizontally.
        controlPoint2.set((pointPeak.x - touchRadius * 2 + touchRadius).toInt(), pointPeak.y)
        controlPoint3.set((pointMid.x + touchRadius * 2 - touchRadius).toInt(), pointMid.y)
        controlPoint4.set((pointEnd.x - touchRadius - touchRadius / 4).toInt(), pointEnd.y)

        // 构建形状路径
        shapePath.apply {
            reset()
            // The path runs along the baseline from the left edge, over the bump, to the right
            // edge, then down to the bottom and back. The fill therefore covers the whole strip
            // under the labels.
            moveTo(0f, baselineY.toFloat())
            lineTo(pointStart.x.toFloat(), pointStart.y.toFloat())
            cubicTo(
                controlPoint1.x.toFloat(),
                controlPoint1.y.toFloat(),
                controlPoint2.x.toFloat(),
                controlPoint2.y.toFloat(),
                pointPeak.x.toFloat(),
                pointPeak.y.toFloat()
            )
            cubicTo(
                controlPoint3.x.toFloat(),
                controlPoint3.y.toFloat(),
                controlPoint4.x.toFloat(),
                controlPoint4.y.toFloat(),
                pointEnd.x.toFloat(),
                pointEnd.y.toFloat()
            )
            lineTo(viewWidth, baselineY.toFloat())
            lineTo(viewWidth, viewHeight)
            lineTo(0f, viewHeight)
            close()
        }

        // 绘制形状
        canvas.drawPath(shapePath, fillPaint)

        // The knob sits 5px below the baseline, inside the filled strip.
        canvas.drawCircle(selectedX, baselineY + 5f, touchRadius, markerPaint)
    }

    private fun drawEmptyState(canvas: Canvas) {
        val drawable = emptyDrawable as BitmapDrawable
        // Centres the image horizontally, 16dp below the top of the view.
        val x = (width / 2f - drawable.bitmap.width / 2)
        val y = dp2px(16)
        canvas.drawBitmap(drawable.bitmap, x, y, mEmptyPaint)
    }

    /**
     * Vertical guide through selectedX across the plot area. All three gradient stops use the same
     * color, so the line renders as one solid tint.
     */
    private fun drawSelectionLine(canvas: Canvas) {
        val startGradient = topPadding
        val endGradient = topPadding + chartHeight
        linePaint.shader = LinearGradient(
            selectedX,
            startGradient,
            selectedX,
            endGradient,
            IntArray(3) {
                ColorUtils.getColor(R.color.color_FFBDC6)
            },
            null,
            Shader.TileMode.MIRROR
        )
        if (axisOffset > 0) {
            canvas.drawLine(
                selectedX, topPadding, selectedX, topPadding + chartHeight, linePaint
            )
        }
    }


    /**
     * Recomputes slot spacing and bar half-width for the current type on every draw, then draws
     * either the rest line or the heart bars. Rest mode makes three passes: line segments and lone
     * dots, then the area fill under each segment, then the selected-point marker, which therefore
     * ends up on top. Heart mode draws one bar per entry and highlights the entry whose slot
     * contains selectedX.
     */
    private fun drawBars(canvas: Canvas) {
        barWidth = when (mCalendarType) {
            0 -> {
                // Example for type 0: with 272dp between chartLeft and chartRight, 272 / 23 ≈
                // 11.8dp per slot.
                barSpacing = (chartRight - leftPadding - padding) / 23f
                dp2px(2)
            }

            1 -> {
                barSpacing = (chartRight - leftPadding - padding) / 6f
                dp2px(4)
            }

            2 -> {
                barSpacing = (chartRight - leftPadding - padding) / (daysInMonth - 1).toFloat()
                dp2px(2)
            }

            3 -> {
                barSpacing = (chartRight - leftPadding - padding) / 11f
                dp2px(4)
            }

            else -> barWidth
        }
        if (isRest) {
            // Pass 1: a segment joins each pair of neighbouring positive values. A positive value
            // with no positive neighbour on either side gets a 4px dot instead, so single readings
            // stay visible.
            restData.forEachIndexed { index, startValue ->
                if (index < restData.size - 1) {
                    val endValue = restData[index + 1]
                    val startX = chartLeft + barSpacing * index
                    val startY =
                        chartHeight - (startValue - 40) / 180f * chartHeight + topPadding
                    val endX = chartLeft + barSpacing * (index + 1)
                    val endY =
                        chartHeight - (endValue - 40) / 180f * chartHeight + topPadding

                    if (startValue > 0) {
                        if (endValue > 0) {
                            canvas.drawLine(
                                startX, startY, endX, endY, dotPaint
                            )
                        } else {
                            // Drawn only when the previous value is also empty (or this is the
                            // first slot), meaning the value is isolated; the last point of a run
                            // is already covered by its incoming segment.
                            if (index == 0 || restData[index - 1] <= 0) {
                                canvas.drawCircle(
                                    startX,
                                    startY,
                                    4f,
                                    dotPaint,
                                )
                            }
                        }
                    }
                    // Exact float comparison: it matches only once selectedX has been snapped to a
                    // slot. The callback therefore fires from drawing for the snapped slot
                    // whatever its value, and not while dragging between slots.
                    if (selectedX == startX) {
                        onItemSelectedListener?.let { it(index, 0, 0, isRest, startValue) }
                    }

                } else {
                    val startX = chartLeft + barSpacing * index
                    val startY =
                        chartHeight - (startValue - 40) / 180f * chartHeight + topPadding
                    // The final slot has no successor, so it gets a dot only when it is positive
                    // and its predecessor is empty.
                    if (startValue > 0 && (index == 0 || restData[index - 1] <= 0)) {
                        canvas.drawCircle(startX, startY, 4f, dotPaint)
                    }
                    if (selectedX == startX) {
                        onItemSelectedListener?.let { it(index, 0, 0, isRest, startValue) }
                    }
                }
            }

            val labels = restData
            // Pass 2: fills the area under each segment. An isolated positive point gets an
            // 8px-wide flat sliver, matching its dot from pass 1.
            labels.forEachIndexed { index, startValue ->
                if (index < restData.size - 1) {
                    val endValue = labels[index + 1]
                    val startX = index * barSpacing + chartLeft
                    val startY =
                        topPadding + (chartHeight - (startValue - 40) / 180f * chartHeight)
                    val endX = chartLeft + barSpacing * (index + 1)
                    val endY =
                        chartHeight - (endValue - 40) / 180f * chartHeight + topPadding
                    if (startValue > 0) {
                        if (endValue > 0) {
                            drawGradientArea(
                                startX,
                                startY,
                                endX,
                                endY,
                                canvas
                            )
                        } else {
                            if (index == 0) {
                                drawGradientArea(
                                    startX - 4f,
                                    startY,
                                    startX + 4f,
                                    startY,
                                    canvas
                                )
                            } else {
                                if (restData[index - 1] <= 0) {
                                    drawGradientArea(
                                        startX - 4f,
                                        startY,
                                        startX + 4f,
                                        startY,
                                        canvas
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Pass 3: if the selected point is positive, draws a red 5dp ring with a white 3dp
            // centre on it, then resets dotPaint to red because pass 1 of the next frame reuses
            // it.
            labels.forEachIndexed { index, startValue ->
                val startX = chartLeft + barSpacing * index
                val startY =
                    chartHeight - (startValue - 40) / 180f * chartHeight + topPadding

                if (startValue > 0) {
                    if (selectedX == startX) {
                        dotPaint.color = ColorUtils.getColor(R.color.color_FF5A70)
                        canvas.drawCircle(startX, startY, dp2px(5), dotPaint)
                        dotPaint.color = ColorUtils.getColor(R.color.white)
                        canvas.drawCircle(startX, startY, dp2px(3), dotPaint)
                        dotPaint.color = ColorUtils.getColor(R.color.color_FF5A70)
                    }
                }
            }
        }else{
            // A bar is highlighted, and its pair reported, when selectedX lies strictly within
            // half a spacing of the slot centre. A raw drag position therefore also highlights the
            // nearest bar.
            heartData.forEachIndexed { index, startValue ->
                if (selectedX < chartLeft + barSpacing * index + barSpacing / 2
                    && selectedX > chartLeft + barSpacing * index - barSpacing / 2
                ) {
                    barPaint.color = ColorUtils.getColor(R.color.color_FF5A70)
                    onItemSelectedListener?.let { it(index, startValue.first, startValue.second, isRest, 0) }
                } else {
                    barPaint.color = ColorUtils.getColor(R.color.color_FFBDC6)
                }

                // 绘制柱状图
                if (startValue.first >= 40) {
                    // A pair whose ends are less than 5 apart is drawn as a dot of radius barWidth
                    // at their mean; for example, (70, 73) becomes a dot at 71.5.
                    if (startValue.second.toFloat() - startValue.first < 5) {
                        canvas.drawCircle(
                            chartLeft + barSpacing * index,
                            chartHeight - ((startValue.second / 2f + startValue.first / 2f - minValue) / valueRange) * chartHeight * animationProgress + topPadding,
                            barWidth,
                            barPaint
                        )
                    } else {
                        // The bar spans from second at the top to first at the bottom and is 2 *
                        // barWidth wide. Heights are scaled by animationProgress: at 0 both edges
                        // sit on the chart bottom, and the bar grows to full size at 1. For
                        // example, (60, 120) at progress 0.5 has its top at topPadding +
                        // chartHeight - 0.222 * chartHeight.
                        canvas.drawRoundRect(
                            RectF(
                                chartLeft + barSpacing * index - barWidth,
                                chartHeight - ((startValue.second - minValue) / valueRange) * chartHeight * animationProgress + topPadding,
                                chartLeft + barSpacing * index + barWidth,
                                chartHeight - ((startValue.first - minValue) / valueRange) * chartHeight * animationProgress + topPadding
                            ),
                            dp2px(8),
                            dp2px(8),
                            barPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the parent not to intercept on every event, so enclosing scroll containers leave the
     * whole gesture, including horizontal drags, to this view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Switches between line and bar display and replaces the rest values. The selection jumps to
     * the last positive entry of rest (rest mode) or the last heart pair with first >= 40, using
     * the current barSpacing. If no such entry exists, lastValidIndex stays -1 and selectedX lands
     * one slot left of chartLeft.
     */
    fun setRestMode(isRest: Boolean, rest: List<Int>) {
        this.isRest = isRest
        // 找出最后一个有效数据点的位置
        var lastValidIndex = -1
        if (isRest) {
            // The let block only scopes the assignment; its result does not depend on barSpacing.
            barSpacing.let { lastValidIndex = rest.indexOfLast { value -> value > 0 } }
            selectedX = lastValidIndex * barSpacing + chartLeft
        } else {
            barSpacing.let {
                lastValidIndex =
                    heartData.indexOfLast { it1 -> it1.first >= 40 }
            }
            selectedX = lastValidIndex * barSpacing + chartLeft
        }
        // restData is replaced after the index search, which reads the incoming list directly.
        restData.clear()
        restData.addAll(rest)
        // Restarting the animation also triggers the redraws that show the new mode.
        startAnimation()
    }

    // 数据设置
    fun setData(heart: List<Pair<Int, Int>>, rest: List<Int>): YMWDDetailsMiddleBarChart {
        // Replaces both series, recomputes spacing for the current type, selects the last valid
        // heart slot and restarts the bar animation. The selection always comes from heartData
        // here, even in rest mode. Returns the chart for chaining.
        heartData.clear()
        heartData.addAll(heart)
        restData.clear()
        restData.addAll(rest)
        // Slot count per calendar type: 0 gives 24 hourly slots (23 gaps), 1 gives 7 days (6
        // gaps), 3 gives 12 months (11 gaps); type 2 divides by daysInMonth - 1,
        // so the last day sits on the right edge. Example: 300px of usable width
        // for type 1 gives 50px per day.
        barWidth = when (mCalendarType) {
            0 -> {
                barSpacing = (chartRight - leftPadding - padding) / 23f
                dp2px(2)
            }

            1 -> {
                barSpacing = (chartRight - leftPadding - padding) / 6f
                dp2px(4)
            }

            2 -> {
                barSpacing = (chartRight - leftPadding - padding) / (daysInMonth - 1).toFloat()
                dp2px(2)
            }

            3 -> {
                barSpacing = (chartRight - leftPadding - padding) / 11f
                dp2px(4)
            }

            else -> barWidth
        }
        // 找出最后一个有效数据点的位置
        var lastValidIndex = -1

        barSpacing.let { lastValidIndex = heartData.indexOfLast { it1 -> it1.first >= 40 } }
        selectedX = lastValidIndex * barSpacing + chartLeft

        startAnimation()
        return this
    }

    /**
     * True only when the list is non-empty and at least one first value reaches 40, the same
     * threshold drawBars uses to draw a bar.
     */
    private fun hasHeartData(): Boolean {
        return when {
            heartData.isEmpty() -> false
            else -> heartData.maxOf { it.first } >= 40
        }
    }

    /**
     * Animates animationProgress from 0 to 1 over animDuration with ease-in-out; each frame stores
     * the progress and requests a redraw. Only heart bars read the progress, so rest lines appear
     * at full size immediately.
     */
    private fun startAnimation() {
        animator = ValueAnimator.ofObject(
            FloatEvaluator(), 0f, 1f
        )
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener { updateProgress(this, it) }
        animator?.duration = animDuration
        animator?.start()
    }

    private fun updateProgress(chart: YMWDDetailsMiddleBarChart, it: ValueAnimator) {
        // 更新动画进度
        chart.animationProgress = it.animatedValue as Float
        // 请求重绘
        chart.postInvalidate()
    }

    /**
     * Derives geometry from the new size, then recomputes spacing and the default selection, so
     * calls made before layout take effect here. Example: a 360dp-wide view gives chartLeft 32dp
     * and chartRight 304dp; for type 3 that is (304 - 32) / 11 ≈ 24.7dp per slot.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        axisOffset = viewHeight / 8
        chartLeft = leftPadding + padding
        chartRight = viewWidth - leftPadding - labelWidth - padding
        // 更新图表参数
        barSpacing = when (mCalendarType) {
            0 -> (chartRight - leftPadding - padding) / 23f
            1 -> (chartRight - leftPadding - padding) / 6f
            2 -> (chartRight - leftPadding - padding) / (daysInMonth - 1).toFloat()
            // Type 3 divides by 11 for twelve slots. Any type outside 0..3 falls through to
            // spacing the heartData entries across chartLeft..chartRight.
            3 -> (chartRight - leftPadding - padding) / 11f
            else -> (chartRight - chartLeft) / (heartData.size - 1)
        }
        labelSpacing = (chartRight - chartLeft) / (currentLabels.size - 1)
        // 找出最后一个有效数据点的位置
        var lastValidIndex = -1

        barSpacing.let {
            // The selection defaults to the last positive rest value or the last heart pair with
            // first >= 40, depending on the current mode.
            lastValidIndex = if (isRest) restData.indexOfLast { it1 -> it1 > 0 }
            else heartData.indexOfLast { it1 -> it1.first >= 40 }
        }
        selectedX = lastValidIndex * barSpacing + chartLeft
    }

    /**
     * Fills the trapezoid between a line segment and the chart bottom. The gradient runs from the
     * height of the largest rest value down to the bottom, so every segment shares one continuous
     * fade regardless of its own height. For example, a maximum of 130 starts the fade at
     * topPadding + chartHeight / 2.
     */
    private fun drawGradientArea(
        startX: Float, startY: Float, endX: Float, endY: Float, canvas: Canvas
    ) {
        path.reset()
        path.moveTo(startX, topPadding + chartHeight)
        path.lineTo(startX, startY)
        path.lineTo(endX, endY)
        path.lineTo(endX, topPadding + chartHeight)
        path.lineTo(startX, topPadding + chartHeight)
        path.close()
        val startGradient = (chartHeight - (restData.maxOrNull()?.let { v -> (v - 40) / 180f } ?: 0f) * chartHeight) + topPadding
        val endGradient = topPadding + chartHeight
        areaPaint.shader = LinearGradient(
            0f, startGradient, 0f, endGradient, intArrayOf(
                if (isRest) ColorUtils.getColor(R.color.color_F94A61_70) else ColorUtils.getColor(
                    R.color.color_F94A61_70
                ), ColorUtils.getColor(R.color.transparent)
            ), null, Shader.TileMode.MIRROR
        )
        canvas.drawPath(path, areaPaint)
    }

    /**
     * Draws each label at chartLeft + labelSpacing * i. A label within half a label gap of
     * selectedX turns black and is lifted by 30 * (1 - distance / labelSpacing) pixels: it rises
     * 30px when the selector is right on it and 15px at the edge of that range. Other labels stay
     * grey on the base line.
     */
    private fun drawXLabels(canvas: Canvas) {
        currentLabels.forEachIndexed { index, label ->
            val labelX = chartLeft + labelSpacing * index
            val dis = abs(labelX - selectedX)


            val labelY = baselineY - dp2px(10)
            if (abs(labelX - selectedX) < (labelSpacing / 2)) {
                labelPaint.color = ColorUtils.getColor(R.color.color_000000)
                canvas.drawText(label, labelX, labelY - (30f * (1 - dis / labelSpacing)), labelPaint)
            } else {
                labelPaint.color = ColorUtils.getColor(R.color.color_C0C0C0)
                canvas.drawText(label, labelX, labelY, labelPaint)
            }
        }
    }


    /**
     * Draws five evenly spaced horizontal lines from chartLeft to chartRight, each with its
     * yAxisValues label just right of chartRight.
     */
    private fun drawYGrid(canvas: Canvas) {
        for (i in 0..4) {
            // 网格线
            val lineY = topPadding + chartHeight / 4 * i
            canvas.drawLine(
                leftPadding + padding,
                lineY,
                viewWidth - leftPadding - labelWidth - padding,
                lineY,
                gridPaint
            )

            // Y轴标签
            canvas.drawText(
                yAxisValues[i].toString(),
                viewWidth - leftPadding - labelWidth,
                topPadding + chartHeight / 4 * i + textOffset / 2,
                axisLabelPaint
            )
        }
    }

    /**
     * True when ACTION_DOWN landed within 60px of selectedX. It decides whether the gesture moves
     * the selector or is treated as a tap or swipe.
     */
    private var isDragging = false
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * Receives the index, heart first, heart second, isRest and the rest value. Heart calls pass 0
     * for the rest value, and rest calls pass 0 for both heart values. It is called from drawBars
     * as well as from touch handling, so one selection can be reported more than once.
     */
    private var onItemSelectedListener: ((Int, Int, Int, Boolean, Int) -> Unit)? = null
    /**
     * Called with true for a rightward swipe and false for a leftward one, when a non-drag gesture
     * travels more than one slot.
     */
    private var onSwipeListener: ((Boolean) -> Unit)? = null
    /**
     * Chooses between the rest line and the heart bars for drawing, touch handling and the default
     * selection; set by setRestMode.
     */
    private var isRest: Boolean = false

    fun setOnItemSelectedListener(l: (Int, Int, Int, Boolean, Int) -> Unit): YMWDDetailsMiddleBarChart {
        this.onItemSelectedListener = l
        return this
    }

    /**
     * Sets the calendar type and its labels; values outside 0..3 keep the previous labels. Type 2
     * gets placeholder labels for month 01 until setMonthLabels replaces them. Call this before
     * setData, because spacing is derived from the type.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (mCalendarType) {
            0 -> {
                currentLabels = timeLabels
            }

            1 -> {
                currentLabels = weekDayLabels
            }

            2 -> {
                currentLabels = mutableListOf("01" + "/01", "01" + "/10", "01" + "/20", "01" + "/31")
            }

            3 -> {
                currentLabels = monthLabels
            }
        }
    }

    /**
     * With no drawable heart data, the view consumes and ignores all touches. Otherwise, returning
     * true keeps the rest of the gesture here.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!hasHeartData()) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y.toFloat()
                // The y check passes for any touch inside the view's height, so only the
                // horizontal distance to the selector decides whether a drag starts.
                isDragging = if (abs(event.x - selectedX) < 60 && abs(event.y + 0) < viewHeight) {
                    true
                } else false
            }

            MotionEvent.ACTION_MOVE -> {
                // The selector moves only while horizontal travel from the down point exceeds
                // vertical travel.
                if (abs(event.y - downY) < abs(event.x - downX)) {
                    if (isDragging) {
                        // 计算新的位置
                        selectedX = event.x
                        if (selectedX < chartLeft) {
                            selectedX = chartLeft
                        }
                        if (selectedX > chartRight) {
                            selectedX = chartRight
                        }
                        invalidate()
                        // Reports each slot within half a spacing of the finger; with a positive
                        // spacing at most one slot matches.
                        if (isRest) {
                            restData.forEachIndexed { index, start ->
                                val startX = chartLeft + barSpacing * index
                                if (abs(startX - selectedX) < barSpacing / 2) {
                                    onItemSelectedListener?.let { it(index, 0, 0, isRest, start) }
                                }
                            }
                        } else {
                            heartData.forEachIndexed { index, pair ->
                                val startX = chartLeft + barSpacing * index
                                if (abs(startX - selectedX) < barSpacing / 2) {
                                    onItemSelectedListener?.let {
                                        it(
                                            index,
                                            pair.first,
                                            pair.second,
                                            isRest,
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Drag end: clamp, then snap to the slot within half a spacing. If none qualifies, for
            // example past the last entry, the selector stays where it was released.
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    if (selectedX < chartLeft) {
                        selectedX = chartLeft
                        invalidate()
                    }
                    if (selectedX > chartRight) {
                        selectedX = chartRight
                        invalidate()
                    }
                    if (isRest) {
                        restData.forEachIndexed { index, start ->
                            val startX = chartLeft + barSpacing * index
                            if (abs(startX - selectedX) < barSpacing / 2) {
                                selectedX = startX
                                invalidate()
                            }
                        }
                    } else {
                        heartData.forEachIndexed { index, pair ->
                            val startX = chartLeft + barSpacing * index
                            if (abs(startX - selectedX) < barSpacing / 2) {
                                selectedX = startX
                                invalidate()
                            }
                        }
                    }
                } else {
                    if (isRest) {
                        // Without a drag, horizontal travel longer than one slot counts as a swipe
                        // (true when the finger moved right). Shorter travel is a tap that selects
                        // the slot under the finger.
                        if (abs(event.x - downX) > barSpacing) {
                            onSwipeListener?.let { it1 -> it1(event.x > downX) }
                        } else {
                            restData.forEachIndexed { index, start ->
                                val startX = chartLeft + barSpacing * index
                                if (abs(startX - event.x) < barSpacing / 2) {
                                    selectedX = startX
                                    invalidate()
                                }
                            }
                        }
                    } else {
                        if (abs(event.x - downX) > barSpacing) {
                            onSwipeListener?.let { it1 -> it1(event.x > downX) }
                        } else {
                            heartData.forEachIndexed { index, pair ->
                                val startX = chartLeft + barSpacing * index
                                if (abs(startX - event.x) < barSpacing / 2) {
                                    selectedX = startX
                                    invalidate()
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Builds labels for days 1, 10, 20 and the last day of the given month, and sets the day count
     * used by type 2 spacing. For example, month 2 with 28 days gives "02/01", "02/10", "02/20",
     * "02/28" and 27 gaps. The labels replace currentLabels whatever the current type, and spacing
     * picks up the new day count on the next setData or draw.
     */
    fun setMonthLabels(month: Int, monthLength: Int) {
        val monthText = if (month < 10) "0$month" else "$month"
        currentLabels = mutableListOf(
            "$monthText" + "/01", "$monthText" + "/10", "$monthText" + "/20", "$monthText/$monthLength"
        )
        daysInMonth = monthLength
    }
}
