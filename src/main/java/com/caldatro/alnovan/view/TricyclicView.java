/*
 * Draws three concentric rings around the view centre. Each ring has a full background circle, a
 * progress arc starting at twelve o'clock, and an optional icon on a filled dot at the start of
 * the arc. Ring radii grow outward from innerRingRadius in steps of ringWidth × (1 +
 * ringWidthMarginRatio), and updateStrokeWidth, run on measure and size change, sizes ringWidth
 * from the smaller view dimension so the outer ring's edge meets it. One shared paint is switched
 * between stroke and fill as onDraw paints backgrounds, then arcs, then icons. Progress values are
 * percentages scaled by animProgress, which setProgress either sets to 1 or animates from 0 to 1.
 */
package com.caldatro.alnovan.view;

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

import app.resources2.ColorRes;
import app.resources2.SelectorAttrs;

public class TricyclicView extends View {
    public int outerRingProgress, middleRingProgress, innerRingProgress; // 外圈、中圈、内圈的进度
    public int outerRingBgColor; // 外圈背景颜色
    public int middleRingBgColor; // 中圈背景颜色
    public int innerRingBgColor; // 内圈背景颜色
    /**
     * Stroke thickness is ringWidth × ringWidthMarginRatio, and the clear gap between neighbouring
     * strokes is one ringWidth; updateStrokeWidth recomputes it from the view size.
     */
    public float ringWidth; // 圈的宽度
    /**
     * Radius of the inner ring's stroke centreline, not of its inner edge.
     */
    public float innerRingRadius; // 圈的半径
    public Paint ringPaint; // 画笔
    public int viewWidth;
    public int viewHeight;
    /**
     * By the code, stroke thickness divided by the gap between rings; the default 3 makes strokes
     * three times as thick as the gaps.
     */
    public float ringWidthMarginRatio; // 圈的宽度占间距的比例

    public int outerRingProgressColor; // 外圈进度
    public int middleRingProgressColor; // 中圈进度
    public int innerRingProgressColor; // 内圈进度

    public Drawable outerRingStartIcon; // 外圈开始标志
    public Drawable middleRingStartIcon; // 中圈开始标志
    public Drawable innerRingStartIcon; // 内圈开始标志

    /**
     * Factor from 0 to 1 applied to every arc's sweep; it stays 0, giving arcs zero sweep, until
     * onSizeChanged or startAnimation sets it.
     */
    public float animProgress;

    public boolean showAnim;

    public int animDuration;

    public TricyclicView(Context context) {
        this(context, null);
    }

    public TricyclicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TricyclicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        readAttributes(context, attrs);
    }

    public final void initPaint() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SelectorAttrs.TricyclicView);
        // 获取自定义属性的值
        outerRingBgColor = typedArray.getColor(SelectorAttrs.TricyclicView_outer_ring_bg, resources.getColor(ColorRes.color_F7FAFF));
        middleRingBgColor = typedArray.getColor(SelectorAttrs.TricyclicView_middle_ring_bg, resources.getColor(ColorRes.color_fff5f1));
        innerRingBgColor = typedArray.getColor(SelectorAttrs.TricyclicView_inner_ring_bg, resources.getColor(ColorRes.color_F7F6FF));
        innerRingRadius = typedArray.getDimension(SelectorAttrs.TricyclicView_inner_ring_radius, 0f);

        outerRingProgressColor = typedArray.getColor(SelectorAttrs.TricyclicView_outer_ring_progress_color, resources.getColor(ColorRes.color_558BFF));
        middleRingProgressColor = typedArray.getColor(SelectorAttrs.TricyclicView_middle_ring_progress_color, resources.getColor(ColorRes.color_FF885E));
        innerRingProgressColor = typedArray.getColor(SelectorAttrs.TricyclicView_inner_ring_progress_color, resources.getColor(ColorRes.color_7E7ADF));

        outerRingProgress = typedArray.getInteger(SelectorAttrs.TricyclicView_outer_ring_progress, 0);
        middleRingProgress = typedArray.getInteger(SelectorAttrs.TricyclicView_middle_ring_progress, 0);
        innerRingProgress = typedArray.getInteger(SelectorAttrs.TricyclicView_inner_ring_progress, 0);

        ringWidthMarginRatio = typedArray.getFloat(SelectorAttrs.TricyclicView_width_margin_ratio, 3f);

        // Other drawable types are rendered to bitmaps here, so drawStartIcons can cast these
        // fields to BitmapDrawable; null stays null and means no icon.
        outerRingStartIcon = toBitmapDrawable(resources, typedArray.getDrawable(SelectorAttrs.TricyclicView_outer_ring_start_icon));
        middleRingStartIcon = toBitmapDrawable(resources, typedArray.getDrawable(SelectorAttrs.TricyclicView_middle_ring_start_icon));
        innerRingStartIcon = toBitmapDrawable(resources, typedArray.getDrawable(SelectorAttrs.TricyclicView_inner_ring_start_icon));

        showAnim = typedArray.getBoolean(SelectorAttrs.TricyclicView_show_anim, false);
        animDuration = typedArray.getInteger(SelectorAttrs.TricyclicView_anim_duration, 600);
        typedArray.recycle();
    }

    private static Drawable toBitmapDrawable(Resources resources, Drawable drawable) {
        if (drawable == null || drawable instanceof BitmapDrawable) { return drawable; }
        return new BitmapDrawable(resources, ImageUtils.drawable2Bitmap(drawable));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order below puts arcs over their background circles and the icon dots over the arc
        // starts.
        super.onDraw(canvas);

        // 绘制圈背景
        drawRingBackgrounds(canvas);

        // 绘制圈的进度
        drawProgressRings(canvas);

        // 绘制圈开头标志
        drawStartIcons(canvas);
    }

    public final void drawStartIcons(Canvas canvas) {
        // 当前绘制的圈的空心的中线线半径
        float radius = innerRingRadius;
        float width = ringWidth;

        // Start icons are BitmapDrawables: initAttrs turns other drawable types into bitmaps.
        drawStartIcon(canvas, radius, (BitmapDrawable) innerRingStartIcon, innerRingProgressColor);
        // Each step adds one stroke thickness plus one gap; e.g. ringWidth 10, ratio 3 and inner
        // radius 50 give centrelines at 50, 90 and 130.
        radius = radius + width + width * ringWidthMarginRatio;
        drawStartIcon(canvas, radius, (BitmapDrawable) middleRingStartIcon, middleRingProgressColor);
        radius = radius + width + width * ringWidthMarginRatio;
        drawStartIcon(canvas, radius, (BitmapDrawable) outerRingStartIcon, outerRingProgressColor);
    }

    /**
     * Draws nothing for a null icon or bitmap, and leaves ringPaint in FILL style.
     */
    public final void drawStartIcon(Canvas canvas, float radius, BitmapDrawable startIcon, int color) {
        if (startIcon == null) { return; }
        Bitmap bitmap = startIcon.getBitmap();
        if (bitmap == null) { return; }

        // Insets the bitmap by a fifth of the stroke thickness on each side; e.g. thickness 30
        // gives a dot of radius 15 and an icon 18px square.
        int off = (int) (ringWidth * ringWidthMarginRatio / 5);

        ringPaint.setColor(color);
        ringPaint.setStyle(Paint.Style.FILL);
        // The dot sits on the top point of the ring's centreline, where the arc starts, with a
        // diameter equal to the stroke thickness.
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f - radius, ringWidth * ringWidthMarginRatio / 2, ringPaint);

        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(
                        (int) (viewWidth / 2 - ringWidth * ringWidthMarginRatio / 2 + off),
                        (int) (viewHeight / 2 - radius - ringWidth * ringWidthMarginRatio / 2 + off),
                        (int) (viewWidth / 2 + ringWidth * ringWidthMarginRatio / 2 - off),
                        (int) (viewHeight / 2 - radius + ringWidth * ringWidthMarginRatio / 2 - off)), ringPaint);
    }

    public final void drawProgressRings(Canvas canvas) {
        // Resetting STROKE keeps the arcs as outlines even if this runs without
        // drawRingBackgrounds before it.
        ringPaint.setStyle(Paint.Style.STROKE);
        // 当前绘制的圈的空心的中线线半径
        float radius = innerRingRadius;
        float width = ringWidth;

        drawProgressRing(canvas, radius, innerRingProgressColor, innerRingProgress);
        radius = radius + width + width * ringWidthMarginRatio;
        drawProgressRing(canvas, radius, middleRingProgressColor, middleRingProgress);
        radius = radius + width + width * ringWidthMarginRatio;
        drawProgressRing(canvas, radius, outerRingProgressColor, outerRingProgress);
    }

    public final void drawRingBackgrounds(Canvas canvas) {
        // onDraw calls this first, so this reset undoes the FILL that the previous frame's icons
        // left on the shared paint.
        ringPaint.setStyle(Paint.Style.STROKE);
        // 当前绘制的圈的空心的中线线半径
        float radius = innerRingRadius;
        float width = ringWidth;

        drawRingCircle(canvas, radius, innerRingBgColor);
        radius = radius + width + width * ringWidthMarginRatio;
        drawRingCircle(canvas, radius, middleRingBgColor);
        radius = radius + width + width * ringWidthMarginRatio;
        drawRingCircle(canvas, radius, outerRingBgColor);
    }

    public final void drawProgressRing(Canvas canvas, float radius, int color, int progress) {
        ringPaint.setColor(color);
        // 设置线条末端的样式
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        RectF rectF = new RectF(viewWidth / 2f - radius, viewHeight / 2f - radius, viewWidth / 2f + radius, viewHeight / 2f + radius);
        // The sweep runs clockwise from -90°, which is twelve o'clock; e.g. progress 75 at
        // animProgress 0.5 sweeps 135°. Progress is not clamped, and a sweep of 360° or more draws
        // the full circle.
        canvas.drawArc(rectF, -90, progress * animProgress / 100 * 360, false, ringPaint);
    }

    public final void drawRingCircle(Canvas canvas, float radius, int color) {
        ringPaint.setColor(color);
        canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, ringPaint);
    }

    public final void updateStrokeWidth() {
        // 计算stroke宽度
        float averageRadius = Math.min(this.viewWidth, this.viewHeight) / 2f - innerRingRadius;
        ringWidth = averageRadius / (2.5f * ringWidthMarginRatio + 2);
        ringPaint.setStrokeWidth(ringWidth * ringWidthMarginRatio);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the size from the last layout, which is 0 before the first
        // layout; onSizeChanged then supplies the new size and recomputes the stroke.
        viewWidth = getWidth();
        viewHeight = getHeight();
        updateStrokeWidth();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        updateStrokeWidth();
        // Shows full progress after a resize; a running animator overwrites it on its next frame.
        animProgress = 1;
        invalidate();
    }

    /**
     * Values are stored unclamped, and the showAnim passed here replaces the stored flag for later
     * startAnimation calls.
     */
    public void setProgress(int outerProgress, int middleProgress, int innerProgress, boolean showAnim) {
        this.outerRingProgress = outerProgress;
        this.middleRingProgress = middleProgress;
        this.innerRingProgress = innerProgress;
        this.showAnim = showAnim;
        startAnimation();
    }

    public final void startAnimation() {
        if (showAnim) {
            animProgress = 0;
            // Built once and reused, so its duration is animDuration as it was at that moment, and
            // a later setAnimDuration leaves it unchanged. Cancelling before start replays from 0
            // even mid-run.
            if (animator == null){
                animator = ValueAnimator.ofFloat(0, 1).setDuration(animDuration);
                animator.addUpdateListener(this::onAnimValueChanged);
            }
            animator.cancel();
            animator.start();
        } else {
            animProgress = 1;
            invalidate();
        }
    }

    public ValueAnimator animator;

    private void onAnimValueChanged(ValueAnimator animation) {
        animProgress = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Read by startAnimation; setProgress overwrites it with its own argument.
     */
    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * This setter and the next only store the value: ringWidth and the stroke width follow at the
     * next updateStrokeWidth, and neither setter calls invalidate.
     */
    public void setInnerRingRadius(float innerRingRadius) {
        this.innerRingRadius = innerRingRadius;
    }

    public void setRingWidthMarginRatio(float ringWidthMarginRatio) {
        this.ringWidthMarginRatio = ringWidthMarginRatio;
    }
}
