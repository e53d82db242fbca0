// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content rectangle inside its offsets. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    /**
     * Only stores the size: unlike MPAndroidChart, which reapplies the current offsets here, the
     * content rectangle keeps its old bounds until restrainViewPort runs.
     */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }
    public RectF getContentRect() { return mContentRect; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }
    public boolean hasChartDimens() { return mChartWidth > 0 && mChartHeight > 0; }
    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return mContentRect.right >= ((int) (x * 100f)) / 100f - 1; }
    public boolean isInBoundsTop(float y) { return mContentRect.top <= y; }
    public boolean isInBoundsBottom(float y) { return mContentRect.bottom >= ((int) (y * 100f)) / 100f; }
}
