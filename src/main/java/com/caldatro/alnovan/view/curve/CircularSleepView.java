/*
 * Draws a sleep ring made of an optional centered bitmap, a thin full-circle track, a thicker
 * progress arc of progressSweep degrees from startAngle, and a dot at the arc's end. progressSweep
 * is a public field that callers set, and nothing here derives it from progress. progress only
 * decides whether the arc is drawn at all (not below 0) and whether the end dot shows (below 100).
 * onMeasure makes the view square, and onSizeChanged sets the center and radius that onDraw uses.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.log.AppUtils2;
import app.resources2.ColorRes;

/**
 * 睡眠显示的弧形
 */

public class CircularSleepView
        extends View {

    /**
     * Drawn at its own pixel size, not scaled to the ring.
     */
    public Bitmap centerBitmap;
    /**
     * 进度条厚度
     */
    public int progressWidth = AppUtils2.dpToPx(6);
    /**
     * 未到达点的厚度
     */
    public int trackWidth = AppUtils2.dpToPx(4);
    /**
     * 未到达部分的颜色
     */
    public int trackColor = ColorRes.color_eaf5ff;
    /**
     * 进度条的颜色
     */
    public int progressColor = ColorRes.color_558aff;
    public Paint dotPaint;
    /**
     * When false, the end dot is never drawn.
     */
    public boolean showDot = true;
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
    public int progressSweep = 135;
    /**
     * 进度条开始的角度  正北为-90度
     */
    public int startAngle = -90;
    /**
     * 当前进度
     */
    public int progress = 100;
    /**
     * 进度条绘画所需要的矩阵
     */
    public Paint progressPaint;
    public RectF arcRect;
    /***
     * 圆环总大小
     */
    public int size = 0;

    public int centerX;

    public int centerY;


    public CircularSleepView(Context context) {
        super(context);
        initPaints();
    }

    public CircularSleepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularSleepView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(getResources().getColor(ColorRes.color_558aff));

        arcRect = new RectF();

    }

    /**
     * The view size is rebuilt as twice the center, so an odd width or height loses one pixel. The
     * rectangle centers the bitmap at its natural size, and a new Paint is made on each call.
     */
    public final void drawCenterBitmap(Canvas canvas) {
        if (centerBitmap != null) {
            int bitmapWidth = centerBitmap.getWidth();
            int bitmapHeight = centerBitmap.getHeight();
            int viewWidth = centerX * 2;
            int viewHeight = centerY * 2;
            RectF rect = new RectF(viewWidth / 2 - bitmapWidth / 2.0f,
                    viewHeight / 2 - bitmapHeight / 2.0f,
                    viewWidth / 2 + bitmapWidth / 2.0f,
                    viewHeight / 2 + bitmapHeight / 2.0f);
            Paint paint = new Paint();
            canvas.drawBitmap(centerBitmap, null, rect, paint);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap goes first, so the rings paint over it.
        drawCenterBitmap(canvas);
        arcRect.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);

        // The track is drawn before the progress arc, so the arc covers it where they overlap.
        progressPaint.setStrokeWidth(trackWidth);
        progressPaint.setColor(getResources().getColor(trackColor));
        canvas.drawArc(arcRect, startAngle, fullSweep, false, progressPaint);

        if (progress < 0) {
            return;
        }
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setColor(getResources().getColor(progressColor));
        canvas.drawArc(arcRect, startAngle, progressSweep, false, progressPaint);
        if (showDot && progress < 100) {
            // Adding 90 converts canvas degrees to an angle from north; with startAngle -90 and
            // progressSweep 135 the angle is 135, giving x = centerX + 0.707r and y = centerY +
            // 0.707r, the lower right.
            int angle = startAngle + progressSweep + 90;

            int r = radius + 0;
            float x = (float) (centerX + r * Math.sin(angle * Math.PI / 180));
            float y = (float) (centerY - (radius + 0) * Math.cos(angle * Math.PI / 180));
            // The dot radius is 40% of the track width, so a 4dp track gives a 1.6dp dot.
            canvas.drawCircle(x, y, (float) (trackWidth * 0.4), dotPaint);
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
        // The inset is the paint's current stroke width, which after a full draw is progressWidth,
        // so the thicker stroke stays inside the view.
        radius = (int) ((size / 2) - progressPaint.getStrokeWidth());
        centerX = w / 2;
        centerY = h / 2;

    }


    @Override
    public void postInvalidate() {
        super.postInvalidate();

    }
}
