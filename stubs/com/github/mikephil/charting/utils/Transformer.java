// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Maps chart values to pixels of the content rectangle (y grows upwards). */
public class Transformer {
    protected final Matrix mMatrix = new Matrix();
    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    public void prepareMatrix(float xMin, float deltaX, float yMin, float deltaY) {
        float sx = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float sy = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        mMatrix.reset();
        mMatrix.postTranslate(-xMin, -yMin);
        mMatrix.postScale(sx, -sy);
        mMatrix.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    }
    public void pointValuesToPixel(float[] pts) { mMatrix.mapPoints(pts); }
    public void rectValueToPixel(RectF r) { mMatrix.mapRect(r); }
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        mMatrix.mapRect(r);
    }
    public void pathValueToPixel(Path path) { path.transform(mMatrix); }
}
