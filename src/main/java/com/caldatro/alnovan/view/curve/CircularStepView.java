/*
 * Draws a step-progress ring made of a dashed background circle, a gradient arc from north whose
 * length follows progress, and a small bitmap strip at the arc start. At the arc end it draws a
 * white dot under a point bitmap. setProgress caps the value at 100, turns it into sweepAngle and
 * asks for a redraw. Both bitmaps load on first draw and are cached in fields. onSizeChanged
 * insets the radius by pointSize, so the end bitmap, which reaches pointSize around the end point,
 * stays inside the square view that onMeasure forces.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.log.AppUtils2;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.MipmapIds;

/**
 * 步数的区域图
 */
public class CircularStepView extends View {

    /**
     * 进度条厚度
     */
    public int strokeWidth = AppUtils2.dpToPx(8);

    /***
     * 顶点小圆点尺寸
     */
    public int pointSize = AppUtils2.dpToPx(14);
    public Paint dotPaint;
    /**
     * 进度条的半径
     */
    public int radius = 150;
    /**
     * 进度条显示的最大角度
     */
    public int fullSweep = 360;
    /**
     * 进度条的进度
     */
    public int sweepAngle = 0;
    /**
     * 进度条开始的角度  正北为-90度
     */
    public int startAngle = -90;
    /**
     * 当前进度
     */
    public int progress = 0;
    /**
     * 进度条绘画所需要的矩阵
     */
    public Paint progressPaint;
    public RectF arcRect;
    //渐变色数组
    public int[] gradientColors = new int[2];

    /**
     * Cached after the first load from resources, like pointBitmap.
     */
    public Bitmap sliceBitmap;
    public Bitmap pointBitmap;

    /***
     * 圆环总大小
     */
    public int size = 0;

    public int centerX;

    public int centerY;


    public CircularStepView(Context context) {
        super(context);
        initPaints();
    }

    public CircularStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * 在圆环顶部绘制窄条图片
     */
    public final void drawNarrowSlice(Canvas canvas) {
        // Loaded on the first call and kept; the cast needs the resource to be a bitmap drawable.
        if (sliceBitmap == null) {
            int iconResId = MipmapIds.icon_step_narrow_slice;
            sliceBitmap = ((BitmapDrawable) getResources().getDrawable(iconResId)).getBitmap();
        }

        if (sliceBitmap != null) {

            int insertVerticalWidth = strokeWidth / 6;
            // The strip starts at the ring's top point and runs right by the bitmap's width; its
            // height is 80% of strokeWidth, centered on the ring line.
            RectF rectF = new RectF(centerX, centerY - radius - strokeWidth * 0.8f / 2,
                    centerX + sliceBitmap.getWidth(), centerY - radius + strokeWidth * 0.8f / 2);
            // The draw filter stays on the canvas for the rest of this drawing pass.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(sliceBitmap, null, rectF, progressPaint);
        }
    }

    /**
     * 初始化画笔，以及矩阵
     */
    public final void initPaints() {
        dotPaint = new Paint();
        dotPaint.setColor(getResources().getColor(ColorRes.white));

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        gradientColors[0] = Color.parseColor("#7A62F0");
        gradientColors[1] = Color.parseColor("#558BFF");
        arcRect = new RectF();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcRect.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        Paint backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(getResources().getColor(ColorRes.color_ffe9e2));
        backPaint.setStrokeWidth(strokeWidth);
        // Dashes are 1.5dp on and 3dp off, with phase 1.
        backPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils2.dpToPx(1.5f), AppUtils2.dpToPx(3)}, 1));
        canvas.drawCircle(centerX, centerY, radius, backPaint);

        // The 5-degree stub stays in sweepAngle until setProgress changes it.
        if (progress <= 0) {
            //无进度时显示占位
            sweepAngle = 5;
        }
        //渐变色的位置
        float[] pos = new float[]{0f, sweepAngle * 1.0f / 360};
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, gradientColors, pos);
        Matrix matrix = new Matrix();
        // A SweepGradient starts at 0 degrees (east), and rotating by -95 puts its start 5 degrees
        // before the arc's -90 start, so the round start cap takes the first color.
        matrix.setRotate(-95, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        progressPaint.setShader(sweepGradient);

        canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
        // Drawn after the arc, so the strip sits over its start.
        drawNarrowSlice(canvas);
        if (progress > 0) {
            // Adding 90 gives the angle from north for sin/cos; sweep 90 gives angle 90, the 3
            // o'clock point (centerX + radius, centerY).
            int angle = startAngle + sweepAngle + 90;
            int r = radius - 0;
            float x = (float) (centerX + r * Math.sin(angle * Math.PI / 180));
            float y = (float) (centerY - (radius + 0) * Math.cos(angle * Math.PI / 180));
            canvas.drawCircle(x, y, (float) (strokeWidth * 0.5), dotPaint);

            if (pointBitmap == null) {
                pointBitmap = ((BitmapDrawable) getResources().getDrawable(DrawableIds.icon_point_slice)).getBitmap();
            }
            if (pointBitmap != null) {
                // A square of side 2*pointSize, centered on the arc end and drawn over the white
                // dot.
                RectF rectF = new RectF(x - pointSize, y - pointSize, x + pointSize, y + pointSize);
                canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                        Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                canvas.drawBitmap(pointBitmap, null, rectF, progressPaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        size = w > h ? h : w;
        radius = size / 2 - pointSize;
        centerX = w / 2;
        centerY = h / 2;

    }

    public void setProgress(int progress) {
        // Only the upper bound is clamped; 0 or less is drawn as the 5-degree stub in onDraw, and
        // 75 gives 75*360/100 = 270 degrees.
        if (progress > 100) progress = 100;
        this.progress = progress;
        this.sweepAngle = progress * fullSweep / 100;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
