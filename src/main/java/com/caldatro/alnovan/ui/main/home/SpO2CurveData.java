/*
 * Curve point for SpO2 charts, made in one of two ways: a timed point with hour, minute and y, or
 * a range with a minimum, max and label. getDisplayTime picks a label from displayTime, then text,
 * then the time. Fields the chosen constructor does not set stay 0 or null.
 */
package com.caldatro.alnovan.ui.main.home;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.view.curve.ICurveData;

public class SpO2CurveData implements ICurveData {
    @Nullable
    private String displayTime;
    private int hour;
    private int min;

    private int minimum;
    private int max;

    private String text;
    private int y;

    /**
     * @param y    y value
     * @param text xValues are string
     */
    public SpO2CurveData(int hour, int min, int y, String text) {
        this.hour = hour;
        this.min = min;
        this.y = y;
        this.text = text;
    }

    /**
     * Range form: y, hour and min stay 0.
     */
    public SpO2CurveData(int minimum, int max, String text) {
        this.minimum = minimum;
        this.max = max;
        this.text = text;
    }

    /**
     * Returns this so it can be chained after a constructor.
     */
    public SpO2CurveData setDisplayTime(@Nullable String displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public String getDisplayTime() {
        if (!TextUtils.isEmpty(displayTime)) {
            return displayTime;
        }
        if (!TextUtils.isEmpty(text)) {
            return this.text;
        }
        // Fallback built from the fields: hour 7 and min 5 give "07:05".
        return String.format("%02d:%02d", hour, min);
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getMinsInDay() {
        // Minutes since midnight: hour 7, min 5 gives 7 * 60 + 5 = 425.
        return hour * 60 + min;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getXValue() {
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
    public int getSleepType() {
        // SpO2 points carry no sleep type and always report 0.
        return 0;
    }

    @Override
    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }
}
