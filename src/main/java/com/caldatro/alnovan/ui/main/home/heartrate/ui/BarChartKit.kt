/*
 * Builds and fills an MPAndroidChart bar chart of heart-rate ranges, and provides date-label
 * helpers for the calendar tabs. initBarChat runs once to install the segment renderer, the custom
 * left-axis renderer, the styling and a MyMarkView marker. setBarChatData then runs on each
 * update: it turns each HrmInfo into one bar at x equal to its index, sizes the bars by tab,
 * resets the y range and swaps in a calendar x formatter. setBarChatData needs initBarChat to have
 * run first, because it casts the chart's marker to MyMarkView and overwrites the axis range and x
 * formatter that init set. The date formats and month names are file-level values built when the
 * file's class is first loaded.
 */
@file:JvmName("BarChartKit")

package com.caldatro.alnovan.ui.main.home.heartrate.ui

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.caldatro.alnovan.R
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.net.DataState
import com.caldatro.alnovan.ui.main.home.bar.SegmentBarChartRenderer
import com.caldatro.alnovan.ui.main.home.heartrate.CustomAxisRenderer
import com.caldatro.alnovan.ui.main.home.heartrate.HeartRateCalendarValueFormatter
import com.caldatro.alnovan.ui.main.home.heartrate.bean.HeartRateData
import com.caldatro.alnovan.ui.main.home.heartrate.bean.HrmInfo
import com.caldatro.alnovan.ui.main.home.heartrate.mark.MyMarkView
import app.log.AppUtils2
import com.caldatro.alnovan.utils.display.SizeUtils
import com.caldatro.alnovan.view.TabDateEnum

import com.github.mikephil.charting.formatter.DefaultValueFormatter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

private val dateFormat = SimpleDateFormat("MM/dd")
private val dateFormat1 = SimpleDateFormat("yyyy/MM")
private val dateFormat2 = SimpleDateFormat("yyyy/MM/dd")
/**
 * Read once when this file's class initializes, so HyApplication.mApp must already be set before
 * any function here is first used. Later resource changes are not picked up.
 */
private val monthArray =
    HyApplication.mApp.resources.getStringArray(R.array.month_arraylist)

/**
 * Moves a copy of startDate forward by index units and formats it: months with a year/month
 * pattern for YEAR, days with a full year/month/day pattern for every other tab. Calendar.add
 * carries overflow, so a day index past the month's end rolls into the next month, and a negative
 * index moves backward. startDate itself is left unchanged because only the Calendar's time is
 * moved.
 */
fun getDateStr(tabDateEnum: TabDateEnum, startDate: Date, index: Int): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = startDate
    return when (tabDateEnum) {
        TabDateEnum.YEAR -> {
            //年
            calendar.add(Calendar.MONTH, index)
            dateFormat1.format(calendar.timeInMillis)
        }
        else -> {
            calendar.add(Calendar.DAY_OF_MONTH, index)
            dateFormat2.format(calendar.timeInMillis)
        }
    }

}

/**
 * Returns the shared array itself, not a copy, so a caller that writes into it changes it for
 * every later caller.
 */
fun getMonthArray(): Array<String> {
    return monthArray
}


//设置柱状图属性
fun initBarChat(context: Context, barChart: BarChart) {
    // Installed before the styling below so that getRenderer().getPaintRender() later colours this
    // renderer's paint rather than the default renderer's.
    barChart.renderer = SegmentBarChartRenderer(barChart, barChart.animator,
        barChart.viewPortHandler)

    barChart.setDrawGridBackground(true)
    barChart.setGridBackgroundColor(ContextCompat.getColor(context, R.color.color_ff7e51))
    barChart.setDrawBorders(false)
    barChart.setScaleEnabled(false)
    barChart.setTouchEnabled(true)
    barChart.setDoubleTapToZoomEnabled(false)

    barChart.setDrawBarShadow(false)
    barChart.setDrawValueAboveBar(true)
    barChart.setHighlightFullBarEnabled(false)

    barChart.description.isEnabled = false

    // 设置每条数据上面显示的数值
    barChart.setMaxVisibleValueCount(60) // 最大能显示的数量，是否能将每条数据上的数值全部显示,如果不显示则不调用这句话，或者设为0
    barChart.setDrawMarkers(false) // 是否绘制点击时显示mark
    barChart.setPinchZoom(false) // 设置X轴和Y轴是否支持同时缩放（状态）
    barChart.isAutoScaleMinMaxEnabled = true
    barChart.resetViewPortOffsets()
    barChart.marker = MyMarkView(context)

    //设置x轴网格
    val rendererXAxis = barChart.getRendererXAxis();

    val xy = 1.toFloat()
    // The dash pattern is 1px drawn, 1px gap, with a phase of 1, and it is applied to the x grid
    // paint.
    val effects: DashPathEffect = DashPathEffect(floatArrayOf(xy, xy), xy)

    rendererXAxis.getPaintGrid().setPathEffect(effects)
    rendererXAxis.getPaintGrid()
        .setColor(ContextCompat.getColor(context, R.color.color_ffbfa8))
    rendererXAxis.getPaintAxisLabels()
        .setTextSize(SizeUtils.spToPx(12f))

    // CustomAxisRenderer is bound to the left axis and its transformer, so its labels map to the
    // same value scale the bars are drawn on.
    barChart.setRendererLeftYAxis(
        CustomAxisRenderer(barChart.getViewPortHandler(),
            barChart.getAxisLeft(),
            barChart.getTransformer(
                YAxis.AxisDependency.LEFT)))
    barChart.getRenderer().getPaintRender().setColor(Color.parseColor("#E95C2A"));

    //初始化x轴下面的数值
    //设置x轴
    val xLabelFormatter = DefaultValueFormatter(10)
    // The DefaultValueFormatter assigned here is replaced when setBarChatData calls
    // setXValueFormatter with HeartRateCalendarValueFormatter.
    val xAxisThis = barChart.xAxis
    xAxisThis.textColor = Color.parseColor("#FFBFA8")
    //x轴字大小
    xAxisThis.textSize = 12f

    //x轴的位置(默认在上面,因为要特殊处理下,在下面)
    xAxisThis.position = XAxis.XAxisPosition.BOTTOM

    //隐藏网格线
    xAxisThis.setDrawGridLines(false)
    //设置x轴间隔
    xAxisThis.granularity = 1f

    //设置x轴的显示个数
    xAxisThis.labelCount = 7

    //x轴数值格式
    xAxisThis.valueFormatter = xLabelFormatter
    //隐藏轴线
    xAxisThis.setDrawAxisLine(false)
    val right = barChart.axisRight
    right.isEnabled = false

    //设置y轴
    val yLabelFormatter = DefaultValueFormatter(1)

    val yAxisLeft = barChart.axisLeft

    yAxisLeft.setGridColor(ContextCompat.getColor(context, R.color.color_4dffffff))

    yAxisLeft.setDrawAxisLine(false)

    yAxisLeft.textColor = Color.parseColor("#FFBFA8")
    // 3dp converted to pixels serves as both the dash length and the gap of the y grid lines.
    val padding = AppUtils2.dpToPx(3f).toFloat()

    //虚线长度与间隔
    yAxisLeft.enableGridDashedLine(padding, padding, 0f)
    //字体大小
    yAxisLeft.setTextSize(12f)
    //最小值、最大值
    yAxisLeft.axisMinimum = 40f
    yAxisLeft.axisMaximum = 180f
    // With five forced labels over 40..180 the labels fall at 40, 75, 110, 145 and 180.
    // setYAxisMaxMin later changes the range to 30..220, which gives 30, 77.5, 125, 172.5 and 220,
    // shown with one decimal.
    yAxisLeft.setLabelCount(5, true)
    //y轴数值格式
    yAxisLeft.valueFormatter = yLabelFormatter

    //Y轴标签显示在图表外侧
    yAxisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
    yAxisLeft.setMinWidth(15f)

    val legend = barChart.legend
    legend.isEnabled = false

}

//设置柱状图数据
fun setBarChatData(heartRateData: HeartRateData?, barChart: BarChart, tabDateEnum: TabDateEnum, startDate: Date, endDate: Date) {
    //清空
    barChart.data = null
    // A null heartRateData or a null state takes the else branch, so the no-data text is empty.
    when (heartRateData?.dataState) {
        DataState.LOADING -> {
            barChart.setNoDataText("loading data")
        }
        DataState.ERROR -> {
            barChart.setNoDataText("error data")
        }
        else -> {
            barChart.setNoDataText("")
        }

    }

    // Grid lines are hidden only for EMPTY; null data or a null state still draws them.
    barChart.axisLeft.setDrawGridLines(heartRateData?.dataState != DataState.EMPTY)

    //数据
    val hrmList: List<HrmInfo> = if (heartRateData?.hrmDataList == null) {
        mutableListOf()
    } else {
        heartRateData?.hrmDataList!!
    }

    // The list position becomes the x value. The minimum rate becomes the bar's y, and maxHr is
    // attached as the entry's data object through the BarEntry(x, y, data) constructor.
    val yVals1: MutableList<BarEntry> = ArrayList()
    for (i in hrmList.indices) {
        val hrmInfo = hrmList[i]
        val minHr = hrmInfo.minHeartRate
        val maxHr = hrmInfo.maxHeartRate
        yVals1.add(BarEntry(i.toFloat(), minHr.toFloat(), maxHr))


    }

    val set1 = BarDataSet(yVals1, "");
    set1.setColor(Color.parseColor("#E95C2A"))
    set1.setHighLightColor(Color.parseColor("#FFA687"))
    // Highlighting is off for this set, so taps select no bar even though touch is enabled on the
    // chart.
    set1.setHighlightEnabled(false)
    set1.setDrawValues(false)

    val dataSets: MutableList<IBarDataSet> = ArrayList()
    dataSets.add(set1)
    val data = BarData(dataSets);
    data.setValueTextSize(10f);
    // Widths are fractions of one x step, because bars sit at x = 0, 1, 2 and so on. A MONTH bar
    // fills 43% of its slot, a YEAR bar 28%, and a bar on any other tab 15%.
    val barWidth: Float
    when (tabDateEnum) {
        TabDateEnum.YEAR -> {
            barWidth = 0.28f
        }
        TabDateEnum.MONTH -> {
            barWidth = 0.43f
        }
        else -> {
            barWidth = 0.15f
        }
    }

    data.setBarWidth(barWidth)
    //设置Y轴坐标最大、最小值
    setYAxisMaxMin(barChart, hrmList)

    // The cast fails unless initBarChat installed MyMarkView. On every update the marker receives
    // the current tab and start date.
    val marker = barChart.marker
    val myMarkView = marker as MyMarkView
    myMarkView.tabDateEnum = tabDateEnum
    myMarkView.startDate = startDate

    setXValueFormatter(barChart, tabDateEnum, startDate, endDate)
    // Data is attached unless the list is empty while the state is LOADING or ERROR. In that case
    // the chart stays null and shows that state's no-data text.
    if (hrmList.isNotEmpty() || (heartRateData?.dataState != DataState.LOADING
                && heartRateData?.dataState != DataState.ERROR)) {
        barChart.data = data
    }
    barChart.invalidate();
}

private fun setXValueFormatter(
    barChart: BarChart,
    tabDateEnum: TabDateEnum,
    startDate: Date, endDate: Date
) {
    val xAxisThis = barChart.xAxis
    xAxisThis.valueFormatter = HeartRateCalendarValueFormatter(tabDateEnum, startDate, endDate)
}

//设置Y值最大 最小值
fun setYAxisMaxMin(barChart: BarChart, hrmList: List<HrmInfo>) {
    // Fixes the range at 30..220, overriding the 40..180 set in initBarChat. The five forced
    // labels then fall at 30, 77.5, 125, 172.5 and 220.
    val yAxisLeft = barChart.axisLeft
    yAxisLeft.axisMinimum = 30f
    yAxisLeft.axisMaximum = 220f

}
