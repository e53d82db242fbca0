// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface ChartInterface {
    float getXChartMin();
    float getXChartMax();
    int getWidth();
    int getHeight();
}
