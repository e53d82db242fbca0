// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.model;

public class GradientColor {
    private int startColor;
    private int endColor;
    public GradientColor(int startColor, int endColor) { this.startColor = startColor; this.endColor = endColor; }
    public int getStartColor() { return startColor; }
    public int getEndColor() { return endColor; }
}
