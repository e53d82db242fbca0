/*
 * Draws a line chart of ChartDataEntity values: a dashed baseline, date labels along it, value
 * labels on the left, and ringed points with value text joined by straight segments over a
 * gradient-filled area. When no list is set, it draws a centred bitmap instead. setDataList stores
 * the list, resets the range to the preset limits, derives padded y-axis values in
 * computeAxisRange, then invalidates. Each onDraw clears pointCoordinates and runs drawAxes,
 * drawPoints and drawShadow in that order, because drawAxes fills the point coordinates and shadow
 * corners that the other two read.
 */
package com.caldatro.alnovan.view.curve

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat

import app.log.ByteUtils
import app.resources2.ColorRes
import app.base.common.DimenRes
import app.base.common.FontRes
import app.resources2.SelectorAttrs

import com.caldatro.alnovan.ui.fatweight.data.ChartDataEntity
import com.caldatro.alnovan.ui.fatweight.data.getUnitWeightValue
import com.caldatro.alnovan.ui.fatweight.utils.WlWeightParseUtils

/**
 * 体重曲线图
 */

class WeightChartView : View {
    /**
     * Updated from the measure spec in onMeasure and again in onSizeChanged; all drawing positions
     * are derived from these two values.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * 折线颜色
     */
    private var lineColor = 0

    /**
     * 折线宽度
     */
    private var lineWidth = 0f

    /**
     * 点的半径
     */
    private var pointRadius = 0f

    /**
     * 点的颜色
     */
    private var pointColor = 0

    /**
     * 屏幕两边和上下的预留的距离
     */
    private var margin = 0f

    /**
     * 纵坐标数目
     */
    private var yAxisCount = 0

    /**
     * 横坐标文字大小
     */
    private var xAxisTextSize = 0f

    /**
     * 纵坐标文字大小
     */
    private var yAxisTextSize = 0f

    /**
     * 横坐标文字颜色
     */
    private var xAxisTextColor = 0

    /**
     * 纵坐标文字颜色
     */
    private var yAxisTextColor = 0

    /**
     * 数据点文字大小
     */
    private var pointTextSize = 0f

    /**
     * 数据点文字颜色
     */
    private var pointTextColor = 0

    /**
     * 数据点与文字的距离
     */
    private var pointMargin = 0f

    /**
     * 背景颜色
     */
    private var chartBgColor = 0

    /**
     * 横坐标虚线颜色
     */
    private var xAxisLineColor = 0

    /**
     * 横坐标虚线描边大小
     */
    private var xAxisLineStroke = 0f
    /**
     * When null, onDraw shows the empty-state bitmap instead of the chart.
     */
    private var dataList: List<ChartDataEntity>? = null
    private var minValue //最小值
            = 0f
    private var maxValue //最大值
            = 0f
    /**
     * Copies of the limits from XML or the setters; setDataList restores minValue and maxValue
     * from these, because computeAxisRange scales its working values by 0.8 and 1.2.
     */
    private var presetMinValue = 0f
    private var presetMaxValue = 0f
    private lateinit var emptyPaint //空页面
            : Paint
    /**
     * The lazy initializer runs on the first access, so the bitmap is only created the first time
     * the empty state is drawn.
     */
    private val mEmptyBitmap: Bitmap by lazy(WeightChartViewMEmptyBitmapClosure2(this))

    private lateinit var xAxisLinePaint: Paint
    private lateinit var xAxisTextPaint: Paint
    private lateinit var yAxisTextPaint: Paint
    private lateinit var chartLinePaint: Paint
    private lateinit var pointPaint: Paint
    private lateinit var pointTextPaint: Paint
    private lateinit var shadowPaint: Paint
    private lateinit var shadowPath: Path//阴影
    /**
     * Assigned only in drawAxes' multi-entry branch; drawShadow only reads it when more than one
     * point exists, which only that branch produces.
     */
    private lateinit var shadowStartPoint: FloatArray
    private lateinit var shadowEndPoint: FloatArray
    /**
     * One [x, y] pair per entry of dataList, in the same order, so drawPoints can look up the
     * entry for point i as dataList[i].
     */
    private val pointCoordinates = ArrayList<FloatArray>()
    /**
     * Holds the padded minimum, middle and maximum; drawAxes turns the first entry into the
     * baseline row for the points.
     */
    private val yAxisValues = ArrayList<Float>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        readAttributes(attributeSet)
        //初始化画笔
        initPaints()
    }



    /**
     * The list is scanned only when no maximum is preset (maxValue is 0). Example with values 60,
     * 50, 70: after 60, max is 60 and min is set to 60; 50 lowers min to 50; 70 raises max to 70.
     * Padding then gives 40, 62 and 84. The padding and the three axis values are added only when
     * both limits are non-zero.
     */
    fun computeAxisRange() {
        if (maxValue == 0f) {
            for (entity in dataList.orEmpty()) {
                maxValue = maxValue.coerceAtLeast(entity.data)
                if (minValue > entity.data) {
                    minValue = entity.data
                }
                // minValue starts at 0, so a positive value can never pass the check above; this
                // line seeds min from the first non-zero max so later smaller values can lower it.
                if (maxValue != 0f && minValue == 0f) {
                    minValue = maxValue
                }
            }
        }
        if (minValue != 0f && maxValue != 0f) {
            minValue *= 0.8f
            maxValue *= 1.2f
            val middle = (maxValue + minValue) / 2
            yAxisValues.add(minValue)
            yAxisValues.add(middle)
            yAxisValues.add(maxValue)
        }
    }

    /**
     * 绘制纵坐标轴
     */
    fun drawAxes(canvas: Canvas?) {
        //绘制纵坐标轴
        val dataList = dataList ?: return
        val xAxisTextBounds = Rect()
        val yAxisTextBounds = Rect()
        // A sample label of fixed length is measured to size the axis text area, rather than
        // measuring the real labels.
        xAxisTextPaint.getTextBounds("12/29", 0, 5, xAxisTextBounds)
        yAxisTextPaint.getTextBounds("12:12.9", 0, 7, yAxisTextBounds)
        //纵坐标可能显示的最大长度
        val yAxisMaxWidth = yAxisTextPaint.measureText("12:12.9")
        val yAxisMaxHeight = yAxisTextBounds.bottom - yAxisTextBounds.top
        val xAxisHeight = xAxisTextBounds.bottom - xAxisTextBounds.top
        val xAxisMaxWidth = xAxisTextPaint.measureText("12/29")

        //横坐标初始坐标
        val xAxisOffset = margin + yAxisMaxWidth
        //横坐标y轴坐标
        val xAxisYValue = viewHeight - xAxisHeight - margin * 2

        // The baseline starts right of the y-label column, which is margin plus the measured
        // y-label width wide. It sits the x-label height plus two margins above the bottom edge.
        val linePath = Path()
        val originX = xAxisOffset
        val originY = xAxisYValue
        // Half an x-label width is kept free at the right edge, because x labels are
        // centre-aligned on their point's x.
        val endX = viewWidth - xAxisMaxWidth / 2
        //横坐标xy轴
        linePath.moveTo(originX, originY)
        linePath.lineTo(endX, originY)

        //虚线的长度和虚线的间隔长度
        val pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)
        // The dash effect is set on every draw; the intervals give 10-pixel dashes with 10-pixel
        // gaps.
        xAxisLinePaint.pathEffect = pathEffect
        canvas?.drawPath(linePath, xAxisLinePaint)

        // With a single entry, no computed axis values are used. The point is centred horizontally
        // between the baseline ends, and vertically halfway between the top margin and the
        // baseline. Its value is printed once at the left at that height.
        if (dataList.size == 1) {
            val chartDataEntity = dataList[0]
            val x: Float = xAxisOffset + (endX - xAxisOffset) / 2
            val y = xAxisYValue + xAxisHeight + margin
            //绘制横坐标显示内容
            canvas?.drawText(chartDataEntity.date, x, y, xAxisTextPaint)
            val yMaxValue = margin
            val yMiddleValue = (xAxisYValue - yMaxValue) / 2 + yMaxValue
            // Weight entries are converted to text with getUnitWeightValue using the entry's
            // scales. Other types are rounded to one decimal place.
            if (chartDataEntity.dataType == ChartData.WEIGHT) {
                //转换
                val data = getUnitWeightValue(
                    chartDataEntity.data.toInt(), chartDataEntity.scales
                )
                canvas?.drawText(data, yMaxValue, yMiddleValue, yAxisTextPaint)
            } else {
                val data = ByteUtils.roundFloat(chartDataEntity.data, 1).toString()
                canvas?.drawText(data, yMaxValue, yMiddleValue, yAxisTextPaint)
            }
            // A single coordinate means drawShadow returns early, so the shadow corner fields are
            // not needed on this path.
            val coordinate = floatArrayOf(x, yMiddleValue)
            pointCoordinates.add(coordinate)
        } else {
            // Points are spaced a quarter of the usable width apart, whatever their count. So five
            // points fill that width, and fewer points are centred by the offset on the next line.
            val temLeft = ((endX - xAxisOffset - yAxisMaxWidth) / 4)
            // Example: with usable width W (the span minus the y-label width) and 3 points,
            // spacing is W/4 and the run is W/2 long. The first x is then xAxisOffset +
            // yAxisMaxWidth/2 + W/4.
            var startOffset = xAxisOffset + yAxisMaxWidth / 2 + (endX - xAxisOffset - yAxisMaxWidth - (dataList.size - 1) * temLeft) / 2

            //绘制横坐标显示内容
            val y = xAxisYValue + xAxisHeight + margin
            //上一个值标记为阴影起始坐标
            shadowStartPoint = floatArrayOf(startOffset, xAxisYValue)
            // This is the vertical space for data. The top margin and one y-label height are taken
            // off the space above the baseline.
            val yAxisTotalLength = xAxisYValue - margin - yAxisMaxHeight
            // 第一个纵坐标文字的y坐标,作为折线点的基准
            var firstYValue = 0f
            // The value type of the first entry decides how every y label is formatted.
            yAxisValues.forEachIndexed { index, aFloat ->
                val chartDataEntity = dataList[0]
                // For labels 0, 1 and 2, the y positions are 10%, 50% and 90% of yAxisTotalLength
                // above the baseline. So the padded minimum and maximum sit 80% of that length
                // apart.
                val yValue = xAxisYValue - yAxisTotalLength *0.2f/ 2 - index / 2f * yAxisTotalLength * 0.8f
                if (index == 0) {
                    firstYValue = yValue
                }
                if (chartDataEntity.dataType == ChartData.WEIGHT) {
                    //转换
                    val data = getUnitWeightValue(
                        aFloat.toInt(), chartDataEntity.scales
                    )
                    canvas?.drawText(data, margin, yValue, yAxisTextPaint)
                } else {
                    val data = ByteUtils.roundFloat(aFloat, 1).toString()
                    canvas?.drawText(data, margin, yValue, yAxisTextPaint)
                }
            }
            dataList.forEach { chartDataEntity ->
                //横坐标
                canvas?.drawText(chartDataEntity.date, startOffset, y, xAxisTextPaint)
                // This maps the value linearly between the padded minimum and maximum onto that
                // 80% band. A value equal to minValue lands on the first label's row, and one
                // equal to maxValue lands on the third.
                val temHeight = (chartDataEntity.data - minValue) / (maxValue - minValue) * yAxisTotalLength * 0.8f
                //折线点的Y轴坐标
                val pointY = firstYValue - temHeight
                val coordinate = floatArrayOf(startOffset, pointY)
                pointCoordinates.add(coordinate)
                // After the loop, startOffset is one step past the last point, so the next
                // statement subtracts temLeft to get the last point's x for the shadow's
                // bottom-right corner.
                startOffset += temLeft
            }
            //上一个值标记为阴影终点坐标
            shadowEndPoint = floatArrayOf(startOffset - temLeft, xAxisYValue)
        }
    }

    /**
     * 绘制空界面
     */
    fun drawEmptyState(canvas: Canvas?) {
        // The bitmap is drawn at its own pixel size, centred in the view, with no scaling to fit.
        val bitmap = mEmptyBitmap
        //图片宽度和高度
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        //图片绘制的位置
        val rectF = RectF(
            viewWidth / 2f - imageWidth / 2f,//left
            viewHeight / 2f - imageHeight / 2f,//top
            viewWidth / 2f + imageWidth / 2f,//right
            viewHeight / 2f + imageHeight / 2f
        )//bottom
        //抗锯齿
        canvas?.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The draw filter set above stays on this canvas for any later drawing in the same pass.
        canvas?.drawBitmap(mEmptyBitmap, null, rectF, emptyPaint)
    }

    /**
     * 绘制点和折线
     */
    fun drawPoints(canvas: Canvas?) {
        //再根据点的个数进行绘制
        if (pointCoordinates.isEmpty()) return
        //点
        for (i in pointCoordinates.indices) {
            // The last point has no next coordinate. So n points give n − 1 segments, and each
            // segment is drawn before the circles so the circles sit on top of the line.
            val coordinate = pointCoordinates[i]
            val nextCoordinate: FloatArray?
            nextCoordinate = if (i < pointCoordinates.size - 1) {
                pointCoordinates[i + 1]
            } else {
                null
            }
            //绘制折线
            if (null != nextCoordinate) {
                canvas?.drawLine(
                    coordinate[0],
                    coordinate[1],
                    nextCoordinate[0],
                    nextCoordinate[1],
                    chartLinePaint
                )
            }
            //绘制点大圈
            pointPaint.color = pointColor
            // The paint's colour is switched for each circle: a full-radius circle in pointColor,
            // then a half-radius white one, so each point shows as a ring.
            canvas?.drawCircle(coordinate[0], coordinate[1], pointRadius, pointPaint)
            //绘制点小圈
            pointPaint.color = ContextCompat.getColor(context, ColorRes.white)
            canvas?.drawCircle(coordinate[0], coordinate[1], pointRadius * 0.5f, pointPaint)
            //基于点画文字
            //画出对应点的数据显示文字
            val chartDataEntity = dataList!![i]
            if (chartDataEntity.dataType == ChartData.WEIGHT) {
                //转换
                val data = getUnitWeightValue(
                    chartDataEntity.data.toInt(),
                    chartDataEntity.scales
                )
                //跟数据点对齐
                canvas?.drawText(
                    data,
                    coordinate[0],
                    coordinate[1] - pointMargin,
                    pointTextPaint
                )
            } else {
                // Non-weight values use formatBmiToString here, while the axis labels round to one
                // decimal. So the point text and the axis labels may be formatted differently.
                val data = WlWeightParseUtils.formatBmiToString(chartDataEntity.data)
                //跟数据点对齐
                canvas?.drawText(
                    data.toString(),
                    coordinate[0],
                    coordinate[1] - pointMargin,
                    pointTextPaint
                )
            }
        }
    }

    /**
     * 绘制阴影
     */
    fun drawShadow(canvas: Canvas?) {
        // Needs at least two points; a lone point has no area under it and the corner fields are
        // unset.
        if (pointCoordinates.size <= 1) return
        // Despite the name, this ends up as the largest y among the points, which is the lowest
        // point on screen.
        var minHeight = 0f//阴影Y轴最小值
        //再根据点的个数进行绘制
        //点
        for (i in pointCoordinates.indices) {
            //基于点画阴影
            val coordinate = pointCoordinates[i]
            if (i == 0) {
                // A new Path is created on each draw, so outlines from earlier frames do not build
                // up.
                shadowPath = Path()
                shadowPath.moveTo(coordinate[0], coordinate[1])
            } else {
                shadowPath.lineTo(coordinate[0], coordinate[1])
            }
            if (minHeight < coordinate[1]) {
                minHeight = coordinate[1]
            }
        }
        //阴影的终点(右下)
        shadowPath.lineTo(shadowEndPoint[0], shadowEndPoint[1])
        //阴影的起点(左下)
        shadowPath.lineTo(shadowStartPoint[0], shadowStartPoint[1])
        shadowPath.close()
        val startX = 0f
        // The gradient runs vertically from the lowest point down to the baseline. CLAMP fills
        // everything above that lowest point with the start colour.
        val startY = minHeight
        val endX = 0f
        val endY = shadowEndPoint[1]
        val startColor = Color.parseColor("#30558BFF")
        val endColor = Color.parseColor("#00558BFF")
        val backGradient = LinearGradient(
            startX,
            startY,
            endX,
            endY,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        shadowPaint.shader = backGradient
        // The shadow is drawn after the line and points, so its translucent fill is painted over
        // them.
        canvas?.drawPath(shadowPath, shadowPaint)
    }

    fun readAttributes(attr: AttributeSet?) {
        // Each attribute falls back to a resource default when not set in XML. The obtained
        // TypedArray is recycled at the end of this method.
        val t = context.obtainStyledAttributes(attr, SelectorAttrs.HChartView)
        lineColor = t.getColor(
            SelectorAttrs.HChartView_line_color,
            ContextCompat.getColor(context, ColorRes.color_558BFF)
        )
        lineWidth = t.getDimension(
            SelectorAttrs.HChartView_line_width, context.resources.getDimension(
                DimenRes.dp_2
            )
        )
        pointRadius = t.getDimension(
            SelectorAttrs.HChartView_pointRadius, context.resources.getDimension(
                DimenRes.dp_4
            )
        )
        pointColor = t.getColor(
            SelectorAttrs.HChartView_pointColor,
            ContextCompat.getColor(context, ColorRes.color_558BFF)
        )
        yAxisCount = t.getInteger(SelectorAttrs.HChartView_yAxisCount, 3)
        xAxisTextSize = t.getDimension(
            SelectorAttrs.HChartView_xAxisTextSize, context.resources.getDimension(
                DimenRes.sp_12
            )
        )
        yAxisTextSize = t.getDimension(
            SelectorAttrs.HChartView_yAxisTextSize, context.resources.getDimension(
                DimenRes.sp_12
            )
        )
        xAxisTextColor = t.getColor(
            SelectorAttrs.HChartView_xAxisTextColor,
            ContextCompat.getColor(context, ColorRes.color_B1B1B1)
        )
        yAxisTextColor = t.getColor(
            SelectorAttrs.HChartView_yAxisTextColor,
            ContextCompat.getColor(context, ColorRes.color_878787)
        )
        pointTextSize = t.getDimension(
            SelectorAttrs.HChartView_pointTextSize, context.resources.getDimension(
                DimenRes.sp_16
            )
        )
        pointTextColor = t.getColor(
            SelectorAttrs.HChartView_pointTextColor,
            ContextCompat.getColor(context, ColorRes.color_558BFF)
        )
        pointMargin = t.getDimension(
            SelectorAttrs.HChartView_pointMargin, context.resources.getDimension(
                DimenRes.dp_10
            )
        )
        chartBgColor = t.getColor(
            SelectorAttrs.HChartView_chartBgColor,
            ContextCompat.getColor(context, ColorRes.white)
        )
        margin = t.getDimension(
            SelectorAttrs.HChartView_margin, context.resources.getDimension(
                DimenRes.dp_5
            )
        )
        xAxisLineColor = t.getColor(
            SelectorAttrs.HChartView_xAxisLineColor,
            ContextCompat.getColor(context, ColorRes.color_cbcbcb)
        )
        xAxisLineStroke = t.getDimension(
            SelectorAttrs.HChartView_xAxisLineStoke, context.resources.getDimension(
                DimenRes.dp_1
            )
        )
        // A non-zero yMaxValue stops computeAxisRange from scanning the data. In that case
        // yMinValue must also be non-zero, or no axis values are produced.
        minValue = t.getFloat(SelectorAttrs.HChartView_yMinValue, 0f)
        maxValue = t.getFloat(SelectorAttrs.HChartView_yMaxValue, 0f)
        presetMinValue = minValue
        presetMaxValue = maxValue
        t.recycle()
    }

    /**
     * Must run after readAttributes, because the paints copy the colours and sizes it loaded.
     */
    fun initPaints() {
        //蒙板
        emptyPaint = Paint()
        emptyPaint.isAntiAlias = true
        emptyPaint.color = chartBgColor
        //横坐标虚线初始化
        xAxisLinePaint = Paint()
        xAxisLinePaint.isAntiAlias = true
        xAxisLinePaint.style = Paint.Style.STROKE
        xAxisLinePaint.color = xAxisLineColor
        xAxisLinePaint.strokeWidth = xAxisLineStroke
        //x轴文字
        xAxisTextPaint = Paint()
        xAxisTextPaint.isAntiAlias = true
        xAxisTextPaint.textSize = xAxisTextSize
        xAxisTextPaint.color = xAxisTextColor
        xAxisTextPaint.textAlign = Paint.Align.CENTER
        //y轴文字
        yAxisTextPaint = Paint()
        yAxisTextPaint.isAntiAlias = true
        yAxisTextPaint.textSize = yAxisTextSize
        // The y-axis paint uses yAxisTextColor.
        yAxisTextPaint.color = yAxisTextColor
        yAxisTextPaint.textAlign = Paint.Align.LEFT
        //线Paint
        chartLinePaint = Paint()
        chartLinePaint.isAntiAlias = true
        chartLinePaint.color = lineColor
        chartLinePaint.strokeWidth = lineWidth
        //点圆的Paint
        pointPaint = Paint()
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        //点上文字
        pointTextPaint = Paint()
        pointTextPaint.isAntiAlias = true
        pointTextPaint.textSize = pointTextSize
        pointTextPaint.color = pointTextColor
        pointTextPaint.textAlign = Paint.Align.CENTER
        // The bold font is loaded once here and used only for the value text above the points.
        val typeface = TypefaceCompat.createFromResourcesFontFile(
            context,
            context.resources,
            FontRes.akrobat_bold,
            "",
            0
        )
        pointTextPaint.typeface = typeface
        //背景阴影
        shadowPaint = Paint()
        shadowPaint.isAntiAlias = true
    }

    /**
     * drawAxes appends to pointCoordinates, so the list is cleared first; otherwise each redraw
     * would add a duplicate set of points.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dataList == null) {
            //无数据
            drawEmptyState(canvas)
        } else {
            pointCoordinates.clear()
            //绘制纵坐标轴
            drawAxes(canvas)
            //绘
            //制点和线
            drawPoints(canvas)
            //绘制阴影
            drawShadow(canvas)
        }
    }

    /**
     * The spec size is used whatever the mode, so wrap_content takes the full space the parent
     * offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
    }

    /**
     * Passing null switches the view back to the empty-state bitmap on the next draw.
     */
    fun setDataList(chartDataList: List<ChartDataEntity>?) {
        dataList = chartDataList
        // yAxisValues is cleared here, and minValue and maxValue are restored to their preset
        // values, so each call derives and pads the range once.
        yAxisValues.clear()
        minValue = presetMinValue
        maxValue = presetMaxValue
        //获取聊天区间数据范围,生成Y轴坐标系
        computeAxisRange()
        invalidate()
    }

    /**
     * This changes only the stored limits. The axis is not recomputed and the view is not
     * invalidated until setDataList is called again.
     */
    fun setMaxData(maxValue: Float) {
        this.maxValue = maxValue
        presetMaxValue = maxValue
    }

    /**
     * 设置最小值
     */
    fun setMinValue(minValue: Float) {
        // Like setMaxData, this takes effect on the next setDataList call. Keeping the preset in
        // sync stops that call from restoring the old minimum.
        this.minValue = minValue
        presetMinValue = minValue
    }


}
