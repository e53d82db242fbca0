// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Computes the label positions of an axis and holds its paints. */
public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }
    public Paint getPaintAxisLabels() { return mAxisLabelPaint; }
    public Paint getPaintGrid() { return mGridPaint; }
    public Transformer getTransformer() { return mTrans; }

    /**
     * The library's computeAxis also takes an inverted flag and, when the view is zoomed, first
     * swaps min and max for the values at the content edges; here they are used as given. The step
     * is also not rounded to significant digits, and neither centered entries nor a decimal count
     * are set.
     */
    public void computeAxis(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0) { mAxis.mEntries = new float[0]; mAxis.mEntryCount = 0; return; }
        if (mAxis.isForceLabelsEnabled()) {
            float step = (float) range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) mAxis.mEntries[i] = min + step * i;
            mAxis.mEntryCount = labelCount;
            return;
        }
        double interval = range / labelCount;
        if (interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
        double mag = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / mag;
        if (normalized > 5) interval = Math.floor(10 * mag);
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double f = first; f <= max + 1e-6; f += interval) n++;
        mAxis.mEntries = new float[n];
        for (int i = 0; i < n; i++) mAxis.mEntries[i] = (float) (first + i * interval);
        mAxis.mEntryCount = n;
    }
}
