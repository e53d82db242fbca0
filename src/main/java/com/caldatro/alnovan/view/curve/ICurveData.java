/*
 * Supplies each bar's integer value and optional x-axis label text.
 */
package com.caldatro.alnovan.view.curve;

public interface ICurveData {
    int getY();
    String getXValue();

    int getMax();
    int getMinimum();
    int getSleepType();

}
