// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }
    private float[] positions() {
        float[] pos = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < pos.length; i += 2) pos[i] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(pos);
        return pos;
    }
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Any position other than TOP, including the inside and both-sided ones that
        // MPAndroidChart places separately, puts labels below the content here.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mAxisLabelPaint.getTextSize();
        float[] pos = positions();
        for (int i = 0; i < pos.length; i += 2) c.drawText(mXAxis.getFormattedLabel(i / 2), pos[i], y, mAxisLabelPaint);
    }
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        float[] pos = positions();
        for (int i = 0; i < pos.length; i += 2) {
            c.drawLine(pos[i], mViewPortHandler.contentTop(), pos[i], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }
}
