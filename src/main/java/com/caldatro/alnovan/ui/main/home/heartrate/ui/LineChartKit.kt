/*
 * Builds and fills an MPAndroidChart line chart of one heart-rate series. initLineChat runs once
 * to install LineHeartRateRender, the custom left-axis renderer, a DayMarkView marker and the axis
 * styling. setLineChatData runs on each update: it clears the chart, sets the no-data text from
 * the data state, and draws the first HrmInfo's hrs as a stepped, filled line. setLineChatData
 * calls setLineYAxisMaxMin, which replaces the 40..180 range and three labels from init with
 * 30..220 and five labels.
 */
package com.caldatro.alnovan.ui.main.home.heartrate.ui

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.caldatro.alnovan.R
import com.caldatro.alnovan.net.DataState
import com.caldatro.alnovan.ui.main.home.heartrate.CustomAxisRenderer
import com.caldatro.alnovan.ui.main.home.heartrate.LineHeartRateRender
import com.caldatro.alnovan.ui.main.home.heartrate.LineHeartRateValueFormatter
import com.caldatro.alnovan.ui.main.home.heartrate.bean.HeartRateData
import com.caldatro.alnovan.ui.main.home.heartrate.mark.DayMarkView
import app.log.AppUtils2
import com.caldatro.alnovan.utils.display.SizeUtils

import com.github.mikephil.charting.formatter.DefaultValueFormatter

//设置折线图属性
fun initLineChat(context: Context, lineChart: LineChart) {
    lineChart.renderer = LineHeartRateRender(lineChart, lineChart.animator,
        lineChart.viewPortHandler)
    lineChart.setGridBackgroundColor(ContextCompat.getColor(context, R.color.color_ff7e51))
    lineChart.setDrawBorders(false)
    lineChart.setScaleEnabled(false)
    lineChart.setDoubleTapToZoomEnabled(false)

    lineChart.description.isEnabled = false
    lineChart.setHighlightPerDragEnabled(true)
    //设置x轴网格
    val rendererXAxis = lineChart.getRendererXAxis();
    val xy = 1.toFloat()
    // The dash pattern is 1px drawn, 1px gap, with a phase of 1, and it is applied to the x grid
    // paint.
    val effects: DashPathEffect = DashPathEffect(floatArrayOf(xy, xy), xy)

    rendererXAxis.getPaintGrid().setPathEffect(effects)
    rendererXAxis.getPaintGrid()
        .setColor(ContextCompat.getColor(context, R.color.color_ffbfa8))
    rendererXAxis.getPaintAxisLabels().setTextSize(SizeUtils.spToPx(12f))
    // CustomAxisRenderer is bound to the left axis and its transformer, so its labels use the same
    // value scale as the line.
    lineChart.rendererLeftYAxis = CustomAxisRenderer(lineChart.viewPortHandler,
        lineChart.axisLeft,
        lineChart.getTransformer(YAxis.AxisDependency.LEFT))

    //背景
    lineChart.setDrawGridBackground(false)
    //设置滑动
    lineChart.isDragEnabled = true
    lineChart.setScaleEnabled(false)
    //如果禁用，缩放仅适用于每个轴。
    lineChart.setPinchZoom(false)

    //折线图例 标签 设置
    lineChart.getLegend().isEnabled = false

    val right = lineChart.axisRight
    right.isEnabled = false
    lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry, h: Highlight) {
        }


        override fun onNothingSelected() {
        }

    })

    lineChart.setTouchEnabled(true)
    //设置点击节点会显示标志
    lineChart.setDrawMarkers(false)
    // Markers are turned off just above, so DayMarkView is stored on the chart but is not drawn
    // while setDrawMarkers stays false.
    lineChart.marker = DayMarkView(context)
    //初始化x轴下面的数值
    //设置x轴
    val xAxisThis = lineChart.xAxis
    xAxisThis.textColor = Color.parseColor("#FFBFA8")
    //x轴字大小
    xAxisThis.textSize = 12f

    //x轴的位置(默认在上面,因为要特殊处理下,在下面)
    xAxisThis.position = XAxis.XAxisPosition.BOTTOM

    //设置x轴间隔
    xAxisThis.granularity = 1f

    //设置x轴的显示个数
    xAxisThis.setLabelCount(7, true)

    // LineHeartRateValueFormatter turns each x index into the label text. The seven forced labels
    // are spread evenly from the first x to the last.
    xAxisThis.valueFormatter = LineHeartRateValueFormatter()
    //隐藏网格线和轴线
    xAxisThis.setDrawGridLines(false)
    xAxisThis.setDrawAxisLine(false)


    //设置y轴
    val yAxisLeft = lineChart.axisLeft

    yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.color_4dffffff))

    yAxisLeft.setDrawAxisLine(false)

    yAxisLeft.textColor = Color.parseColor("#FFBFA8")
    // 2dp converted to pixels serves as both the dash length and the gap of the y grid lines.
    val padding = AppUtils2.dpToPx(2f).toFloat()

    //虚线长度与间隔
    yAxisLeft.enableGridDashedLine(padding, padding, 0f)
    //字体大小
    yAxisLeft.setTextSize(12f)
    //最小值、最大值
    yAxisLeft.axisMinimum = 40f
    yAxisLeft.axisMaximum = 180f
    val yLabelFormatter = DefaultValueFormatter(1)
    // Three forced labels over 40..180 fall at 40, 110 and 180. setLineYAxisMaxMin later resets
    // both the range and the label count.
    yAxisLeft.setLabelCount(3, true)
    //y轴数值格式
    yAxisLeft.valueFormatter = yLabelFormatter

    //Y轴标签显示在图表外侧
    yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
    yAxisLeft.setMinWidth(15f)

}

//设置折线图数据
fun setLineChatData(
    heartRateData: HeartRateData?,
    lineChart: LineChart,
) {
    // Clearing first matters because the data may not be reattached below. In that case the chart
    // shows the no-data text instead of the previous series.
    lineChart.data = null

    when (heartRateData?.dataState) {
        DataState.LOADING -> {
            lineChart.setNoDataText("loading data")
        }
        DataState.ERROR -> {
            lineChart.setNoDataText("error data")
        }
        else -> {
            lineChart.setNoDataText("")
        }

    }
    // An empty list, or a first item with no hrs, gives an empty dataset; it is set only outside
    // LOADING and ERROR, so in those states the chart stays cleared and shows the no-data text.
    val values: MutableList<Entry> = if (heartRateData?.hrmDataList.isNullOrEmpty()
        || heartRateData?.hrmDataList?.get(0)?.hrs == null
    ) {
        mutableListOf()
    } else {
        // Only the first HrmInfo is plotted, and each rate becomes a point at x equal to its
        // position. For example, hrs [70, 72, 68] gives (0,70), (1,72) and (2,68).
        var hrValues = heartRateData?.hrmDataList?.get(0)?.hrs
        hrValues?.mapIndexed { index, i ->
            Entry(index.toFloat(), i.toFloat())
        }?.toMutableList() ?: mutableListOf()
    }

    setLineYAxisMaxMin(lineChart, heartRateData)
    // Grid lines are hidden only for EMPTY; null data or a null state still draws them.
    lineChart.axisLeft.setDrawGridLines(heartRateData?.dataState != DataState.EMPTY)

    val lineDataSet = LineDataSet(values, "")
    lineDataSet.setDrawValues(false)
    lineDataSet.setDrawCircles(false)
    val fillcolor = ContextCompat.getColor(lineChart.context, R.color.color_ffd3c3)
    lineDataSet.color = fillcolor

    lineDataSet.setDrawFilled(true)
    lineDataSet.lineWidth = 1F
    lineDataSet.fillAlpha = 100
    lineDataSet.fillDrawable =
        ContextCompat.getDrawable(lineChart.context, R.drawable.shape_heart_rate_fill_bg)
    // The lambda reads the axis minimum when the fill is drawn, so the fill reaches down to the 30
    // set by setLineYAxisMaxMin rather than to a value fixed here.
    lineDataSet.setFillFormatter(IFillFormatter { dataSet, dataProvider ->
        lineChart.axisLeft.axisMinimum
    })
    // STEPPED mode holds each value flat until the next x, so the line shows each sample as a
    // level step rather than a slope.
    lineDataSet.setMode(LineDataSet.Mode.STEPPED)
    if (values.isNotEmpty() || (heartRateData?.dataState != DataState.LOADING
                && heartRateData?.dataState != DataState.ERROR)) {
        lineChart.data = LineData(lineDataSet)
    }
    lineChart.invalidate()
}

//设置Y值最大 最小值
fun setLineYAxisMaxMin(
    lineChart: LineChart,
    heartRateData: HeartRateData?,
) {
    val yAxisLeft = lineChart.axisLeft
    yAxisLeft.axisMinimum = 30f
    yAxisLeft.axisMaximum = 220f
    // Five forced labels over 30..220 fall at 30, 77.5, 125, 172.5 and 220. They replace the three
    // labels over 40..180 that initLineChat set.
    yAxisLeft.setLabelCount(5, true)

}
