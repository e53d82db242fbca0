// Stand-in for RulerPicker (com.kevalpatel2106:ruler-picker, not on Maven Central): a ruler of integer
// values between min and max (app:min_value, app:max_value; 0 and 100 unless given) that is dragged under a
// centre indicator.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private int minValue = 0;
    private int maxValue = 100;
    private int value;
    private float dragStart;
    private int valueAtDragStart;
    private RulerValuePickerListener valuePickerListener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickSpacing = 8 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF9E9E9E);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // The stub reads attributes raw by name from the XML tag, so values set in styles or
            // themes are not applied, unlike the library, which reads them as styled attributes.
            if ("min_value".equals(attrs.getAttributeName(i))) minValue = attrs.getAttributeIntValue(i, minValue);
            if ("max_value".equals(attrs.getAttributeName(i))) maxValue = attrs.getAttributeIntValue(i, maxValue);
        }
    }

    /** Whether the ruler runs top to bottom instead of left to right. */
    protected boolean isVertical() {
        return false;
    }

    public void setMinMaxValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        selectValue(value);
    }

    public void selectValue(int selectedValue) {
        value = Math.max(minValue, Math.min(maxValue, selectedValue));
        invalidate();
    }

    public void selectValue(float selectedValue) {
        selectValue(Math.round(selectedValue));
    }

    public int getCurrentValue() {
        return value;
    }


    public RulerValuePickerListener getValuePickerListener() {
        return valuePickerListener;
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.valuePickerListener = listener;
    }

    /** wrap_content: a band 64dp across, along the screen's width (a vertical ruler 200dp), within what the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int across = Math.round(8 * tickSpacing);
        int along = isVertical() ? Math.round(25 * tickSpacing) : getResources().getDisplayMetrics().widthPixels;
        setMeasuredDimension(resolveSize(isVertical() ? across : along, widthMeasureSpec),
                resolveSize(isVertical() ? along : across, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float pos = isVertical() ? event.getY() : event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStart = pos;
                valueAtDragStart = value;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The value moves one step for each tickSpacing of finger travel and stops when
                // the finger lifts, with no fling or snapping such as the library's scrolling
                // ruler gives, so onValueChange fires on lift or cancel only.
                selectValue(valueAtDragStart + Math.round((dragStart - pos) / tickSpacing));
                if (valuePickerListener != null) {
                    valuePickerListener.onIntermediateValueChange(value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (valuePickerListener != null) {
                    valuePickerListener.onValueChange(value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean vertical = isVertical();
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        float center = length / 2;
        int half = (int) (center / tickSpacing) + 1;
        for (int v = Math.max(minValue, value - half); v <= Math.min(maxValue, value + half); v++) {
            float p = center + (v - value) * tickSpacing;
            float tick = across * (v % 10 == 0 ? 0.5f : v % 5 == 0 ? 0.35f : 0.2f);
            if (vertical) {
                canvas.drawLine(0, p, tick, p, paint);
            } else {
                canvas.drawLine(p, 0, p, tick, paint);
            }
            if (v % 10 == 0) {
                if (vertical) {
                    canvas.drawText(String.valueOf(v), across * 0.75f, p, paint);
                } else {
                    canvas.drawText(String.valueOf(v), p, across * 0.85f, paint);
                }
            }
        }
        paint.setStrokeWidth(paint.getStrokeWidth() * 3);
        if (vertical) {
            canvas.drawLine(0, center, across * 0.6f, center, paint);
        } else {
            canvas.drawLine(center, 0, center, across * 0.6f, paint);
        }
        paint.setStrokeWidth(paint.getStrokeWidth() / 3);
    }
}
