/*
 * One point of a curve: an integer y value, a text label for the x axis and an optional sleep
 * type, with getMax and getMinimum always 0.
 */
package com.caldatro.alnovan.ui.main.home;

import android.text.TextUtils;

import com.caldatro.alnovan.view.curve.ICurveData;

public class CurveData implements ICurveData {
    private int y;
    private String text;
    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int sleepType;

    public CurveData(int y, String text) {
        this.y = y;
        this.text = text;
    }

    public CurveData(int y, String text, int sleepType) {
        this.y = y;
        this.text = text;
        this.sleepType = sleepType;
    }

    @Override
    public int getSleepType() {
        return sleepType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getXValue() {
        // A null or empty label becomes "", so callers never get null.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getMax() {
        return 0;
    }

    @Override
    public int getMinimum() {
        return 0;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }
}
