/*
 * Draws a full grey ring and over it a coloured arc for the percentage, which setPercentage clamps
 * before redrawing.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆环百分比: 灰色底环上从顶部顺时针画出 percentage (0~100) 的彩色圆弧
 */
public class CirclePercentView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both rings share a 6dp round-capped stroke.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{backPaint, arcPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        backPaint.setColor(0xFFE8E8E8);
        arcPaint.setColor(0xFF4293DF);
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        // Values outside 0..100 are clamped, e.g. 130 becomes 100.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring's outer edge is not cut off by the view
        // bounds.
        float half = backPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise: 25 percent gives a 90-degree arc
        // ending at the right.
        canvas.drawArc(oval, -90, 360 * percentage / 100f, false, arcPaint);
    }
}
