/*
 * Draws a horizontal progress bar: a rounded track, a rounded fill, and, when enabled, a bubble
 * bitmap above the fill's end showing the whole-number percentage. The constructor reads colours,
 * text size, corner radius, bar height and bubble visibility from styled attributes, and
 * initPaints copies them into paints. setPercent animates the percent field over 500 ms and
 * invalidates on each frame. onDraw lays everything out from percent and viewWidth, which
 * onMeasure and onSizeChanged keep current.
 */
package com.caldatro.alnovan.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.utils.CommonUtil;

import app.log.AppUtils2;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.MipmapIds;
import app.resources2.SelectorAttrs;

public class StepProgressBar extends View {
    public Paint bgPaint;
    public Paint progressPaint;
    public Paint bubblePaint;
    public Paint textPaint;
    public float bubbleHeight = AppUtils2.dpToPx(26);
    public float bubbleSize = AppUtils2.dpToPx(27);
    /**
     * bubbleSize equals this margin, and the bubble starts a third of it before the fill end, so
     * reserving it at both ends of the track keeps the bubble inside the padding at 0% and at
     * 100%.
     */
    public float bubbleMargin = bubbleSize;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * Ranges up to 100; during an animation it holds the in-between frame value, which getPercent
     * returns.
     */
    public float percent = 0;
    private ValueAnimator percentAnimator;
    public int viewWidth;
    public int viewHeight;

    public int cornerRadius;
    public int bgColor;
    public int progressColor;
    public int textColor;
    public float textSize;
    public float barHeight;
    public boolean showBubble;

    public static final String className = StepProgressBar.class.getSimpleName();

    public StepProgressBar(Context context) {
        this(context, null);
    }

    public StepProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the layout fall back to colour and dimension resources, to 3dp
        // for the corner and to true for showBubble.
        TypedArray a = context.obtainStyledAttributes(attrs, SelectorAttrs.StepProgressBar);
        // 获取属性值
        cornerRadius = a.getInteger(SelectorAttrs.StepProgressBar_corner, AppUtils2.dpToPx(3));
        bgColor = a.getColor(SelectorAttrs.StepProgressBar_bgColor, getResources().getColor(ColorRes.color_f3f3f3));
        progressColor = a.getColor(SelectorAttrs.StepProgressBar_stepProgressColor, getResources().getColor(ColorRes.color_558bff));
        textColor = a.getColor(SelectorAttrs.StepProgressBar_textColor, getResources().getColor(ColorRes.white));
        textSize = a.getDimension(SelectorAttrs.StepProgressBar_textSize, getResources().getDimension(DimenRes.sp_10));
        barHeight = a.getDimension(SelectorAttrs.StepProgressBar_height, getResources().getDimension(DimenRes.step_progress_height));
        showBubble = a.getBoolean(SelectorAttrs.StepProgressBar_showBubble, true);
        a.recycle();
        initPaints();
    }

    /**
     * Must run after the attribute fields are set, since each paint copies its colour or text size
     * when it is created; later changes to those fields show only after another call.
     */
    public final void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);  // 设置线条末端的样式

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);  // 设置线条末端的样式

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setFilterBitmap(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本对齐方式为居中
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);   //设置字体大小

        // Keeps bubbleSize and bubbleMargin equal, which the end-of-track placement in onDraw
        // depends on.
        bubbleHeight = AppUtils2.dpToPx(26);
        bubbleSize = bubbleMargin = AppUtils2.dpToPx(27);
    }


    public float getPercent() {
        return percent;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // When the bubble shows, top is pushed down by bubbleHeight to leave room for it, and
        // bottom adds a 5dp gap plus barHeight, so the bar occupies the lowest barHeight of that
        // span.
        float left = getPaddingStart() + bubbleMargin; // 控件的左边界
        float right = viewWidth - getPaddingEnd() - bubbleMargin; // 控件的右边界
        float top = getPaddingTop() + (showBubble ? bubbleHeight : 0);           // 控件的上边界
        float bottom = top + (showBubble ? AppUtils2.dpToPx(5) : 0) + barHeight;

        // 灰色线条（背景）
        RectF bgRect = new RectF(left, bottom - barHeight, right, bottom);
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);

        // 蓝色线（进度）
        float progressWidth = (viewWidth - left - getPaddingEnd() - bubbleMargin) * percent / 100;
        // progressWidth equals (right - left) × percent / 100; e.g. a 400px view with no padding
        // and a 54px margin gives left 54 and right 346, so 50% fills 146px.
        RectF progressRect = new RectF(left, bottom - barHeight, left + progressWidth, bottom);
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);

        if (showBubble && percent != 0) {
            // 绘制文本及背景
            float bubbleLeft = left + progressWidth - bubbleMargin / 3;
            // The bubble spans from the padding top down to top, so the fill end falls a third of
            // the way across it.
            float bubbleRight = bubbleLeft + bubbleSize;
            float bubbleTop = top - bubbleHeight;
            float bubbleBottom = top;
            // The bubble image is decoded from resources on each draw that shows it, then scaled
            // into bubbleRect.
            RectF bubbleRect = new RectF(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom);


            // 设置绘制过滤器（抗锯齿、位图过滤）
            canvas.setDrawFilter(drawFilter);
            // 绘制气泡背景图
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), MipmapIds.bubble_bg), null, bubbleRect, bubblePaint);

            // Centers the text vertically in the bubble; the 0.88 factor below then moves the
            // baseline upward, measured from the bubble top.
            float baseline = bubbleRect.centerY() + (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) / 2
                    - textPaint.getFontMetrics().bottom;
            // The int cast truncates, so 49.7 shows as 49%; centre alignment on textPaint puts the
            // middle of the text at bubbleRect.centerX().
            canvas.drawText(CommonUtil.removeTrailingZeros(String.valueOf((int) (percent))) + "%", bubbleRect.centerX(), bubbleTop + (baseline - bubbleTop) * .88f, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are taken whatever the mode, so under an AT_MOST spec the view takes all the
        // space offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.viewWidth = w;
        this.viewHeight = h;
    }

    public void setPercent(float percent) {
        // Only values above 100 are clamped.
        if (percent > 100) percent = 100;
        // Animates from the current, possibly mid-animation value; an earlier animator is
        // cancelled first so only one writes percent.
        if (percentAnimator != null) percentAnimator.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(this.percent, percent);
        percentAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                String message = "onAnimationUpdate: " + animation.getAnimatedValue();
                // Each frame writes straight into percent and redraws, reaching the target after
                // 500 ms.
                StepProgressBar.this.percent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(500); // 设置动画持续时间
        animator.start(); // 启动动画
    }
}
