// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mValueTextSize = 10f;

    public ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<T>() : sets; }
    @SafeVarargs
    public ChartData(T... sets) { this(new ArrayList<>(Arrays.asList(sets))); }
    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }
    /**
     * With no non-empty set these give 0; the library keeps precomputed bounds that stay at plus
     * or minus Float.MAX_VALUE when there are no entries.
     */
    public float getXMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getXMin()); return v == Float.MAX_VALUE ? 0f : v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getXMax()); return v == -Float.MAX_VALUE ? 0f : v; }
    public float getYMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getYMin()); return v == Float.MAX_VALUE ? 0f : v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getYMax()); return v == -Float.MAX_VALUE ? 0f : v; }
}
