/*
 * Draws the segment bars. drawDataSet paints optional full-height shadows, then feeds the data set
 * through its SegmentBarBuffer, converts the result to pixels and paints each bar as a rounded
 * rectangle with an optional gradient and border. initBuffers creates one SegmentBarBuffer per
 * data set so that the overridden feed is used. drawHighlighted covers a highlighted bar between
 * the same two values the buffer uses, the entry's y and its parsed data, and prepareBarHighlight
 * orders those values before the library builds the highlight rect.
 */
package com.caldatro.alnovan.ui.main.home.bar;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.view.util.FloatParser;


public class SegmentBarChartRenderer extends BarChartRenderer {

    /**
     * Reused for every shadow rectangle so no object is allocated per bar; only left and right
     * come from the entry, while top and bottom span the content area.
     */
    private RectF mBarShadowRectBuffer = new RectF();

    public SegmentBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart,animator,viewPortHandler);
    }

    @Override public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x;
            // Counts the entries reached by the horizontal phase, rounded up and capped at the
            // entry count: 10 entries at phaseX 0.35 give 4.
            for (int i = 0, count = Math.min(
                    (int) Math.ceil(dataSet.getEntryCount() * phaseX),
                    dataSet.getEntryCount()); i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);
                x = e.getX();
                mBarShadowRectBuffer.left = x - barWidthHalf;
                mBarShadowRectBuffer.right = x + barWidthHalf;
                trans.rectValueToPixel(mBarShadowRectBuffer);
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    continue;
                }
                // Every bar after one that starts past the right edge is skipped too, which relies
                // on entries being ordered by increasing x.
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break;
                }
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop();
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mBarShadowRectBuffer, mShadowPaint);
            }
        }
        // Phases, inversion and width must be set before feed, since SegmentBarBuffer reads them
        // while building rectangles.
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // Converts the buffer's value coordinates to screen pixels in place.
        trans.pointValuesToPixel(buffer.buffer);
        final boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }
        // Each bar takes four floats (left, top, right, bottom), so j / 4 is the bar index used
        // for per-bar colors; j = 8 is bar 2.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }
            if (!isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                // The gradient runs vertically from the bar's bottom edge to its top.
                mRenderPaint.setShader(
                        new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3],
                                buffer.buffer[j], buffer.buffer[j + 1],
                                gradientColor.getStartColor(), gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            // This is set after the single gradient, so a per-bar gradient list takes precedence
            // when both exist.
            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }
            // Bars are drawn with a 20 px corner radius and a new RectF per bar; the border below
            // stays a square-cornered rect.
            c.drawRoundRect(new RectF(buffer.buffer[j], buffer.buffer[j+1], buffer.buffer[j + 2], buffer.buffer[j + 3]), 20, 20, mRenderPaint);

            if (drawBorder) {
                c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mBarBorderPaint);
            }
        }
    }

    @Override public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            BarEntry bar;
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null
                    || !set.isHighlightEnabled()
                    || !isInBoundsX(bar = set.getEntryForXValue(high.getX(), high.getY()), set)) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // Only a stack index of zero or more on a stacked entry selects a stack segment; every
            // other highlight uses the whole bar.
            boolean isStack = (high.getStackIndex() >= 0 && bar.isStacked()) ? true : false;
            float y1;
            float y2;
            if (isStack) {
                if (mChart.isHighlightFullBarEnabled()) {
                    y1 = bar.getPositiveSum();
                    y2 = -bar.getNegativeSum();
                }
                else {
                    // a single stack entry is highlighted over its own range
                    Range range = bar.getRanges()[high.getStackIndex()];
                    y1 = range.from;
                    y2 = range.to;
                }
            }
            else {
                // Matches the buffer: a plain bar spans from its y to its data parsed as a number,
                // so the highlight covers the same segment.
                y1 = bar.getY();
                y2 = FloatParser.parse(bar.getData());
            }

            prepareBarHighlight(bar.getX(), y1, y2, barData.getBarWidth() / 2.f, trans);

            // Records the highlight's draw position from the rect before it is painted with the
            // same 20 px rounding as the bars.
            setHighlightDrawPos(high, mBarRect);
            c.drawRoundRect(mBarRect,20,20,mHighlightPaint);

        }
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        // The array length follows the data set count, and each buffer holds four floats per bar
        // per stack value, so 7 entries stacked 3 deep need 84 floats.
        mBarBuffers = new SegmentBarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = (IBarDataSet) barData.getDataSetByIndex(i);
            mBarBuffers[i] = new SegmentBarBuffer(set.getEntryCount() * 4
                    * (set.isStacked() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    public void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        // Passes the larger value first and the smaller second whatever order they arrive in, so a
        // y of 3 with data "8" becomes 8 and 3.
        super.prepareBarHighlight(x, Math.max(y1, y2), Math.min(y1, y2), barWidthHalf, trans);
    }
}
