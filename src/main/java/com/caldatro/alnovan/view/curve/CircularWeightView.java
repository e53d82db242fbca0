/*
 * Draws a weight gauge as concentric circles: a tinted filled disc with a solid outer ring, a
 * dashed ring inside it, and a white center disc holding the weight number with its unit below. A
 * dot can orbit the outer ring. startAnimation runs an RxJava interval that, on the main thread,
 * advances angle, recomputes dotX and dotY and invalidates, and drawDot shows the dot only while
 * animating is true. stopAnimation disposes the timer and hides the dot, and detaching from the
 * window calls it. The constructor reads text sizes from styled attributes before initPaints,
 * which builds the text paints from them.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.TypefaceCompat;

import app.resources2.ColorRes;
import app.base.res.FontRes;
import app.base.res.StyleableRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

/**
 * 所有的环都是同心的
 */

public class CircularWeightView extends View {




    /**
     * Checked by startAnimation; onTick and stopAnimation set it false.
     */
    public boolean stopped;

    /**
     * The current interval subscription, or null when none is running.
     */
    public Disposable timerDisposable ;

    public float weightTextSize;
    public float unitTextSize;
    public String weightUnit = "kg";


    //视图宽高
    public int width;
    public int height;

    public Paint dotFillPaint;
    public Paint dotStrokePaint;

    public Paint outerRingPaint;
    public Paint backgroundPaint;

    public Paint dashPaint;
    public Paint innerPaint;
    public Paint valuePaint;
    public Paint unitPaint;
    /**
     * Drawn as given; null or empty shows "--".
     */
    public String weight;

    //动点
    public int dotX;
    public int dotY;
    public int radius;
    /**
     * Dot position in radians, 0 at the top and growing clockwise.
     */
    public double angle;

    /**
     * True from startAnimation until stopAnimation; drawDot draws only then.
     */
    public boolean animating;

    public int ringWidth;
    public int dashWidth;
    public int dotStrokeWidth;
    public int dotRadius;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; 5.5dp at density 2 gives 11.
     */
    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Adds 0.5 but keeps the fraction, as the return type is float.
     */
    public static float spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale + 0.5f;
    }

    /**
     * Any running timer is disposed first, so repeated calls never stack two timers. The first
     * tick comes after 1000ms and then one every 20ms, observed on the main thread because onTick
     * invalidates.
     */
    public void startAnimation() {
        if (stopped) return;
        animating = true;
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
          timerDisposable = Flowable.interval(1000,20, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnNext(this::onTick)
                  .subscribe();
    }

    /**
     * Runs on the main thread for each interval tick.
     */
    private void onTick(Long aLong) throws Exception {
        advanceDot();
        stopped = false;
    }

    public void stop() {
        stopAnimation(true);
    }

    /**
     * Pass false when the view is going away, so no redraw is requested.
     */
    public void stopAnimation(boolean invalidate) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = null;
        animating = false;
        stopped = false;
        if (invalidate) invalidate();

    }

    public final void drawRings(Canvas canvas) {
        //绘制圆
        int centerX = width / 2;
        int centerY = height / 2;

        int ringOuterRadius = radius;
        //模拟环形
        int dashRingRadius = (int) (ringOuterRadius - dashWidth * 2f);
        int innerCircleRadius = (int) (0.78f * dashRingRadius);
        // The background fill and outer stroke share a radius; the white disc drawn last covers
        // the middle of the background inside the dashed ring.
        canvas.drawCircle(centerX, centerY, ringOuterRadius, backgroundPaint);
        canvas.drawCircle(centerX, centerY, radius, outerRingPaint);
        canvas.drawCircle(centerX, centerY, dashRingRadius, dashPaint);
        canvas.drawCircle(centerX, centerY, innerCircleRadius, innerPaint);


    }

    public final void drawWeightText(Canvas canvas) {
        int centerX = width / 2;
        int centerY = height / 2;
        String weightValue = "--";
        if (!TextUtils.isEmpty(weight)) {
            weightValue = weight;
        }
        // The value's baseline is at the center, so the digits sit above the midline.
        canvas.drawText(weightValue, centerX, centerY, valuePaint);

        //计算数字高度
        Rect rect1 = new Rect();
        // A sample number is measured instead of "--", so the unit stays at the same height
        // whether or not a weight is set.
        if (weightValue.equals("--")) {
            weightValue = "100.5";
        }
        valuePaint.getTextBounds(weightValue, 0, weightValue.length(), rect1);
        // The unit's baseline is one digit height below the value's baseline.
        int offsetY = rect1.bottom - rect1.top; //绘制开始的坐标
        canvas.drawText(weightUnit, centerX, centerY + offsetY, unitPaint);
    }

    public final void drawDot(Canvas canvas) {
        if (animating) {
            canvas.drawCircle(dotX, dotY, dotRadius, dotFillPaint);
            canvas.drawCircle(dotX, dotY, dotRadius, dotStrokePaint);
        }
    }

    /**
     * 计算点的圆步移
     */
    public final void advanceDot() {
        int centerX = width / 2;
        int centerY = height / 2;
        // 0.04 radian per tick at one tick per 20ms is 2 radians per second, a full turn in about
        // 3.1 seconds.
        angle = angle + 0.04;
        if (angle >= 360) {
            angle = angle - 360;
        }
        // cos and sin take radians here; angle 0 gives the top point and angle π/2 the right
        // point.
        dotY = (int) (centerY - radius * Math.cos(angle));
        dotX = (int) (centerX + radius * Math.sin(angle));
        invalidate();
    }

    public final void initPaints() {

        // Pixel sizes come first, since the stroke paints below use them.
        ringWidth = dpToPx(getContext(), 6);
        dashWidth = dpToPx(getContext(), 4);
        dotStrokeWidth = dpToPx(getContext(), 2);
        dotRadius = dpToPx(getContext(), 5.5f);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#0E558BFF"));


        dotFillPaint = new Paint();
        dotFillPaint.setAntiAlias(true);
        dotFillPaint.setStyle(Paint.Style.FILL);
        dotFillPaint.setColor(getResources().getColor(ColorRes.white));
        //画笔,实心点的边
        dotStrokePaint = new Paint();
        dotStrokePaint.setAntiAlias(true);
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotStrokePaint.setColor(getResources().getColor(ColorRes.color_558aff));
        dotStrokePaint.setStrokeWidth(dotStrokeWidth);

        //画笔，边
        outerRingPaint = new Paint();
        outerRingPaint.setAntiAlias(true);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setColor(getResources().getColor(ColorRes.color_558aff));
        outerRingPaint.setStrokeWidth(ringWidth);

        //虚线圆
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(getResources().getColor(ColorRes.color_558aff));
        dashPaint.setStrokeWidth(dashWidth);

        dashPaint.setPathEffect(new DashPathEffect(new float[]{
                dpToPx(getContext(), 1), dpToPx(getContext(), 3)
        }, 1));
        //白色实心圆
        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(getResources().getColor(ColorRes.white));


        //画笔，数字
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(weightTextSize);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(getResources().getColor(ColorRes.black));

        // The value text uses a bold font resource; the unit text keeps the default typeface.
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(getContext(), getContext().getResources(),
                FontRes.akrobat_bold, "", Typeface.NORMAL);
        valuePaint.setTypeface(typeface);

        //画笔，单位
        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(getResources().getColor(ColorRes.color_878787));
    }

    public CircularWeightView(Context context) {
        this(context, null);
    }

    public CircularWeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute values, when set, override the defaults of 24sp and 13sp.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableRes.WeightView);
        weightTextSize = typedArray.getDimension(StyleableRes.WeightView_weightValueTextSize, spToPx(getContext(), 24));
        unitTextSize = typedArray.getDimension(StyleableRes.WeightView_weightUnitTextSize, spToPx(getContext(), 13));
        // The sizes must be read before initPaints, which copies them into the text paints.
        typedArray.recycle();
        initPaints();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so the interval no longer fires into a detached view.
        stopAnimation(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rings first, then text over the white disc, then the dot on top.
        drawRings(canvas);
        drawWeightText(canvas);
        drawDot(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is taken from the spec as given and is not forced to match width.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The radius keeps the dot and half its stroke inside the width; width 300, dotRadius 11
        // and dotStrokeWidth 4 give 137. dotX and dotY start on that ring's top point for a square
        // view.
        radius = width / 2 - dotRadius - dotStrokeWidth / 2;
        dotX = width / 2;
        dotY = (int) (dotRadius + dotStrokeWidth / 2.0f);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
    }


    public void setWeight(String weight) {
        this.weight = weight;
        invalidate();
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
        invalidate();
    }
}
