/*
 * Bar chart view that swaps in the segment renderer and a bar highlighter during the library's
 * initialization, which the chart constructors trigger, and pads the x-axis.
 */
package com.caldatro.alnovan.ui.main.home.bar;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.BarHighlighter;

public class SegmentBarChart extends BarChart {
    public SegmentBarChart(Context context) {
        super(context);
    }

    /**
     * Calls super.init(), then swaps in SegmentBarChartRenderer and attaches a
     * BarHighlighter.
     */
    @Override
    public void init() {
        super.init();
        this.mRenderer = new SegmentBarChartRenderer(this, this.mAnimator, this.mViewPortHandler);
        this.setHighlighter(new BarHighlighter(this));
        // Half an x unit of padding on each side keeps bars centered on the first and last x
        // values fully inside the axis range.
        this.getXAxis().setSpaceMin(0.5F);
        this.getXAxis().setSpaceMax(0.5F);
    }

    public SegmentBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
