/*
 * Draws a ring of colored segments, one per entry of values, with each entry read as a percentage
 * of totalAngle. onMeasure forces a square, and onSizeChanged derives the center and radius from
 * it. onDraw paints a light full circle and then the segments counterclockwise from startAngle,
 * with a small dot at each segment boundary. values, colors and widths are read by the same index,
 * so colors and widths must be at least as long as values; colors holds color resource ids and
 * widths holds dp sizes.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.log.AppUtils2;
import app.resources2.ColorRes;

/**
 * 卡路里分段环形图
 */
public class CircularCalorieView extends View {

    public Paint dotPaint;
    /**
     * 进度条的厚度
     */
    public int strokeWidth = AppUtils2.dpToPx(8);
    /**
     * 实际半径
     */
    public int radius = 150;
    /**
     * 当前段的扫过角度
     */
    public int sweepAngle = 270;
    /**
     * 进度条开始的角度  正北为-90度
     */
    public int startAngle = -90;
    /**
     * 进度条绘画所需要的矩阵
     */
    public Paint progressPaint;
    public RectF arcRect;
    /**
     * 数据
     */
    public int[] values;
    public int[] colors;

    /**
     * Stroke width in dp per segment; each one is converted to pixels on every draw.
     */
    public int[] widths;//对应数据的条的宽度
    //数据起始区间
    public final int minValue = 0;
    /**
     * Degrees covered by a value of 100.
     */
    public int totalAngle = 360;
    /***
     * 圆环总大小
     */
    public int size = 0;

    public int centerX;

    public int centerY;
    /**
     * 中心圆半径
     */
    public int innerRadius = 0;


    public CircularCalorieView(Context context) {
        super(context);
        initPaints();
    }

    public CircularCalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularCalorieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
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
        progressPaint.setColor(getResources().getColor(ColorRes.color_558aff));

        arcRect = new RectF();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcRect.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(getResources().getColor(ColorRes.color_f3f3f3));
        progressPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX, centerY, radius, progressPaint);
        // With values null or empty, only the base circle is drawn.
        if (values != null && values.length != 0) {
            float preX = 0f, preY = 0f;
            int firstAngle = startAngle;
            //从后往前绘制
            for (int i = values.length - 1; i >= 0; i--) {
                // A negative sweep draws counterclockwise, and the math is integer; e.g. value 25
                // with totalAngle 360 gives -360*25/100 = -90 degrees.
                sweepAngle = -totalAngle * values[i] / 100;
                progressPaint.setStrokeWidth(AppUtils2.dpToPx(widths[i]));
                progressPaint.setColor(getResources().getColor(colors[i]));
                canvas.drawArc(arcRect, startAngle, sweepAngle, false, progressPaint);
                // The end dot of the previous segment is drawn here, after the current arc, so it
                // lies on top of it; preX is still 0 only on the first pass.
                if (preX > 0) {
                    canvas.drawCircle(preX, preY, AppUtils2.dpToPx(1.5f), dotPaint);
                }

                // Adding 90 turns the canvas angle (0 at east, clockwise) into an angle from north
                // for the sin/cos below; startAngle -90 and sweep -90 give -90, so the dot lands
                // at centerX - radius, centerY.
                int angle = startAngle + sweepAngle + 90;

                // The color chosen here is used when this dot is drawn on the next pass; a zero
                // value takes the segment color instead of white.
                dotPaint.setColor(getResources().getColor(values[i] > 0 ?
                        ColorRes.white : colors[i]));
                preX = (float) (centerX + radius * Math.sin(angle * Math.PI / 180));
                preY = (float) (centerY - radius * Math.cos(angle * Math.PI / 180));
                // The final segment has no next pass, so its end dot is drawn at once.
                if (i == 0) {
                    canvas.drawCircle(preX, preY, AppUtils2.dpToPx(1.5f), dotPaint);
                }
                startAngle += sweepAngle + 0;
            }
            startAngle = firstAngle;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height copies width, so the view is always square.
        int height = width;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        size = w > h ? h : w;
        // The inset is the paint's current stroke width, which after a draw is the last segment's
        // width; e.g. size 300 and stroke 24 give radius 126 and innerRadius 75.
        radius = (int) ((size / 2) - progressPaint.getStrokeWidth());
        innerRadius = (int) (radius * .6);
        centerX = w / 2;
        centerY = h / 2;

    }

}
