/*
 * Builds the no-data placeholder image when invoked: it inflates a layout with the chart view's
 * context, sets a gray icon and text color, then captures the view as a bitmap.
 */
package com.caldatro.alnovan.view.curve

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldatro.alnovan.utils.CommonUtil

import app.resources2.ColorRes
import app.resources2.MipmapIds
import app.resources2.LayoutIds
import app.resources2.ViewIds

/**
 * Renders the empty-chart placeholder layout into a bitmap.
 */
class WeightChartViewMEmptyBitmapClosure2(private val chartView: WeightChartView) : () -> Bitmap {
    override fun invoke(): Bitmap {
        // A null parent leaves the inflated layout detached from the chart's view hierarchy.
        val emptyChartLayout = LayoutInflater.from(chartView.context).inflate(
            LayoutIds.empty_chart_layout, null
        )
        // The non-null assertions throw if the layout lacks either view id.
        val ivEmptyIcon = emptyChartLayout.findViewById<ImageView>(ViewIds.iv_empty_icon)!!
        val emptyContent = emptyChartLayout.findViewById<TextView>(ViewIds.iv_empty_content)!!
        ivEmptyIcon.setImageResource(MipmapIds.icon_nodata_gray)
        emptyContent.setTextColor(ContextCompat.getColor(chartView.context, ColorRes.color_878787))
        return CommonUtil.captureView(emptyChartLayout)
    }
}
