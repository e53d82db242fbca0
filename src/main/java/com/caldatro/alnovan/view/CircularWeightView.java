/*
 * Draws a dashed ring centered in the view with a numeric value and its unit inside it, either
 * side by side or stacked depending on layoutMode. onSizeChanged computes the center, radius and
 * bounds that onDraw reads, so drawing relies on a size change having happened first. A single
 * textPaint is reused, with its size, typeface, alignment and color switched between measuring and
 * drawing the value and the unit.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import app.resources2.ColorRes;
import app.base.resources2.DimenRes;
import app.log.AppUtils2;

/**
 * @descib 圆环+数字
 */
public class CircularWeightView extends View {

    /**
     * "--" marks a missing value; onDraw still draws it but measures "888" instead, so the unit
     * keeps a steady position.
     */
    public String valueText = "--";
    public String unitText = "kg";

    public Paint  textPaint;
    public Paint  ringPaint;
    /**
     * Holds a color resource id, not a color; onDraw resolves it with getResources().getColor, and
     * initPaints replaces this initial id.
     */
    public int    textColor     = ColorRes.color_ff885e;
    /**
     * Also subtracted from half the view size to get the radius, so the dashed stroke stays inside
     * the view.
     */
    public int    ringStrokeWidth = AppUtils2.dpToPx(8);
    public RectF  bounds;
    /**
     * 0 places the unit to the right of the value; any other value stacks the unit below it.
     */
    public int    layoutMode    = 0;
    public int    maxValue      = 0b1100100;
    public int    size          = 0b0;

    public int      startAngle      = 0b11111111111111111111111110100110;
    /**
     * Replaced in onSizeChanged; 150 only applies before the first size change.
     */
    public int      radius          = 150;
    public int      centerX;
    public int      centerY;
    public int      valueTextSize;
    public int      unitTextSize;

    public CircularWeightView(Context context) {
        super(context);
        initPaints();
    }

    public CircularWeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircularWeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        // 初始化字体画笔
        textColor = ColorRes.color_f8f8f8;
        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // This gray is replaced by textColor each time onDraw sets up the value text.
        textPaint.setColor(0xff888888);
        textPaint.setTextSize(getResources().getDimension(DimenRes.sp_10));

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setDither(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setColor(getResources().getColor(ColorRes.color_ff885e));
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 8 px on and 8 px off, with a phase of 1, make the ring stroke dashed.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 1);
        ringPaint.setPathEffect(dashPathEffect);

        bounds = new RectF();

        // These sizes are swapped onto textPaint in onDraw, overriding the sp_10 size set above.
        valueTextSize = AppUtils2.dpToPx(32);
        unitTextSize = AppUtils2.dpToPx(15);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, radius, ringPaint);

        // 计算value的大小  {w,h}
        textPaint.setTextSize(valueTextSize); // 数字大小
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(getResources().getColor(textColor));
        /**
         * 没有数值时按"888"测量，保留占位宽高。
         */
        String text = "--".equals(valueText) ? "888":valueText;
        // The value's width and height (indexes 0 and 1) anchor the unit's position in both
        // layouts.
        int[]  valueBounds  = AppUtils2.getTextSize(text, textPaint); // 数字大小


        // 单位大小
        textPaint.setTextSize(unitTextSize);  // 单位大小
        int[] unitBounds = AppUtils2.getTextSize(unitText, textPaint);// 单位大小
        /**
         * 横向显示
         * value+unit
         */
        if (layoutMode == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.setTextSize(valueTextSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Shifts the baseline by half the font's top-to-bottom height minus its descent, so
            // the value is vertically centered on bounds.centerY() rather than sitting on it.
            float offset = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            offset = bounds.centerY() + offset;
            canvas.drawText(valueText + "", bounds.centerX(), offset, textPaint);

            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(unitTextSize);
            // The unit starts 4 dp right of the value's measured right edge, with its baseline
            // half the value height below center; integer division means a width of 75 adds 37.
            canvas.drawText(unitText, centerX + valueBounds[0] / 2 + AppUtils2.dpToPx(4), centerY + valueBounds[1] / 2, textPaint);

        } else {
            // 竖向显示：value在上，unit在下
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextSize(valueTextSize);
            // The value's baseline is half its height below center; the unit's baseline goes a
            // further unit height plus 7 dp down.
            canvas.drawText(valueText + "", centerX, centerY + valueBounds[1] / 2, textPaint);

            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(unitTextSize);
            canvas.drawText(unitText, centerX, centerY + valueBounds[1] / 2 + unitBounds[1] + AppUtils2.dpToPx(7), textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The smaller side sets the ring size so the circle fits both ways; e.g. 300 x 200 gives
        // size 200 and, with a 16 px stroke, radius 84.
        size = w > h ? h : w;
        bounds.set(0, 0, w, h);
        radius = (int) (size / 2 - ringPaint.getStrokeWidth());
        centerX = w / 2;
        centerY = h / 2;
    }
}
