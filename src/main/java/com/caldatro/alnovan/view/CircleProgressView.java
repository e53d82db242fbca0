/*
 * Draws a circular progress dial: a full background ring, an outer arc sweeping progressAngle from
 * startAngle, an inner arc continuing from where the outer arc ends, a center dot with a needle
 * pointing along progressAngle, and an optional centered image. Colors, widths and flags come from
 * XML attributes in initAttrs and are copied into Paint objects once. The angle fields are public
 * and are read on every onDraw, so callers assign them and then have the view redrawn.
 */
package com.caldatro.alnovan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.resources2.ColorRes;
import app.resources2.SelectorAttrs;
import app.log.AppUtils2;
import app.log.AppUtils2;

public class CircleProgressView extends View {

    /**
     * Color fields are copied into the paints during initAttrs; assigning these fields later does
     * not change what is drawn unless the matching paint is updated too.
     */
    @ColorInt
    public int   innerRingColor;
    @ColorInt
    public int   outerRingColor;
    @ColorInt
    public int   bgRingColor;
    public float startAngle;  // 开始绘制的角度
    /**
     * Stroke widths in pixels; outerRingWidth also sets the inset of the drawing rectangle in
     * onDraw, so all three rings are drawn on the same path.
     */
    public float innerRingWidth;
    public float outerRingWidth;
    public float bgRingWidth;
    public boolean hiddenOuterRing; // 是否隐藏内外圈进度
    public int   centerImageRes;  // 中间显示的图片
    public Paint innerPaint;
    public Paint outerPaint;
    public Paint bgPaint;
    public Paint centerPaint;
    public float progressAngle; // 进度角度：外圈圆弧的扫过角度，也是中间线的方向
    /**
     * Sweep of the inner arc in degrees, drawn starting where the outer arc ends; nothing here
     * assigns it, so it stays 0 until a caller sets it.
     */
    public float innerSweepAngle;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Reads the styled attributes, falling back to dp-converted defaults, then builds the three
     * stroke paints with round caps so arc ends are rounded; the TypedArray can be recycled before
     * the paints are built because only the copied field values are used.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SelectorAttrs.CircleProgressView);

        startAngle = typedArray.getFloat(SelectorAttrs.CircleProgressView_startAngle, 0);

        innerRingColor = typedArray.getColor(SelectorAttrs.CircleProgressView_inner_ring_color, getResources().getColor(ColorRes.color_ff946e));
        innerRingWidth = typedArray.getFloat(SelectorAttrs.CircleProgressView_inner_ring_width, AppUtils2.dpToPx(5.5f));
        outerRingColor = typedArray.getColor(SelectorAttrs.CircleProgressView_outer_ring_color, getResources().getColor(ColorRes.color_ff946e));
        outerRingWidth = typedArray.getFloat(SelectorAttrs.CircleProgressView_outer_ring_width, AppUtils2.dpToPx(6.5f));

        bgRingColor = typedArray.getColor(SelectorAttrs.CircleProgressView_bg_ring_color, getResources().getColor(ColorRes.color_fff3ef));
        bgRingWidth = typedArray.getFloat(SelectorAttrs.CircleProgressView_bg_ring_width, AppUtils2.dpToPx(3.5f));

        hiddenOuterRing = typedArray.getBoolean(SelectorAttrs.CircleProgressView_isHiddenOuterRing, false);

        // getResourceId returns 0 when the attribute is absent, and onDraw uses 0 to mean no
        // center image.
        centerImageRes = typedArray.getResourceId(SelectorAttrs.CircleProgressView_center_image, 0);
        typedArray.recycle();

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeWidth(bgRingWidth);
        bgPaint.setColor(bgRingColor);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStyle(Paint.Style.STROKE);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(innerRingWidth);
        innerPaint.setColor(innerRingColor);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setStyle(Paint.Style.STROKE);

        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStrokeWidth(outerRingWidth);
        outerPaint.setColor(outerRingColor);
        outerPaint.setStrokeCap(Paint.Cap.ROUND);
        outerPaint.setStyle(Paint.Style.STROKE);

        // centerPaint is only used for the center bitmap, so it needs no color or style.
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景圆圈
        RectF bgRectF = new RectF(outerRingWidth / 2, outerRingWidth / 2, getWidth() - outerRingWidth / 2, getHeight() - outerRingWidth / 2);
        // The rectangle is inset by half the outer stroke width on each side so that stroke stays
        // inside the view; e.g. a 200 px view with a 13 px outer stroke gives a rectangle from 6.5
        // to 193.5.
        canvas.drawArc(bgRectF, 0, 360, false, bgPaint);

        // Arc angles are degrees measured clockwise from 3 o'clock; the inner arc begins at
        // startAngle + progressAngle so it continues where the outer arc stops, and the outer arc
        // is drawn last so it covers the inner one at the join.
        if (!hiddenOuterRing) {
            //绘制内部进度
            canvas.drawArc(bgRectF, startAngle + progressAngle, innerSweepAngle, false, innerPaint);
            //绘制外层进度
            canvas.drawArc(bgRectF, startAngle, progressAngle, false, outerPaint);
        }

        // 中间进度线
        Paint centerProgressPaint = new Paint(outerPaint);
        // Integer division truncates the center to whole pixels, e.g. a 201 px width gives 100.
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // The copied paint keeps the outer ring color; FILL makes the circle below a solid dot of
        // 2.5 dp radius.
        centerProgressPaint.setStyle(Paint.Style.FILL);
        centerProgressPaint.setStrokeWidth(AppUtils2.dpToPx(2.5f));
        canvas.drawCircle(centerX, centerY, AppUtils2.dpToPx(2.5f), centerProgressPaint);
        centerProgressPaint.setStrokeWidth(AppUtils2.dpToPx(1.5f));
        // The needle uses sin for x and minus cos for y, so angle 0 points straight up and angles
        // grow clockwise, unlike drawArc's 3 o'clock origin; its length is half of centerX.
        // Example: width 200 and progressAngle 90 put the end at (150, centerY), pointing right.
        canvas.drawLine(centerX, centerY, (float) (centerX + Math.sin(progressAngle * Math.PI / 180) * (0.5 * centerX)), (float) (centerY - 0.5 * centerX * Math.cos(progressAngle * Math.PI / 180)), centerProgressPaint);

        //绘制center图片
        if (centerImageRes != 0) {
            // The cast requires the resource to be a BitmapDrawable; any other drawable type
            // throws ClassCastException here.
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(centerImageRes)).getBitmap();
            Rect src = null;
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // The destination is the bitmap's own pixel size centered in the view, so the image is
            // not scaled to fit; a null src draws the whole bitmap.
            RectF dst = new RectF(getWidth() / 2f - w / 2f, getHeight() / 2f - h / 2f, getWidth() / 2f + w / 2f, getHeight() / 2f + h / 2f);
            // The draw filter turns on anti-aliasing and bitmap filtering for this canvas before
            // the image is drawn.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bitmap, src, dst, centerPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered size whatever the measure mode, so wrap_content fills the space the
        // parent allows; with unequal width and height the rings become ellipses.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
