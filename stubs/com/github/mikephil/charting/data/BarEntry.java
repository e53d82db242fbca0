// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/** A bar; stacked bars hold their stack values in yVals and y is their sum. */
public class BarEntry extends Entry {
    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) { super(x, y); }
    public BarEntry(float x, float y, Object data) { super(x, y, data); }
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }
    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }
    public float[] getYVals() { return mYVals; }
    public boolean isStacked() { return mYVals != null; }
    public Range[] getRanges() { return mRanges; }
    public float getNegativeSum() { return mNegativeSum; }
    public float getPositiveSum() { return mPositiveSum; }
    private void calcPosNegSum() {
        float neg = 0f, pos = 0f;
        for (float v : mYVals) { if (v <= 0f) neg += Math.abs(v); else pos += v; }
        mNegativeSum = neg;
        mPositiveSum = pos;
    }
    protected void calcRanges() {
        mRanges = new Range[mYVals.length];
        float negRemain = -mNegativeSum, posRemain = 0f;
        for (int i = 0; i < mRanges.length; i++) {
            float value = mYVals[i];
            if (value < 0) { mRanges[i] = new Range(negRemain, negRemain - value); negRemain -= value; }
            else { mRanges[i] = new Range(posRemain, posRemain + value); posRemain += value; }
        }
    }
}
