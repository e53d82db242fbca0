/*
 * Draws heart-rate data as separate smoothed segments rather than one continuous line. drawLinear
 * copies the visible entries into mPointList, turning 255 into 0, and then splits them into
 * partPoints runs wherever values switch between zero and nonzero. This order is required because
 * getPartPoints indexes mPointList. Each run that starts nonzero becomes a cubic curve over a
 * gradient-filled area, and a lone nonzero point becomes a dot. Runs starting at zero are skipped,
 * and the last curve gets a two-ring marker.
 */
package com.caldatro.alnovan.ui.main.home.heartrate

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import androidx.core.content.ContextCompat
import app.resources2.ColorRes
import app.log.AppUtils2
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BaseEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.caldatro.alnovan.app.HyApplication
import java.util.ArrayList

class LineHeartRateRender(
  chart: LineDataProvider,
  animator: ChartAnimator,
  viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {
  //正常心跳线（折线）的画笔
  private var mPaint = Paint()
  private val mCirclePointPaint = Paint()
  private var mLinearGradient: LinearGradient? = null
  /**
   * The baseline, in chart values, that drawShadow closes each run's area down to. Nothing shown
   * assigns it, so it stays 0.
   */
  private var y = 0f
  /**
   * Rebuilt on every drawLinear call. drawHeartCurve iterates these runs, and drawShadow checks
   * them.
   */
  private val partPoints: MutableList<List<PointF>> =
    ArrayList()
  /**
   * Visible points, stored at the same indices as the data set.
   */
  private val mPointList: MutableList<PointF> = ArrayList()
  /**
   * Created together with mLinearGradient on the first drawShadow call and reused afterwards.
   */
  private var shadowPatin: Paint? = null
  public override fun drawLinear(c: Canvas, dataSet: ILineDataSet) {
    mAnimator.getPhaseY()
    // Updates mXBounds.range for the current zoom and scroll; filterEmptyPoints and getPartPoints
    // both read it.
    mXBounds.set(mChart, dataSet)
    filterEmptyPoints(dataSet)
    partPoints.clear()
    partPoints.addAll(getPartPoints(dataSet))
    // mBitmapCanvas is the base renderer's cache canvas, which it draws onto the chart after all
    // data sets.
    val cacheCanvas = mBitmapCanvas
    drawHeartCurve(cacheCanvas, dataSet)
  }


  /**
   * 画心率曲线
   *
   * @param canvas
   * @param dataSet
   */
  private fun drawHeartCurve(canvas: Canvas, dataSet: ILineDataSet) {
    var mComputedEntry: List<PointF>? = null

    for (tempList in partPoints) {
      if (tempList.size == 0) {
        continue
      } else if (tempList.size == 1) {
        val point = tempList[0]
        // A one-point run can't form a curve, so a nonzero one is drawn as a 5 px filled dot. The
        // style is set back to STROKE before any curve is drawn.
        if (point.y == 0.0f || point.y == 255f) {
          continue
        }
        mPaint.style = Style.FILL //为了点充实
        //画一个点
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val lineOffsetA = floatArrayOf(point.x, point.y)
        trans.pointValuesToPixel(lineOffsetA)
        canvas.drawCircle(lineOffsetA[0], lineOffsetA[1], 5f, mPaint)
        continue
      }
      // Runs begin at each zero-to-nonzero or nonzero-to-zero change, so a run whose first point
      // is 0 is a gap and draws nothing.
      if (tempList[0].y == 0.0f) {
        continue
      }
      if (tempList[0].y == 255f) {
        continue
      }
      val linePath = Path()
      // linePath receives the spline in chart values. getSegment copies its full length into dst,
      // so the curve is converted to pixels apart from linePath, which drawShadow extends and
      // closes.
      val pathMeasure = getPathMeasure(tempList, linePath)
      val dst = Path()
      dst.rLineTo(0f, 0f)
      val start = 0f
      val stop = pathMeasure.length * 1f
      if (pathMeasure.getSegment(start, stop, dst, true)) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        // The shaded area is drawn before the curve so the curve is painted over it.
        mPaint.style = Style.STROKE
        //画阴影
        drawShadow(tempList, linePath, canvas, trans)
        //转换坐标
        trans.pathValueToPixel(dst)
        //画曲线
        canvas.drawPath(dst, mPaint)
      }
      // Only runs of two or more points that start nonzero reach this line, so the end marker goes
      // on the last such run.
      mComputedEntry = tempList
    }
    drawLastPoint(canvas, mComputedEntry, dataSet)
  }


  /**
   * Draws the end marker: an outer circle of radius 3.5 dp and an inner one of half that radius,
   * both centred on the run's last point in pixels. No marker is drawn for a value of 0 or 255.
   */
  private fun drawLastPoint(canvas: Canvas, tempList: List<PointF>?, dataSet: ILineDataSet) {
    if (tempList == null || tempList.isEmpty()) {
      return
    }

    val trans = mChart.getTransformer(dataSet.axisDependency)
    val context = HyApplication.getContext()
    val point = tempList[tempList.size - 1]

    // 若数据集的个数是144，不打印最后一个点
    if (point.x == 143f) {
      return
    }


    if (point.y == 0.0f) {
      return
    }
    if (point.y == 255f) {
      return
    }

    val radius = AppUtils2.dpToPx(3.5f).toFloat()

    //圆点
    mCirclePointPaint.color = ContextCompat.getColor(context, ColorRes.color_ffd3c3)//圆圈颜色
    val lineOffsetA = floatArrayOf(point.x, point.y)
    trans.pointValuesToPixel(lineOffsetA)

    // 定义需要裁剪的范围
    val clipRect = RectF(mViewPortHandler.getContentRect())
    // Widening the clip by the marker's diameter lets a marker on the right content edge show in
    // full instead of being cut off.
    clipRect.right += radius * 2 // 将右边界向右移动2倍半径

    // The clip is restored after the marker is drawn.
    canvas.save()
    canvas.clipRect(clipRect)

    canvas.drawCircle(lineOffsetA[0], lineOffsetA[1], radius, mCirclePointPaint)

    mCirclePointPaint.color = ContextCompat.getColor(context, ColorRes.color_ff7e51)//圆圈颜色
    canvas.drawCircle(
      lineOffsetA[0],
      lineOffsetA[1],
      radius / 2,
      mCirclePointPaint
    )// 内径是原型的一半
    canvas.restore()
  }

  /**
   * Fills the area between one run's curve and the baseline. The gradient is built once, spanning
   * pixel y 0 to 80% of the content height at first use, so later viewport height changes don't
   * resize it. Below that span it clamps to the end colour.
   */
  private fun drawShadow(
    pointList: List<PointF?>,
    path: Path,
    canvas: Canvas,
    transformer: Transformer
  ) {
    if (partPoints == null || partPoints.isEmpty()) {
      return
    }

    if (mLinearGradient == null) {
      shadowPatin = Paint()
      val context = HyApplication.getContext()
      val temp =
        mViewPortHandler.contentHeight() * 0.8f
      mLinearGradient = LinearGradient(
        0F, 0F, 0F, temp,
        intArrayOf(
          ContextCompat.getColor(
            context,
            ColorRes.color_30ffffff
          ),
          ContextCompat.getColor(
            context,
            ColorRes.color_03fffdfd
          )
        ), null, Shader.TileMode.CLAMP
      )
      shadowPatin!!.shader = mLinearGradient

    }

    // After the curve's last point, path drops to (last x, y) and runs back to (first x, y).
    // Closing it bounds the area under the run, which is converted to pixels in place.
    if (pointList.isNotEmpty()) {
      val startPointF = pointList[0]
      val endPointF = pointList[pointList.size - 1]
      path.lineTo(endPointF!!.x, y)
      path.lineTo(startPointF!!.x, y)
      path.close()
      transformer.pathValueToPixel(path)
      canvas.drawPath(path, shadowPatin!!)
    }
  }

  /**
   * 获取PathMeasure
   *
   * @param points 数据点集合
   * @return
   */
  private fun getPathMeasure(points: List<PointF?>, mPath: Path): PathMeasure {
    // Builds a cubic spline through the points into mPath, with one cubicTo per point after the
    // first. The first control is the previous point plus 0.2 × (current − second previous); the
    // second is the current point minus 0.2 × (next − previous). At either end, a missing
    // neighbour repeats the nearest point.
    var cX1 = Float.NaN
    var cY1 = Float.NaN
    var cX2 = Float.NaN
    var cY2 = Float.NaN
    var fX = 0f
    var fY = 0f
    var sX = Float.NaN
    var sY = Float.NaN
    var lX = 0f
    var lY = 0f
    var i = 0
    val size = points.size
    val path = Path()
    while (i < size) {
      // current point
      if (java.lang.Float.isNaN(cX1)) {
        cX1 = points[i]!!.x
        cY1 = points[i]!!.y
      }

      // previous point
      if (java.lang.Float.isNaN(cX2)) {
        if (i > 0) {
          cX2 = points[i - 1]!!.x
          cY2 = points[i - 1]!!.y
        } else {
          cX2 = cX1
          cY2 = cY1
        }
      }

      // second previous point
      if (java.lang.Float.isNaN(sX)) {
        if (i > 1) {
          sX = points[i - 2]!!.x
          sY = points[i - 2]!!.y
        } else {
          sX = cX2
          sY = cY2
        }
      }

      // next point
      if (i < size - 1) {
        lX = points[i + 1]!!.x
        lY = points[i + 1]!!.y
      } else {
        lX = cX1
        lY = cY1
      }
      if (i == 0) {
        // Start the drawing of the cubic-spline curve
        // move the spline to the first point
        mPath.moveTo(cX1, cY1)
        path.moveTo(cX1, cY1)
      } else {
        // For example, with points (0,10), (1,20), (2,10), at i = 1 the controls are (0.2,12) and
        // (0.6,20), giving cubicTo(0.2,12, 0.6,20, 1,20).
        var intensity = 0.2f
        //控制强度
        fX = cX2 + (cX1 - sX) * intensity

        fY = cY2 + (cY1 - sY) * intensity

        sX = cX1 - (lX - cX2) * intensity

        sY = cY1 - (lY - cY2) * intensity


        mPath.cubicTo(
          fX, fY, sX, sY, cX1, cY1
        )
        path.lineTo(fX, fY)
        path.lineTo(sX, sY)
        path.lineTo(cX1, cY1)
      }

      // 缓存数据
      sX = cX2
      sY = cY2
      cX2 = cX1
      cY2 = cY1
      // cX1 takes the next point here, so the NaN checks at the top of the loop only fire on the
      // first pass.
      cX1 = lX
      cY1 = lY
      i++
    }
    // forceClosed is false, so the measured length covers only the spline, with no closing segment
    // back to the start.
    return PathMeasure(mPath, false)
  }


  /**
   * 过滤空的点
   *
   * @param dataSet
   */
  private fun filterEmptyPoints(dataSet: ILineDataSet) {
    // Copying starts at index 0 even when scrolled, so mPointList indices match data set indices.
    // The data set must hold at least range + 1 entries.
    mPointList.clear()
    // mXBounds.range is the last visible index. Entries from index 0 up to it are copied, and 255 is
    // stored as 0.
    val to = mXBounds.range
    if (to >= 0) {
      var i = 0
      while (true) {
        val entry: Entry = dataSet.getEntryForIndex(i)
        val point = PointF(
          entry.getX(),
          if (entry.getY() == 255F) 0F else entry.getY()
        )
        mPointList.add(point)
        if (i == to) {
          break
        }
        i++
      }
    }
  }

  /**
   * 获取分割点集合
   *
   * @param dataSet
   * @return
   */
  private fun getPartPoints(dataSet: ILineDataSet): List<List<PointF>> {
    val points: MutableList<List<PointF>> =
      ArrayList()
    var tempList: MutableList<PointF> = ArrayList()
    // lastValue starts at 0, so a first entry above 0 opens a new run, while a first entry of 0
    // joins the initial run.
    var lastValue = 0
    val maxSize = mPointList.size - 1
    if (maxSize >= 0) {
      var i = 0
      while (true) {
        val entry: BaseEntry = dataSet.getEntryForIndex(i)
        // The split reads raw entry values, so 255 counts as nonzero here even though its point
        // holds 0. For example, values 0, 0, 70, 72, 0 with range 4 give [p0,p1], [p2,p3] and
        // [p4].
        if (lastValue == 0 && entry.getY() > 0 || lastValue > 0 && entry.getY()
            .toInt() == 0
        ) {
          if (tempList.size > 0) {
            points.add(tempList)
          }
          tempList = ArrayList()
          tempList.add(mPointList[i])
          // Flushes the run when i reaches c - 1 or the last index. The final run may be added
          // again when the loop ends at c.
          if (i == mXBounds.range - 1 || i == maxSize) {
            points.add(tempList)
          }
        } else {
          // A run flushed at range − 1 is the same list object, so a point appended at the next
          // index still appears in the output.
          tempList.add(mPointList[i])
          if (i == mXBounds.range - 1) {
            points.add(tempList)
          }
        }
        lastValue = entry.getY().toInt()
        if (i == maxSize) {
          break
        }
        i++
      }
    }
    return points
  }

  init {
    mCirclePointPaint.isAntiAlias = true
    mCirclePointPaint.style = Style.FILL
    // The curve paint is a 1 dp antialiased, dithered stroke with a shadow layer of radius 5,
    // offset 5 px right and 5 px down.
    mPaint = Paint()
    mPaint.isDither = true
    mPaint.isAntiAlias = true

    mPaint.style = Style.STROKE
    //宽度
    mPaint.strokeWidth = AppUtils2.dpToPx(1.0f).toFloat()
    //pathEffect 防止下滑尖锐问题
    mPaint.pathEffect =
      CornerPathEffect(30f)
    //颜色
    mPaint.color = ContextCompat.getColor(
      HyApplication.getContext(),
      ColorRes.color_ffd3c3
    )
    //阴影
    mPaint.setShadowLayer(
      5f,
      5f,
      5f,
      ContextCompat.getColor(
        HyApplication.getContext(),
        ColorRes.color_a6360f
      )
    )
  }

}
