/*
 * Draws a filled line chart of integer samples on a horizontal grid with left-side value labels
 * and a duration label at the bottom right. Layout sizes are captured in onLayout, and onDraw
 * derives the vertical scale and horizontal step from them. Samples spread only across the
 * fraction of the width given by elapsedSeconds over durationMinutes. Drawing runs in a fixed
 * order: grid, duration label, gradient fill (which also builds the stroke path and records the
 * last point), then the stroked line with a circular marker and guide line at that last point.
 */
package com.caldatro.hayloufun.sport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.common.NumberFormatUtils;
import app.base.resources.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SportSpeedLineChartView extends View {
    /**
     * Sample values plotted left to right; the view draws nothing while this is null or empty.
     */
    public List<Integer> items;
    public float percentage;
    public int axesColor;
    public float axesWidth;

    public Paint axesPaint;
    public Paint textPaint;
    public Paint linePaint;
    public Paint pointStrokePaint;
    public Paint pointFillPaint;
    public Paint guideLinePaint;

    public int textColor;
    public float textSize;
    public int lineColor;
    public int bgColor;
    public int padding;

    /**
     * max and min bound the value range mapped onto the plot height; max also sets the grid label
     * values.
     */
    public int max = 100;
    public int min = 0;
    /**
     * Together with elapsedSeconds, sets how much of the plot width the samples cover, e.g. 600 s
     * of a 20 min duration covers half.
     */
    public long durationMinutes = 20;
    public long elapsedSeconds =0;
    public int viewWidth;
    public int viewHeight;
    public float paddingLeft;
    public int startTimeWidth;
    public int sampleTimeWidth;
    /**
     * Y coordinate of the baseline axis, set in onLayout; values are drawn upward from here.
     */
    public float axisBottom;
    public float xStep;
    /**
     * Value units per pixel, recomputed on every draw.
     */
    public float valueScale;
    public int pointRadius;
    /**
     * Last plotted point, written by drawData and read when drawing the marker.
     */
    public float pointX = 0;
    public float pointY = 0;

    public String startTime = "2017-03-15";
    public String endTime = "2017-03-24";
    /**
     * Vertical gradient stops for the area under the line, evenly spaced because no positions are
     * given.
     */
    public int[] shadeColors;

    public Path linePath;
    public Path fillPath;
    public Paint fillPaint;

    /**
     * Builds every paint and path from the current field values, so it must run after the
     * attribute fields are read; later setters only change the paints they touch themselves.
     */
    public final void initPaints() {
        axesPaint = new Paint();
        axesPaint.setColor(axesColor);
        axesPaint.setStrokeWidth(axesWidth);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);//抗锯齿
        linePaint.setStrokeWidth(axesWidth);
        linePaint.setColor(lineColor);

        pointStrokePaint = new Paint();
        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setAntiAlias(true);//抗锯齿
        pointStrokePaint.setStrokeWidth(axesWidth);
        pointStrokePaint.setColor(lineColor);

        guideLinePaint=new Paint();
        guideLinePaint.setStyle(Paint.Style.STROKE);
        guideLinePaint.setStrokeWidth(0.5f);
        guideLinePaint.setAntiAlias(true);
        guideLinePaint.setColor(Color.parseColor("#76BBFF"));

        pointFillPaint=new Paint();
        pointFillPaint.setStyle(Paint.Style.FILL);
        pointFillPaint.setAntiAlias(true);
        pointFillPaint.setColor(Color.parseColor("#ffffff"));

        linePath = new Path();
        fillPath = new Path();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);//抗锯齿
        fillPaint.setStrokeWidth(2);
    }

    /**
     * Reads no attributes, so items and shadeColors stay null and padding stays 0; onDraw returns
     * early until setItems provides data.
     */
    public SportSpeedLineChartView(Context context) {
        super(context);
        initPaints();
    }

    public SportSpeedLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints();
    }

    public SportSpeedLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unset attributes fall back to the defaults passed here; the TypedArray is recycled once
        // every value is copied out.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineChartView);
        axesColor = ta.getColor(R.styleable.LineChartView_lcv_axes_color, Color.parseColor("#CCCCCC"));
        axesWidth = ta.getDimension(R.styleable.LineChartView_lcv_axes_width, 1.0f);
        textColor = ta.getColor(R.styleable.LineChartView_lcv_text_color, Color.parseColor("#ABABAB"));
        textSize = ta.getDimension(R.styleable.LineChartView_lcv_text_size, 32.0f);
        lineColor = ta.getColor(R.styleable.LineChartView_lcv_line_color, Color.parseColor("#24CF90"));
        bgColor = ta.getColor(R.styleable.LineChartView_lcv_background, Color.WHITE);
        ta.recycle();

        shadeColors = new int[]{Color.argb(100, 36, 207, 144), Color.argb(76, 36, 207, 144), Color.argb(0, 36, 207, 144)};//三个渐变色

        items = new ArrayList<>();
        // The 10 dp padding is converted to pixels and used on the top, right and bottom edges.
        padding = AutoSizeUtils.dp2px(getContext(),10);
        initPaints();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are recomputed only when the bounds change; textPaint must already exist because
        // it measures the labels here.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            startTimeWidth = (int) textPaint.measureText(startTime);
            // A fixed sample label is measured to reserve enough left margin for the value labels,
            // and that width becomes part of paddingLeft.
            sampleTimeWidth = (int) textPaint.measureText("22'56''");
            paddingLeft = padding+sampleTimeWidth;
            // Leaves a strip of textSize plus padding under the axis for the duration label.
            axisBottom = viewHeight -textSize - padding;
            pointRadius= AutoSizeUtils.dp2px(getContext(),5);
            setBackgroundColor(bgColor);
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items == null || items.size() <= 0) {
            return;
        }
        // Example: max 100, min 0, axisBottom 400, padding 20 give 100 / 380 ≈ 0.263 units per
        // pixel, so a value of 50 lands near y = 400 - 190 = 210.
        valueScale = (max - min) / (axisBottom-padding);
        float percentTimePast=elapsedSeconds*1.0f/(durationMinutes*60);
        // Example: width 1000, paddingLeft 120, padding 20 and half the time elapsed give 430 px;
        // with 11 items the step is 43 px. Math.max keeps a single item from dividing by zero.
        xStep = (viewWidth-paddingLeft-padding)*percentTimePast / Math.max(1, items.size() - 1);
        drawAxes(canvas);
        drawDurationLabel(canvas);
        // drawData must run before setPathEffect because it rebuilds linePath and sets pointX and
        // pointY, which that method draws.
        drawData(canvas);
        setPathEffect(canvas);
    }

    private void setAnim(final Canvas canvas) {
        setPathEffect(canvas);
    }

    private void setPathEffect(final Canvas canvas) {

            final PathMeasure pm = new PathMeasure(linePath, false);
            float length = pm.getLength();
            //CornerPathEffect 对线段的拐点部分进行处理 默认是尖角 可设置圆角
            CornerPathEffect pe = new CornerPathEffect(2);
        linePaint.setPathEffect(pe);
        canvas.drawPath(linePath, linePaint);
        // The ring is drawn first, then the guide line from its bottom edge to the axis, then a
        // smaller filled circle that covers the ring's inside.
        canvas.drawCircle(pointX,pointY,pointRadius,pointStrokePaint);
        canvas.drawLine(pointX,pointY+pointRadius,pointX,axisBottom,guideLinePaint);
        canvas.drawCircle(pointX,pointY,pointRadius-axesWidth,pointFillPaint);
    }

    public final void drawAxes(Canvas canvas) {
        float pointY = axisBottom;
        canvas.drawLine(paddingLeft, pointY, viewWidth - padding, pointY, axesPaint);
        // Draws six horizontal lines from axisBottom upward, each a fifth of axisBottom apart, so
        // the last sits at y = 0.
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(paddingLeft, pointY, viewWidth-padding , pointY, axesPaint);
            String text ="0";
            if(i>0){
                // Labels are max * i / 5 in integer arithmetic before formatting, e.g. max 100
                // gives 20, 40, 60, 80, 100.
                text= NumberFormatUtils.formatMinSec(max * i / 5);
            }
            float baseLineY = pointY + textSize;
            float textWidth = textPaint.measureText(text);
            // Right-aligns each label against paddingLeft and puts its baseline one textSize below
            // its line.
            canvas.drawText(text, paddingLeft - textWidth, baseLineY, textPaint);
            pointY -= axisBottom / 5;
        }
    }

    public final void drawData(final Canvas canvas) {
        float x = 0;
        linePath.reset();
        fillPath.reset();
        for (int i = 0; i < items.size(); i++) {
            // Each x is offset by axesWidth from the left edge of the plot.
            x = paddingLeft + i * xStep+axesWidth;
            if (i == 0) {
                fillPath.moveTo(x, axisBottom -(items.get(i)-min)/valueScale);
                linePath.moveTo(x, axisBottom -(items.get(i)-min)/valueScale);
            } else {
                linePath.lineTo(x, axisBottom -(items.get(i)-min)/valueScale);
                fillPath.lineTo(x, axisBottom -(items.get(i)-min)/valueScale);
                // On the last sample the fill outline drops to the axis and returns to
                // paddingLeft, so closing it encloses the area under the line.
                if (i == items.size() - 1) {
                    fillPath.lineTo(x, axisBottom);
                    fillPath.lineTo(paddingLeft, axisBottom);
                    fillPath.close();
                }
            }
        }
        // The gradient spans the whole view height, not just the plotted area.
        LinearGradient shader = new LinearGradient(0, 0, 0, getHeight(), shadeColors, null, Shader.TileMode.CLAMP);//颜色渐变器，三个颜色，第一个颜色渐变至第二个颜色最后渐变至第三个颜色
        fillPaint.setShader(shader);//给笔添加颜色的渐变器
        canvas.drawPath(fillPath, fillPaint);
        pointX=x;
        // Recomputes the last sample's y with the same formula so the marker sits on the line's
        // end.
        pointY= axisBottom -(items.get(items.size()-1)-min)/valueScale;
    }

    public final void drawDurationLabel(Canvas canvas) {
        String text=durationMinutes+"min";
        float textWidth = textPaint.measureText(text);
        // The baseline sits padding above the bottom, inside the strip kept under the axis.
        float baseLineY = viewHeight-padding;
        canvas.drawText(text, viewWidth-textWidth-padding, baseLineY, textPaint);
    }


    /**
     * Rejects values outside 0 to 1 before storing and requests a redraw.
     */
    public void setPercentage(float percentage) {
        if (percentage < 0.0f || percentage > 1.0f) {
            throw new IllegalArgumentException("setPercentage not between 0.0f and 1.0f");
        }
        this.percentage = percentage;
        invalidate();
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        // Stores the list only; invalidate is not called here.
        this.items = items;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        // Only the field changes; textPaint keeps the color it got in initPaints.
        this.textColor = textColor;
    }

    public int[] getShadeColors() {
        return shadeColors;
    }

    public void setShadeColors(int[] shadeColors) {
        this.shadeColors = shadeColors;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Affects valueScale and the axis labels from the next draw on.
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        // Updates both paints right away, so the line and the marker ring change together on the
        // next draw.
        linePaint.setColor(lineColor);
        pointStrokePaint.setColor(lineColor);
    }

    public int getAxesColor() {
        return axesColor;
    }

    public void setAxesColor(int axesColor) {
        this.axesColor = axesColor;
        axesPaint.setColor(axesColor);
    }

    public float getAxesWidth() {
        return axesWidth;
    }

    public void setAxesWidth(float axesWidth) {
        // The stroke paints change directly; the new width also shifts x positions and shrinks the
        // marker's inner fill on the next draw.
        this.axesWidth = axesWidth;
        axesPaint.setStrokeWidth(axesWidth);
        linePaint.setStrokeWidth(axesWidth);
        pointStrokePaint.setStrokeWidth(axesWidth);
    }

    public void setTextSize(float textSize) {
        // Only the field changes; textPaint and the layout values from onLayout keep the old size.
        this.textSize = textSize;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        // Applied as the background only in onLayout when the bounds change.
        this.bgColor = bgColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        // The width of this text is measured in onLayout.
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
