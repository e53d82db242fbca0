/*
 * Shows a chart marker for a single day, holding a clock time and a heart rate value. The offset
 * centres the marker above the highlighted point. refreshContent turns the entry's x index into
 * minutes of the day and shows y, or "no data" when y is 0.
 */
package com.caldatro.alnovan.ui.main.home.heartrate.mark

import android.content.Context
import android.widget.TextView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.log.AppUtils2
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.caldatro.alnovan.view.TabDateEnum
import java.util.Date

class DayMarkView(context: Context) : MarkerView(context, LayoutIds.mark_view_layout) {
    val tvTime: TextView = findViewById<TextView>(ViewIds.tv_time)!!
    val tvContent: TextView = findViewById<TextView>(ViewIds.tv_content)!!

    var startDate: Date? = null

    var tabDateEnum: TabDateEnum? = null

    /**
     * Shifts left by half the width and up by the full height plus 8 dp, which leaves a gap above
     * the point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(getWidth() / 2)).toFloat(), (-getHeight()).toFloat() - AppUtils2.dpToPx(
            8f
        ))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        if (e == null) return
        val index = e.getX().toInt()
        // x index to minutes of the day, in steps of 10
        val minute = if (index == 0) 0 else (index + 1) * 10
        // minute / 60 is integer division, so floor changes nothing. Index 12 gives 130 minutes,
        // so h = 2, m = 10 and the time reads "02:10".
        val h = Math.floor((minute / 60).toDouble()).toInt()
        val m = minute % 60
        // Zero-pads each part to two digits.
        val hStr = if (h < 10) "0$h" else "" + h
        val mStr = if (m < 10) "0$m" else "" + m
        val y = e.getY().toInt()
        // A y of 0 is treated as a missing reading.
        tvContent.text = if (y == 0) "no data" else y.toString()
        tvTime.text = "$hStr:$mStr"
    }
}
