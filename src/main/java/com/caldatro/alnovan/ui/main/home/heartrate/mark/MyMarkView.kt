/*
 * Shows a chart marker for a range. The entry's y and its Int data are the two ends of that range,
 * shown as "min~max". The time label comes from getDateStr using tabDateEnum, startDate and the
 * entry's x index, so callers must set both properties before the label can update.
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
import com.caldatro.alnovan.ui.main.home.heartrate.ui.getDateStr
import com.caldatro.alnovan.view.TabDateEnum
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class MyMarkView(context: Context) : MarkerView(context, LayoutIds.mark_view_layout) {
    val tvTime: TextView = findViewById<TextView>(ViewIds.tv_time)!!
    val tvContent: TextView = findViewById<TextView>(ViewIds.tv_content)!!

    var startDate: Date? = null

    var tabDateEnum: TabDateEnum? = null

    /**
     * Same placement as the day marker: centred above the point with an 8 dp gap.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(getWidth() / 2)).toFloat(), (-getHeight()).toFloat() - AppUtils2.dpToPx(
            8f
        ))
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        // Entries without data are ignored, so the marker keeps its previous text. The data must
        // be an Int, or the cast throws.
        if (e == null || e.getData() == null) return
        val current = e.getData() as Int
        val index = e.getX().toInt()
        val maxAndMin = e
        // The order of y and data doesn't matter, and toInt drops fractions. For example, y =
        // 120.7 with data 62 shows "62~120".
        val min = min(maxAndMin.y, current.toFloat()).toInt()
        val max = max(maxAndMin.y, current.toFloat()).toInt()

        tvContent.text = "$min~$max"

        // If either property is unset, the range still updates but the time label keeps its old
        // text.
        if (tabDateEnum == null || startDate == null) return
        tvTime.text = getDateStr(tabDateEnum!!, startDate!!, index)
    }
}
