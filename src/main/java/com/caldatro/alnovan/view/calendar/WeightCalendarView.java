/*
 * Draws the cells of a month page for the haibin CalendarView library, whose MonthView base calls
 * these overrides for each cell to paint the selected background, the scheme marker and the day
 * number. A selected day gets a filled blue circle. A day with scheme data gets a round dot near
 * the bottom of the cell, white on the selected day and blue otherwise. Today gets a blue outline
 * ring. The paints are built once in the constructor and recoloured on each draw.
 */
package com.caldatro.alnovan.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import app.resources2.ColorRes;

public class WeightCalendarView extends MonthView {
    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 1dp at density 2.75 gives 3.25, so
     * 3.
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
        // Radius is 0dp, so the corner circle drawn in onDrawScheme() has no visible size, even though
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
        // Stroke width is 12 raw pixels, not converted from dp, so the dot's size in dp depends on
        // screen density; the round cap makes drawPoint draw a disc.
        pointPaint.setStrokeWidth(12);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        circlePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth - gap - circleRadius / 2, y + gap + circleRadius,
                circleRadius, circlePaint);
        pointPaint.setColor(getResources().getColor(ColorRes.color_558bff));
        // The dot sits centred horizontally at three quarters of the cell height, in the same
        // place as the selected-day dot in onDrawText().
        canvas.drawPoint(x + mItemWidth / 2f, y + mItemWidth * 3 / 4f, pointPaint);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // mSelectedPaint belongs to the base class, so its style and colour are set on every call
        // rather than once.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getResources().getColor(ColorRes.color_558BFF));
        // Radius is half the cell height less the 1dp gap, leaving a margin between neighbouring
        // rows.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2,
                mItemHeight / 2f - gap, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float cy = mTextBaseLine + y;
        boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
            if (hasScheme) {
                // White keeps the scheme dot visible on top of the blue selection circle.
                pointPaint.setColor(getResources().getColor(ColorRes.white));
                canvas.drawPoint(x + mItemWidth / 2f, y + mItemWidth * 3 / 4f, pointPaint);
            }

        }else{
            if(hasScheme){
                // Scheme days outside the current month or the range use the other-month paint, so
                // their numbers match the surrounding days.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                // Without a scheme, the current-day paint takes precedence, then in-range
                // current-month days, then all other days.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint :
                        calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
        // The ring is drawn last with the same centre and radius as the selection circle, so on a
        // selected today it outlines that circle.
        if(calendar.isCurrentDay()){
            strokePaint.setColor(getResources().getColor(ColorRes.color_558bff));
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2,
                        mItemHeight / 2f - gap, strokePaint);
        }
    }


}
