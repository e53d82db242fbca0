/*
 * A horizontal drag ruler that holds a float value between minScale and maxScale, snapped to steps
 * of 1/scaleCount. Touch-down records the start point. Each move turns the finger's offset into a
 * new snapped value, redraws and reports it through onScrollResult, and lifting or cancelling
 * reports the final value through onEndResult. onDraw draws only the ticks that fit around a fixed
 * centre marker, shifted by the current value. The range and step setters neither re-snap nor
 * redraw, so call them before setInitialValue.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 刻度尺: minScale~maxScale 之间每个整数分为 scaleCount 格, 左右拖动选择数值;
 * 拖动中回调 onScrollResult, 松手后回调 onEndResult, 数值按 scaleResultFormat (DecimalFormat 的模式, 如 "#0.00")
 * 格式化, 不带单位, 调用方可直接 parseFloat; 单位只画在刻度尺上
 */
public class RulerView extends View {

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private String unit = "";
    private int scaleCount = 10;
    private int minScale = 0;
    private int maxScale = 100;
    private String scaleResultFormat = "#0.0";
    private float value;
    private float dragStartX;
    private float valueAtDragStart;
    private OnChooseResulterListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Tick spacing is 8dp converted to pixels. The drag maths and the drawing both use it, so
        // a finger travel of one spacing moves the ruler exactly one tick.
        tickSpacing = 8 * density;
        paint.setStrokeWidth(density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
    }

    public void setInitialValue(float value) {
        this.value = clamp(value);
        invalidate();
    }

    public void setScaleResultFormat(String format) {
        scaleResultFormat = format;
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        // Rounds to the nearest tick, then clamps. With scaleCount 10, 65.37 becomes about 65.4,
        // and values outside the range stop at minScale or maxScale. scaleCount must not be zero.
        float step = 1f / scaleCount;
        v = Math.round(v / step) * step;
        return Math.max(minScale, Math.min(maxScale, v));
    }

    public float getValue() {
        return value;
    }

    private String result() {
        // Locale.US symbols keep the decimal separator a dot, so callers can parse the text with
        // parseFloat under any device locale.
        return new DecimalFormat(scaleResultFormat, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                valueAtDragStart = value;
                // Stops ancestors such as a scroll view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the value, and one tickSpacing of travel is one
                // step. At density 2 (16px spacing) with scaleCount 10, a 32px left drag adds 0.2.
                // Measuring from the drag start, not from the previous event, keeps rounding
                // errors from adding up.
                value = clamp(valueAtDragStart + (dragStartX - event.getX()) / tickSpacing / scaleCount);
                invalidate();
                if (listener != null) {
                    listener.onScrollResult(result());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onEndResult(result());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        // Ticks are indexed in step units, so value 65.4 with scaleCount 10 is tick 654. half is
        // the number of ticks between the centre and an edge, plus one so that partly visible
        // ticks are drawn too.
        int current = Math.round(value * scaleCount);
        int half = (int) (center / tickSpacing) + 1;
        paint.setColor(0xFF9E9E9E);
        for (int t = current - half; t <= current + half; t++) {
            // Ticks outside the allowed range are skipped, so the drawn ruler ends at minScale and
            // maxScale.
            if (t < minScale * scaleCount || t > maxScale * scaleCount) {
                continue;
            }
            // Offsetting by the exact value, not the rounded tick, puts the current value under
            // the centre line.
            float x = center + (t - value * scaleCount) * tickSpacing;
            // Every scaleCount-th tick is a whole number. It is drawn longer and labelled with
            // that number, so tick 650 is labelled 65.
            boolean major = t % scaleCount == 0;
            canvas.drawLine(x, 0, x, getHeight() * (major ? 0.4f : 0.2f), paint);
            if (major) {
                canvas.drawText(String.valueOf(t / scaleCount), x, getHeight() * 0.7f, paint);
            }
        }
        paint.setColor(0xFF4293DF);
        canvas.drawLine(center, 0, center, getHeight() * 0.5f, paint);
        // The unit appears only in this drawn label and never in the strings passed to the
        // listener.
        canvas.drawText(result() + unit, center, getHeight() * 0.95f, paint);
    }
}
