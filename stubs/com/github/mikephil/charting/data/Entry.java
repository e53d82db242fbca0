// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.data;

public class Entry extends BaseEntry {
    private float x = 0f;
    public Entry() { }
    public Entry(float x, float y) { super(y); this.x = x; }
    public Entry(float x, float y, Object data) { super(y, data); this.x = x; }
    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
}
