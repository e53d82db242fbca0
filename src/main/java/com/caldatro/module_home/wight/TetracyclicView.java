/*
 * Draws four concentric rings around the view centre, each a faint background circle overlaid with
 * a rounded progress arc that starts at the top and, when an icon is set, a filled dot carrying
 * that icon at the arc's start. Colours, percentages, icons, spacing ratio and animation settings
 * come from XML attributes and can be changed through setters. Size callbacks derive the ring step
 * and stroke width from the smaller side, and onDraw paints backgrounds, then arcs, then icons, so
 * icons sit on top. A shared 0 to 1 factor scales every arc, driven by a ValueAnimator or fixed at
 * 1; hideInnerRing skips the innermost ring in all three passes.
 */
package com.caldatro.module_home.wight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import app.res3.ColorRes;
import app.core.res.StyleableRes;

/**
 * 四圆环View
 */
public class TetracyclicView extends View {

    /**
     * One paint is reused by every draw pass, so each pass sets the colour and style it needs
     * before drawing.
     */
    public Paint paint;
    // 最外环背景颜色和进度颜色
    public int outer1RingBgColor,outer1RingProgressColor;
    public int outerRingBgColor, outerRingProgressColor;
    public int middleRingBgColor, middleRingProgressColor;
    public int innerRingBgColor, innerRingProgressColor;

    /**
     * innerRingRadius is the radius of the innermost ring's centre line, ringStep is the unit
     * computed by updateRingWidth, and ringWidthMarginRatio is how many steps make one stroke
     * width.
     */
    public float innerRingRadius, ringStep, ringWidthMarginRatio;

    /**
     * Percentages where 100 is a full circle; drawProgressArc turns them into sweep angles.
     */
    public int outer1RingProgress, outerRingProgress, middleRingProgress, innerRingProgress;

    public Drawable outer1RingStartIcon, outerRingStartIcon, middleRingStartIcon, innerRingStartIcon;

    public boolean showAnim;      // 是否动画显示
    public int viewWidth, viewHeight;    // view宽高
    public int animDuration;    // 进度条动画时长

    public Boolean hideInnerRing = false;

    public ValueAnimator progressAnimator;

    /**
     * Animation factor from 0 to 1 that scales every ring's sweep; onSizeChanged and the
     * non-animated path set it straight to 1.
     */
    public float progress;

    public TetracyclicView(Context context) {
        this(context, null);
    }

    public TetracyclicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TetracyclicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        readAttributes(context, attrs);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.TetracyclicView);

        outer1RingBgColor = ta.getColor(
                StyleableRes.TetracyclicView_outer1_ring_bg,
                res.getColor(ColorRes.color_1A00D2AE));

        outerRingBgColor = ta.getColor(
                StyleableRes.TetracyclicView_outer_ring_bg,
                res.getColor(ColorRes.color_1AFF8F39));

        middleRingBgColor = ta.getColor(
                StyleableRes.TetracyclicView_middle_ring_bg,
                res.getColor(ColorRes.color_1A56ABFF));

        innerRingBgColor = ta.getColor(
                StyleableRes.TetracyclicView_inner_ring_bg,
                res.getColor(ColorRes.color_1A31E072));

        innerRingRadius = ta.getDimension(StyleableRes.TetracyclicView_inner_ring_radius, 0);

        outer1RingProgressColor = ta.getColor(
                StyleableRes.TetracyclicView_outer1_ring_progress_color,
                res.getColor(ColorRes.color_00D2AE));

        outerRingProgressColor = ta.getColor(
                StyleableRes.TetracyclicView_outer_ring_progress_color,
                res.getColor(ColorRes.color_FF8F39));

        middleRingProgressColor = ta.getColor(
                StyleableRes.TetracyclicView_middle_ring_progress_color,
                res.getColor(ColorRes.color_56ABFF));

        innerRingProgressColor = ta.getColor(
                StyleableRes.TetracyclicView_inner_ring_progress_color,
                res.getColor(ColorRes.color_31E072));

        outer1RingProgress = ta.getInteger(StyleableRes.TetracyclicView_outer1_ring_progress, 0);

        outerRingProgress = ta.getInteger(StyleableRes.TetracyclicView_outer_ring_progress, 0);

        middleRingProgress = ta.getInteger(StyleableRes.TetracyclicView_middle_ring_progress, 0);

        innerRingProgress = ta.getInteger(StyleableRes.TetracyclicView_inner_ring_progress, 0);

        // With the default 3 each stroke is three steps wide and the gap between rings one step.
        ringWidthMarginRatio = ta.getFloat(StyleableRes.TetracyclicView_width_margin_ratio, 3);

        outer1RingStartIcon = toBitmapDrawable(res, ta.getDrawable(StyleableRes.TetracyclicView_outer1_ring_start_icon));

        outerRingStartIcon = toBitmapDrawable(res, ta.getDrawable(StyleableRes.TetracyclicView_outer_ring_start_icon));

        middleRingStartIcon = toBitmapDrawable(res, ta.getDrawable(StyleableRes.TetracyclicView_middle_ring_start_icon));

        innerRingStartIcon = toBitmapDrawable(res, ta.getDrawable(StyleableRes.TetracyclicView_inner_ring_start_icon));

        showAnim = ta.getBoolean(StyleableRes.TetracyclicView_show_anim, false);

        animDuration = ta.getInteger(StyleableRes.TetracyclicView_anim_duration, 600);
        // Recycled only after the last attribute read, since the TypedArray cannot be used
        // afterwards.
        ta.recycle();
    }

    /**
     * Drawables that are not bitmaps, such as vectors, are rasterised once here so drawing can
     * take the bitmap directly; null passes through and later makes drawRingIcon skip that ring's
     * icon.
     */
    private static Drawable toBitmapDrawable(Resources res, Drawable drawable) {
        if (drawable == null || drawable instanceof BitmapDrawable) {
            return drawable;
        }
        return new BitmapDrawable(res, ImageUtils.drawable2Bitmap(drawable));
    }

    /**
     * 设置数据进行显示
     */
    public void setRingProgress(int outer1RingProgress, int outerRingProgress, int middleRingProgress,
                                int innerRingProgress, boolean showAnim) {
        this.outer1RingProgress = outer1RingProgress;
        this.outerRingProgress = outerRingProgress;
        this.middleRingProgress = middleRingProgress;
        this.innerRingProgress = innerRingProgress;
        this.showAnim = showAnim;
        // Restarts the sweep from zero when animating, otherwise shows the new values at full
        // length at once.
        startProgressAnimation();
    }

    /**
     * 设置进度条动画时长，默认600毫秒
     */
    public void setAnimDuration(int time) {
        this.animDuration = time;
    }

    /**
     * 设置内圆半径
     */
    public void setInnerRingRadius(float radius) {
        this.innerRingRadius = radius;
    }

    /**
     * 设置圆环间距，默认3f
     */
    public void setRingWidthMarginRatio(float ratio) {
        this.ringWidthMarginRatio = ratio;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }


    /**
     * Each animator frame copies the animated 0 to 1 value into progress and requests a redraw.
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        invalidate();
    }

    public final void updateRingWidth() {
        // Half the smaller side minus the inner radius is the room left for the rings outside the
        // innermost one; a 300x280 view with inner radius 20 gives 140 - 20 = 120.
        float outerDiameter = Math.min(viewWidth, viewHeight) / 2f - innerRingRadius;
        // Each ring takes ratio steps of stroke plus one step of gap, and the denominator budgets
        // at least 3*ratio + 6 steps, or 3.5*ratio + 3 when larger so the outermost ring fits;
        // with ratio 3 that is 15, so 120 / 15 = 8 px per step.
        ringStep = outerDiameter / Math.max(3 * ringWidthMarginRatio + 6, 3.5f * ringWidthMarginRatio + 3);
        // Stroke width is ratio steps, so 8 px steps at ratio 3 make each ring 24 px thick,
        // leaving 8 px gaps between neighbours.
        paint.setStrokeWidth(ringStep * ringWidthMarginRatio);
    }

    public final void drawBackgroundRings(Canvas canvas) {
        // 绘制未填充的圆环背景
        paint.setStyle(Paint.Style.STROKE);
        // Skipping the innermost ring leaves the other radii unchanged, so the remaining rings do
        // not move.
        if(!hideInnerRing){
            drawRingCircle(canvas, innerRingRadius, innerRingBgColor);
        }
        // Ring n's centre line sits n times (step + stroke) beyond the inner radius: with 8 px
        // steps, ratio 3 and inner radius 20, the radii are 20, 52, 84 and 116.
        drawRingCircle(canvas, innerRingRadius + ringStep + ringStep * ringWidthMarginRatio, middleRingBgColor);
        drawRingCircle(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 2, outerRingBgColor);
        drawRingCircle(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 3, outer1RingBgColor);
    }

    public final void drawRingIcons(Canvas canvas) {

        if(!hideInnerRing){
        // The start icons are BitmapDrawables: readAttributes turns any other drawable type set
        // in XML into a bitmap.
        drawRingIcon(canvas, innerRingRadius, (BitmapDrawable) innerRingStartIcon, innerRingProgressColor);

        }

        drawRingIcon(canvas, innerRingRadius + ringStep + ringStep * ringWidthMarginRatio, (BitmapDrawable) middleRingStartIcon, middleRingProgressColor);

        drawRingIcon(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 2, (BitmapDrawable) outerRingStartIcon, outerRingProgressColor);

        drawRingIcon(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 3, (BitmapDrawable) outer1RingStartIcon, outer1RingProgressColor);
    }

    public final void drawProgressRings(Canvas canvas) {

        // The style is reset because drawRingIcon leaves the shared paint in FILL from the
        // previous frame.
        paint.setStyle(Paint.Style.STROKE);

        if(!hideInnerRing){
        drawProgressArc(canvas, innerRingRadius, innerRingProgressColor, innerRingProgress);
        }
        drawProgressArc(canvas, innerRingRadius + ringStep + ringStep * ringWidthMarginRatio, middleRingProgressColor, middleRingProgress);
        drawProgressArc(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 2, outerRingProgressColor, outerRingProgress);
        drawProgressArc(canvas, innerRingRadius + (ringStep + ringStep * ringWidthMarginRatio) * 3, outer1RingProgressColor, outer1RingProgress);
    }

    public final void drawRingCircle(Canvas canvas, float radius, int color) {
        paint.setColor(color);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint);
    }

    public final void drawProgressArc(Canvas canvas, float radius, int color, int progress) {
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The int percentage is multiplied by the float factor first, so the division by 100
        // happens in floating point and small values are not truncated to zero; the sweep starts
        // at -90 degrees, the top, and runs clockwise, so 75 at factor 0.5 sweeps 135 degrees.
        canvas.drawArc(new RectF(viewWidth / 2f - radius, viewHeight / 2f - radius, viewWidth / 2f + radius, viewHeight / 2f + radius),
                -90f, progress * this.progress / 100 * 360, false, paint);
    }

    public final void drawRingIcon(Canvas canvas, float radius, BitmapDrawable iconImg, int color){
        if (iconImg == null){
            return;
        }

        Bitmap bitmap = iconImg.getBitmap();
        if(bitmap == null){
            return;
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // The dot sits at the top of the ring, centre y minus radius, where each arc starts, and
        // its diameter equals the stroke width so it covers the arc's rounded end.
        canvas.drawCircle(viewWidth / 2f,viewHeight / 2f - radius,  ringStep * ringWidthMarginRatio / 2F,paint);
        int offset = 0;
        // The whole bitmap is scaled into a square as wide as the stroke and centred on the dot;
        // the int casts truncate the edges, and an offset of 0 leaves no inset.
        canvas.drawBitmap(bitmap, new Rect(0,0,bitmap.getWidth(),bitmap.getHeight()) , new Rect(
                (int) (viewWidth / 2 - ringStep * ringWidthMarginRatio / 2F + offset),
                (int) (viewHeight / 2 - radius - ringStep * ringWidthMarginRatio / 2F +offset),
                (int) (viewWidth / 2 + ringStep * ringWidthMarginRatio / 2F-offset),
                (int) (viewHeight / 2 - radius + ringStep * ringWidthMarginRatio / 2F-offset)
        ) , paint);
    }

    public final void startProgressAnimation() {
        if (showAnim) {
            // Resetting to 0 before starting means any redraw before the first animation frame
            // shows empty arcs.
            progress = 0f;
            if (progressAnimator == null) {
                // Created lazily once, with a single update listener, and reused by later calls.
                progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                progressAnimator.addUpdateListener(this::updateProgress);
            }
            // The duration is refreshed before each start, so a later setAnimDuration applies.
            progressAnimator.setDuration(animDuration);
            // Cancelling a run still in progress before starting again restarts the sweep from
            // zero.
            progressAnimator.cancel();
            progressAnimator.start();
        } else {
            // Without animation the arcs are drawn at full length immediately.
            progress = 1f;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundRings(canvas);
        drawProgressRings(canvas);
        drawRingIcons(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight are read during measurement, before layout assigns the new size,
        // so they hold the previous layout's size; onSizeChanged then supplies the new one.
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateRingWidth();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        viewWidth = w;
        viewHeight = h;
        updateRingWidth();
        // A size change forces the factor to 1 so the rings appear at full length; an animation
        // already running overwrites it on its next frame.
        progress = 1f;
        invalidate();
    }
}
