// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Finds the bar under a value-space x (nearest entry of each data set). */
public class BarHighlighter implements IHighlighter {
    protected final BarDataProvider mChart;
    public BarHighlighter(BarDataProvider chart) { mChart = chart; }

    @Override public Highlight getHighlight(float x, float y) {
        BarData data = mChart.getBarData();
        if (data == null) return null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            BarEntry e = set.getEntryForXValue(x, y);
            if (e != null) return new Highlight(e.getX(), e.getY(), i);
        }
        return null;
    }
}
