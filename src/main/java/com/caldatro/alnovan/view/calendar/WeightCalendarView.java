package com.caldatro.alnovan.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import app.resources2.ColorRes2;

public class WeightCalendarView extends MonthView {
    /**
     * Rounds to the nearest pixel. For example, 8dp at density 2.75 gives (int)(22 + 0.5) = 22.
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
    /**
     * 点的画笔
     */
    public Paint pointPaint;
    public float circleRadius;
    public int gap;

    public float textBaselineOffset;

    public Paint strokePaint;


    public Paint labelPaint = new Paint();

    public Paint circlePaint = new Paint();

    public WeightCalendarView(Context context) {
        super(context);
        labelPaint.setTextSize(dpToPx(context, 8));
        labelPaint.setColor(0xffffffff);
        labelPaint.setAntiAlias(true);
        labelPaint.setFakeBoldText(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setFakeBoldText(true);
        // Radius is 0dp, so the corner circle drawn in v() has no visible size, even though
        // textBaselineOffset is based on it.
        circleRadius = dpToPx(getContext(), 0);
        gap = dpToPx(getContext(), 1);
        Paint.FontMetrics metrics = circlePaint.getFontMetrics();
        textBaselineOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(dpToPx(getContext(), 1));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        // Width in pixels, not dp. With the ROUND cap, drawPoint draws a 12px dot.
        pointPaint.setStrokeWidth(12);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y) {
        circlePaint.setColor(calendar.h());
        // Subtracting half the radius instead of the whole radius means the circle could reach
        // past the cell edge if the radius is made nonzero.
        canvas.drawCircle(x + v - gap - circleRadius / 2, y + gap + circleRadius,
                circleRadius, circlePaint);
        pointPaint.setColor(getResources().getColor(ColorRes2.color_558bff));
        // The dot sits centred horizontally at three quarters of the cell height, in the same
        // place as the selected-day dot in x().
        canvas.drawPoint(x + v / 2f, y + v * 3 / 4f, pointPaint);
    }


    @Override
    public boolean w(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        n.setStyle(Paint.Style.FILL);
        n.setColor(getResources().getColor(ColorRes2.color_558BFF));
        // The filled selection circle is inset by gap, so neighbouring selected cells do not
        // touch.
        canvas.drawCircle(x + v / 2, y + u / 2,
                u / 2f - gap, n);
        // Returns true so that the scheme is also drawn for selected days.
        return true;
    }

    @Override
    public void x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + v / 2;
        float cy = w + y;
        boolean isInRange = d(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.d()), cx, cy, p);
            if (hasScheme) {
                // On a selected day, the data dot is drawn in white so it shows over the blue
                // selection fill.
                pointPaint.setColor(getResources().getColor(ColorRes2.white));
                canvas.drawPoint(x + v / 2f, y + v * 3 / 4f, pointPaint);
            }

        }else{
            if(hasScheme){
                canvas.drawText(String.valueOf(calendar.d()), cx, cy, calendar.p() && isInRange ? o : h);
            } else {
                canvas.drawText(String.valueOf(calendar.d()), cx, cy, calendar.o() ? q :
                        calendar.p() && isInRange ? g_3 : h);
            }
        }
        // Today's ring is drawn last, on top of whichever text style was chosen above, and whether
        // or not the day is selected.
        if(calendar.o()){
            strokePaint.setColor(getResources().getColor(ColorRes2.color_558bff));
            canvas.drawCircle(x + v / 2, y + u / 2,
                        u / 2f - gap, strokePaint);
        }
    }


}
