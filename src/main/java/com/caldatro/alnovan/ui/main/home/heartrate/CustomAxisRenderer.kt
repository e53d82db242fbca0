/*
 * Draws the heart-rate chart's Y-axis grid in place of the library's version. With grid lines
 * enabled it draws one horizontal line per axis entry; otherwise it draws only the first and last.
 * Lines are clipped to the grid rect, and the clip is restored before the optional zero line is
 * drawn.
 */
package com.caldatro.alnovan.ui.main.home.heartrate

import android.graphics.Canvas
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomAxisRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
  YAxisRenderer(viewPortHandler, yAxis, trans) {
  override fun renderGridLines(c: Canvas) {
    if (!this.mYAxis.isEnabled()) {
      return
    }
    val clipRestoreCount = c.save()
    c.clipRect(this.getGridClippingRect())
    val positions: FloatArray = this.getTransformedPositions()
    this.mGridPaint.setColor(this.mYAxis.getGridColor())
    this.mGridPaint.strokeWidth = this.mYAxis.getGridLineWidth()
    this.mGridPaint.pathEffect = this.mYAxis.getGridDashPathEffect()
    val gridLinePath = mRenderGridLinesPath
    gridLinePath.reset()

    // draw the GridLines
    val length = positions.size
    if (positions.size > 2) {
      if (mYAxis.isDrawGridLinesEnabled()) {
      } else {
      }
    }
    // positions holds an x,y pair per entry, so each even index i is one entry. With five entries,
    // length is 10, maxCount becomes 8, and the fallback branch draws i = 0 and i = 8.
    var maxCount = length
    if (mYAxis.isDrawGridLinesEnabled()) {
      maxCount -= 2
    } else if (length % 2 == 0) {
      maxCount = length - 2
    } else {
      maxCount = length - 1
    }
    for (i in 0 until length step 2) {

      if (mYAxis.isDrawGridLinesEnabled()) {
        val p = linePath(gridLinePath, i, positions)
        c.drawPath(p, mGridPaint)
        // The path is reset after each draw, otherwise every later drawPath would repaint all
        // earlier lines too.
        gridLinePath.reset()
        continue
      } else if (i == 0 || i == maxCount) {
        //仅仅画第一索引跟最大索引
        val p = linePath(gridLinePath, i, positions)
        c.drawPath(p, mGridPaint)
        gridLinePath.reset()
      }
    }
    c.restoreToCount(clipRestoreCount)
    if (mYAxis.isDrawZeroLineEnabled()) {
      drawZeroLine(c)
    }

  }

}
