// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

public final class Range {
    public float from;
    public float to;
    public Range(float from, float to) { this.from = from; this.to = to; }
}
