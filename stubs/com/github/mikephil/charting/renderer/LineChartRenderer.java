// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set into a cached bitmap, then the bitmap onto the chart. */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    protected Bitmap mDrawBitmap;
    protected Canvas mBitmapCanvas;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }
    @Override public void initBuffers() { }
    @Override public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0) return;
        if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
            mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mDrawBitmap);
        }
        mDrawBitmap.eraseColor(Color.TRANSPARENT);
        LineData lineData = mChart.getLineData();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
        c.drawBitmap(mDrawBitmap, 0, 0, mRenderPaint);
    }
    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        // Every mode goes through drawLinear here, so CUBIC_BEZIER and HORIZONTAL_BEZIER sets come
        // out as straight segments, whereas the library draws them as curves.
        drawLinear(c, dataSet);
    }
    /** Straight (or stepped) segments between the visible entries, with the fill below them. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        Path line = new Path();
        boolean stepped = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        Entry first = null, prev = null;
        for (int i = mXBounds.min; i <= mXBounds.range + mXBounds.min; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            if (prev == null) { line.moveTo(e.getX(), e.getY() * mAnimator.getPhaseY()); first = e; }
            else {
                if (stepped) line.lineTo(e.getX(), prev.getY() * mAnimator.getPhaseY());
                line.lineTo(e.getX(), e.getY() * mAnimator.getPhaseY());
            }
            prev = e;
        }
        if (prev == null) return;
        if (dataSet.isDrawFilledEnabled()) {
            float fillMin = dataSet.getFillFormatter() == null ? 0f
                    : dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
            Path fill = new Path(line);
            fill.lineTo(prev.getX(), fillMin);
            fill.lineTo(first.getX(), fillMin);
            fill.close();
            trans.pathValueToPixel(fill);
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            // The fill drawable is ignored here; the library paints it instead of the fill color
            // when one is set.
            fillPaint.setColor(dataSet.getFillColor());
            fillPaint.setAlpha(dataSet.getFillAlpha());
            mBitmapCanvas.drawPath(fill, fillPaint);
        }
        trans.pathValueToPixel(line);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(dataSet.getColor());
        mBitmapCanvas.drawPath(line, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);
    }
    /**
     * Empty here, while the library draws the value labels of data sets that enable them.
     */
    @Override public void drawValues(Canvas c) { }
    @Override public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Only a vertical line at the paint's fixed width is drawn; the library also draws a
            // horizontal line and applies the data set's highlight line width and dash settings.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
        }
    }
}
