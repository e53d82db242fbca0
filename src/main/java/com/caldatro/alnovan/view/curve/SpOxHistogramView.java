/*
 * Draws a blood-oxygen chart on a canvas in one of two modes: one day's readings as colored dots
 * placed by minute of day, or a series of statistics spaced evenly along x as dots or min-to-max
 * bars. onSizeChanged fixes the plot corners and pixel spans. The day loaders (loadData,
 * setDayDatas) or setStatisticsDatas then turn the data into points, bars and labels, fill
 * dataByX, rebuild the y labels and request a redraw. onDraw paints only from those stored lists.
 * When a touch ends, the nearest stored x is selected and the next draw shows a bubble and a
 * vertical line there.
 */
package com.caldatro.alnovan.view.curve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldatro.alnovan.R;
import com.caldatro.alnovan.common.AppUtils;
import com.caldatro.alnovan.common.MathUtil;
import app.log.AppUtils2;
import com.caldatro.alnovan.ui.main.home.SpO2CurveData;
import com.caldatro.alnovan.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 血氧曲线图
 */
public class SpOxHistogramView extends View {

    /**
     * Text placed at a pixel position. kind is 0 for x-axis labels and 1 for y-axis labels here.
     * hideLine is read only for y labels, where false draws a dashed grid line across the plot.
     */
    public static class Label {
        public Label(PointF position, String text, int kind, boolean hideLine) {
            this.position = position;
            this.text = text;
            this.kind = kind;
            this.hideLine = hideLine;
        }

        public PointF position;
        public String text ;
        public int kind = 0;
        public boolean hideLine = true;
    }

    /**
     * Padding in pixels between the view edges and the plot area. initAttributes overwrites these
     * from XML with the same defaults, and onSizeChanged derives the corners from them.
     */
    public int spaceTop = AppUtils.dpToPx(70), spaceBottom = AppUtils.dpToPx(30), spaceLeft = AppUtils.dpToPx(35), spaceRight = AppUtils.dpToPx(35);               //四个边距

    public int dotRadius;                                                  //血氧点的尺寸

    /**
     * Assigned only in onSizeChanged, so every draw and load method relies on the view already
     * having a size.
     */
    public PointF bottomLeft, bottomRight, topLeft, topRight;              //四个拐角的坐标

    public int barRadius;                                                  //柱形条的圆角半径

    /**
     * Pixel spans used to map values: a value v lands yScale*(maxValue-v)/(maxValue-minValue)
     * below the plot top.
     */
    public float yScale, xScale;                                           //绘图区的高度和宽度


    /**
     * Becomes false only when at least one value falls inside minValue..maxValue, and onDraw then
     * skips the placeholder.
     */
    public boolean emptyChart = true;                                      //是否是空图表
    public boolean fullDay = false;                                        //是否是一天的血氧曲线图表
    public List<RectF> bars = new ArrayList<>();                           //所有的柱形条

    public List<PointF> dots = new ArrayList<>();                          //所有代表血氧值的有效点（线性坐标系中）

    public List<Label> yLabels = new ArrayList<>();                        //Y轴坐标点
    public List<Label> xLabels = new ArrayList<>();

    /**
     * Maps each entry's pixel x to its data so a tap can be resolved to the nearest entry. Entries
     * sharing an x overwrite each other, and out-of-range values are kept here even though they
     * get no dot.
     */
    public Map<Float, SpO2CurveData> dataByX = new HashMap<>();

    public Paint textPaint, linePaint, dotPaint, axisPaint, bitmapPaint;                 //画笔

    /**
     * True for day data, where the bubble shows one value and no bars are drawn. False for
     * statistics, where the bubble shows min~max and bars are drawn.
     */
    public boolean singleValue = true;                                     //表示只有一个值

    public boolean drawHourLine = false;                                   //是否绘制小时线

    public boolean showYCoordinate = true;                                 //是否显示取值范围标签

    public boolean showGuideBubble = true;                                 //是否显示引导气泡

    public boolean xTextAlignCenter = true;                                //x轴文字是否居中显示

    public int lowColor, normalColor, textColor, barColor;                     //各种颜色


    public int viewHeight;                                                 //View 测量到的高度
    public int viewWidth;                                                  //View测量到的宽度

    /**
     * -1 means nothing is selected. Otherwise it is set only to one of the keys of dataByX, which
     * drawBubble looks up exactly.
     */
    public float selectedX = -1;                                           //点击选中的X坐标

    /**
     * Pixel y of the first y label that reaches 90. Dots at or above it on screen get normalColor.
     * It keeps its previous value if no label crosses 90.
     */
    public float thresholdY;                                               //阈值Y

    public View bubbleView;
    public TextView valueText;
    public TextView timeText;
    public Bitmap emptyChartBitmap;

    /**
     * Value range of the y axis. The loaders read it when mapping, so changing it needs a reload.
     */
    public int maxValue = 100;
    public int minValue = 80;

    /**
     * The three-argument constructor already runs initAttributes, so attributes are read and
     * paints built a second time here.
     */
    public SpOxHistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public SpOxHistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Adds three y labels from bottom to top at the plot bottom, middle and top, appending to
     * yLabels, which the loaders clear first. Example with 80..100 and yScale 200: labels 80, 90
     * and 100 sit 0, 100 and 200 px above the bottom.
     */
    private void getYCoords() {
        float step = MathUtil.divideFloat(yScale, 2, 2);                                 //Y轴刻度步进值
        // The step keeps its fraction. For a range whose span is odd, such as 80..99, the step is
        // 9.5, so the top label reads 99.
        float dataStep = MathUtil.divideFloat(maxValue - minValue, 2, 2);          //每个刻度对应的取值范围长度

        for (int i = 0; i < 3; i++) {
            float y = bottomLeft.y - i * step;
            String label = "" + (int) (minValue + i * dataStep);   //刻度取值

            // Marks the label that reaches 90 while the one below it is under 90. For 80..100 that
            // is the middle label (90 over 80), so thresholdY becomes the middle grid line.
            if (((int) (minValue + i * dataStep)) >= 90 && minValue + (i - 1) * dataStep < 90) {
                thresholdY = y;
            }

            // Drawn right-aligned in drawAxes, so this x is where the text ends, a little left of
            // the plot edge.
            yLabels.add(new Label(
                            new PointF(spaceLeft - labelOffset / 2f - 10, y),
                            label,
                            1,
                            false)
            );

        }
    }

    public final void drawDots(Canvas canvas) {
        if (dots.isEmpty()) {
            return;
        }
        for (PointF point : dots) {
            // Canvas y grows downward, so y <= thresholdY means the value is at or above the
            // threshold label.
            if (point.y <= thresholdY) {                                  //画正常值点
                dotPaint.setColor(normalColor);
            } else {                                                                    //画低值点
                dotPaint.setColor(lowColor);
            }
            canvas.drawCircle(point.x, point.y, dotRadius, dotPaint);

        }
    }

    /**
     * 画选中点x轴垂线和引导气泡
     */
    public final void drawBubble(Canvas canvas) {
        if (selectedX == -1) {
            return;
        }
        SpO2CurveData bean = dataByX.get(selectedX);
        // Inflates the bubble layout on every draw, fills it and renders it to a bitmap through
        // CommonUtil.captureView.
        bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.view_bubble_spo2, null);
        valueText = bubbleView.findViewById(R.id.tvValue);
        timeText = bubbleView.findViewById(R.id.tvTime);
        String content = "";
        if (singleValue) {
            content = bean.getY() + "%";
        } else {
            content = bean.getMinimum() + "%~" + bean.getMax() + "%";
        }
        valueText.setText(content);
        timeText.setText(bean.getDisplayTime());
        Bitmap bitmap = CommonUtil.captureView(bubbleView);
        if (bitmap != null) {
            int bmpW = bitmap.getWidth();
            int bmpH = bitmap.getHeight();
            // The bubble is centered horizontally on the selected x, with its bottom 15 px above
            // the plot top.
            float left = selectedX - bmpW / 2f;
            float right = selectedX + bmpW / 2f;
            float bottom = topLeft.y - 15;

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(1f);
            // White line from the plot bottom up to 15 px above the bubble's bottom edge, so its
            // end lies under the bubble bitmap drawn next.
            canvas.drawLine(selectedX, bottomLeft.y, selectedX, bottom - 15, paint);

            float top = bottom - bmpH;
            canvas.drawBitmap(bitmap, null, new RectF(left, top, right, bottom), bitmapPaint);
        }
    }

    /**
     * 绘制坐标轴文字
     */
    public final void drawAxes(Canvas canvas) {
        float xLeft = bottomLeft.x;
        float xRight = bottomRight.x;
        float yTop = topLeft.y;
        float yBottom = bottomLeft.y;

        for (Label label : xLabels) {
            // Alignment is reset to center for each label because textPaint is shared with the y
            // labels.
            textPaint.setTextAlign(Paint.Align.CENTER);
            // When centering is off, the label at the first label's x is left-aligned and the one
            // at the last label's x is right-aligned, keeping edge text inside the plot width; the
            // others stay centered.
            if (!xTextAlignCenter) {
                if (label.position.x == xLabels.get(0).position.x) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                } else if (label.position.x == xLabels.get(xLabels.size() - 1).position.x) {
                    textPaint.setTextAlign(Paint.Align.RIGHT);
                }
            }
            // Short 5dp tick rising from the x axis at each label.
            canvas.drawLine(label.position.x, yBottom, label.position.x, yBottom - AppUtils.dpToPx(5), axisPaint);
            canvas.drawText(label.text, label.position.x, label.position.y, textPaint);
        }


        if (!showYCoordinate) {
            return;
        }

        for (Label label : yLabels) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // The baseline is pushed 10 px down so the text sits beside its grid line rather than
            // above it.
            canvas.drawText(label.text, label.position.x, label.position.y + 10, textPaint);

            if (!label.hideLine) {
                canvas.drawLine(xLeft, label.position.y, xRight, label.position.y, linePaint);
            }
        }

    }

    public final void drawEmptyChart(Canvas canvas) {
        float xLeft = bottomLeft.x;
        float xRight = bottomRight.x;
        float yTop = topLeft.y;
        float yBottom = bottomLeft.y;

        // Centered in the plot area at its own pixel size. The draw filter turns on anti-aliasing
        // and bitmap filtering and stays set on that canvas.
        if (emptyChartBitmap != null) {
            int bmpW = emptyChartBitmap.getWidth();
            int bmpH = emptyChartBitmap.getHeight();
            float cx = (xLeft + xRight) / 2.0f;
            float left = cx - bmpW / 2.0f;
            float right = cx + bmpW / 2.0f;
            float cy = (yTop + yBottom) / 2.0f;
            float top = cy - bmpH / 2.0f;
            float bottom = cy + bmpH / 2.0f;
            RectF rectF = new RectF(left, top, right, bottom);
            PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.setDrawFilter(paintFlagsDrawFilter);
            canvas.drawBitmap(emptyChartBitmap, null, rectF, bitmapPaint);
        }
    }


    /**
     * 画小时刻度线，共24条
     */
    public final void drawHourLines(Canvas canvas) {
        // 23 gaps give 24 lines, the first on the left edge and the last on the right edge; with
        // xScale 230 the lines fall every 10 px.
        float xStep = MathUtil.divideFloat(xScale, 23, 2);
        // A local paint shadowing the dashed grid field, so hour lines are drawn solid.
        Paint linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.graywhite));
        linePaint.setStrokeCap(Paint.Cap.ROUND);                    //设置线条末端样式为圆形
        linePaint.setStrokeWidth(AppUtils.dpToPx(1.5f));                     //设置线条宽度

        for (int i = 0; i < 24; i++) {
            float x = bottomLeft.x + i * xStep;
            canvas.drawLine(x, topLeft.y, x, bottomLeft.y, linePaint);
        }
    }

    public final void drawBars(Canvas canvas) {
        for (RectF rectF : bars) {
            // Shares dotPaint with drawDots. drawDots sets the color for every dot, so the bar
            // color does not carry over.
            dotPaint.setColor(barColor);
            canvas.drawRoundRect(rectF, barRadius, barRadius, dotPaint);
        }
    }

    @SuppressLint("InflateParams")
    public final void initAttributes(Context context, AttributeSet attrs) {

        // Defaults match the field initializers, except xTextAlignCenter, which defaults to false
        // here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpOxHistogramView);
        spaceTop = (int) typedArray.getDimension(R.styleable.SpOxHistogramView_space_top, AppUtils.dpToPx(70));
        spaceBottom = (int) typedArray.getDimension(R.styleable.SpOxHistogramView_space_bottom, AppUtils.dpToPx(30));
        spaceLeft = (int) typedArray.getDimension(R.styleable.SpOxHistogramView_space_left, AppUtils.dpToPx(35));
        spaceRight = (int) typedArray.getDimension(R.styleable.SpOxHistogramView_space_right, AppUtils.dpToPx(35));
        dotRadius = (int) typedArray.getDimension(R.styleable.SpOxHistogramView_dot_radiu, AppUtils.dpToPx(3));


        drawHourLine = typedArray.getBoolean(R.styleable.SpOxHistogramView_drawHourLine, false);
        showGuideBubble = typedArray.getBoolean(R.styleable.SpOxHistogramView_show_guide_bubble, true);
        showYCoordinate = typedArray.getBoolean(R.styleable.SpOxHistogramView_show_ycoordinate, true);
        xTextAlignCenter = typedArray.getBoolean(R.styleable.SpOxHistogramView_x_text_aligin_center, false);

        Resources resources = getResources();
        normalColor = typedArray.getColor(R.styleable.SpOxHistogramView_dot_nomal_color, resources.getColor(R.color.color_9cfff2));
        lowColor = typedArray.getColor(R.styleable.SpOxHistogramView_dot_low_color, getResources().getColor(R.color.color_ff885e));
        textColor = typedArray.getColor(R.styleable.SpOxHistogramView_coordinate_text_color, getResources().getColor(R.color.color_c0c0c0));
        typedArray.recycle();
        barColor = getResources().getColor(R.color.color_9cfff2);


        axisPaint = new Paint();
        axisPaint.setDither(true);
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(AppUtils.dpToPx(0.5f));
        axisPaint.setColor(getResources().getColor(R.color.white));

        //坐标轴的文字画笔
        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4);
        textPaint.setColor(textColor);
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));

        //坐标轴的网格线画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{AppUtils.dpToPx(2), AppUtils.dpToPx(2)}, 0));
        linePaint.setColor(getResources().getColor(R.color.line_color));
        linePaint.setStrokeWidth(1);

        //绘制血氧值点的画笔
        dotPaint = new Paint();
        dotPaint.setColor(normalColor);
        dotPaint.setStyle(Paint.Style.FILL);

        //绘制位图的画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(getResources().getColor(R.color.color_ffa741));

        barRadius = AppUtils.dpToPx(3);
        // Serves both as the y labels' gap from the plot and as the width of statistics bars.
        labelOffset = AppUtils.dpToPx(5.5f);

        // The placeholder is rendered to a bitmap once, at construction.
        emptyChartBitmap = CommonUtil.captureView(LayoutInflater.from(getContext()).inflate(R.layout.empty_chart_layout, null));
    }

    public float labelOffset;

    /**
     * 添加一天内的血氧值点，横坐标由该值在一天中的分钟数换算得到
     */
    public void loadData(List<? extends SpO2CurveData> datas, boolean fullDay) {
        // Stored even when the method returns early; in that case the previous points, labels and
        // selection stay in place.
        this.fullDay = fullDay;
        // viewHeight+viewWidth is zero until onSizeChanged has run, so data given before layout is
        // dropped rather than held.
        if (datas == null || datas.size() == 0 || (viewHeight + viewWidth) == 0) {
            return;
        }

        singleValue = true;

        bars.clear();
        xLabels.clear();
        yLabels.clear();
        dots.clear();
        dataByX.clear();
        selectedX = -1;

        emptyChart = true;
        for (int i = 0; i < datas.size(); i++) {
            SpO2CurveData data = datas.get(i);
            // 1439 为一天中最后一分钟（23:59）的序号
            float x = topLeft.x + MathUtil.divideFloat(xScale * data.getMinsInDay(), 1439, 2);
            if (data.getY() >= minValue && data.getY() <= maxValue) {                //画血氧点
                // Example with range 80..100 and yScale 200: value 95 lands 200*5/20 = 50 px below
                // the plot top.
                float y = topLeft.y + (MathUtil.divideFloat(yScale * (maxValue - data.getY()), (maxValue - minValue), 2));
                PointF point = new PointF(x, y);
                dots.add(point);
                emptyChart = false;
            }
            // Stored even for out-of-range values, so a tap can still show their bubble.
            dataByX.put(x, data);

            // Outside full-day mode, labels come from each entry's text; in full-day mode only
            // fixed 00:00 and 24:00 labels are added after the loop.
            if (!fullDay) {
                if (!TextUtils.isEmpty(data.getText())) {
                    // The label baseline sits half of spaceBottom below the axis, plus the second
                    // value AppUtils2.getTextSize returns for "24".
                    xLabels.add(new Label(new PointF(x, bottomLeft.y + MathUtil.divideFloat(spaceBottom, 2, 2) + AppUtils2.getTextSize("24", textPaint)[1]), data.getText(), 0, false));
                }
            }
        }


        if (fullDay) {
            int offset = 3;
            // Passes 3 as the third argument to divideFloat, where the other label positions pass
            // 2.
            xLabels.add(new Label(new PointF(bottomLeft.x, bottomLeft.y + MathUtil.divideFloat(spaceBottom, 2, offset) + AppUtils2.getTextSize("24", textPaint)[1]), "00:00", 0, false));
            xLabels.add(new Label(new PointF(bottomRight.x, bottomLeft.y + MathUtil.divideFloat(spaceBottom, 2, offset) + AppUtils2.getTextSize("24", textPaint)[1]), "24:00", 0, false));
        }

        // Rebuilds the y labels and thresholdY after the clear above. postInvalidate schedules a
        // redraw and may be called from any thread.
        getYCoords();

        postInvalidate();
    }


    /**
     * 添加一天内的血氧值点
     */
    public void setDayDatas(List<? extends SpO2CurveData> datas) {
        loadData(datas, false);
    }


    /**
     * 添加统计的血氧范围，每条数据在横轴上等距排列
     */
    public void setStatisticsDatas(List<? extends SpO2CurveData> datas) {
        // Same early return as loadData, leaving fullDay and the previous bars, dots and labels
        // untouched.
        if (datas == null || datas.size() == 0 || (viewHeight + viewWidth) == 0) {
            return;
        }

        singleValue = false;

        bars.clear();
        xLabels.clear();
        yLabels.clear();
        dots.clear();
        dataByX.clear();
        selectedX = -1;

        emptyChart = true;

        // Spreads entries evenly, the first on the left edge and the last on the right; 7 entries
        // with xScale 600 sit at 0, 100 … 600 px from the left edge.
        float xStep = MathUtil.divideFloat(xScale, datas.size() - 1, 2);                     //X轴刻度步进值

        for (int i = 0; i < datas.size(); i++) {
            SpO2CurveData data = datas.get(i);
            float x = bottomLeft.x + i * xStep;

            dataByX.put(x, data);

            // An entry is drawn if either end of its range lies inside minValue..maxValue. Ranges
            // entirely outside are only selectable.
            if ((data.getMinimum() >= minValue && data.getMinimum() <= maxValue) || (data.getMax() >= minValue && data.getMax() <= maxValue)) {
                // Equal min and max draws a dot instead of a zero-height bar.
                if (data.getMinimum() == data.getMax()) {
                    float y = topLeft.y + (MathUtil.divideFloat(yScale * (maxValue - data.getMax()), (maxValue - minValue), 2));
                    PointF point = new PointF(x, y);
                    dots.add(point);
                } else {
                    //绘制柱形条
                    float left = x - MathUtil.divideFloat(labelOffset, 2, 2);
                    float right = left + labelOffset;
                    // Here top holds the minimum's y, which is the lower edge on screen, and
                    // bottom holds the maximum's y; the RectF call below swaps them back.
                    float top = topLeft.y + (MathUtil.divideFloat(yScale * (maxValue - data.getMinimum()), (maxValue - minValue), 2));
                    float bottom = topLeft.y + (MathUtil.divideFloat(yScale * (maxValue - data.getMax()), (maxValue - minValue), 2));

                    // Example with range 80..100 and yScale 200: for min 70 and max 95, the min's
                    // y is 300 px below the plot top and clamps to the plot bottom at 200, while
                    // the max's y stays at 50.
                    if (top > bottomLeft.y) {
                        top = bottomLeft.y;
                    }
                    if (bottom < topLeft.y) {
                        bottom = topLeft.y;
                    }

                    RectF rectf = new RectF(left, bottom, right, top);
                    bars.add(rectf);
                }

                emptyChart = false;
            }

            // Labels are added from the entry text whatever the value of fullDay.
            if (!TextUtils.isEmpty(data.getText())) {
                xLabels.add(new Label(new PointF(x, bottomLeft.y + MathUtil.divideFloat(spaceBottom, 2, 2) + AppUtils2.getTextSize("24", textPaint)[1]), data.getText(), 0, false));
            }
        }

        getYCoords();
        postInvalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Only the placeholder is drawn when nothing is in range and hour lines are off; with hour
        // lines on, the grid and axes draw even without data.
        if (emptyChart && !drawHourLine) {
            drawEmptyChart(canvas);
            return;
        }

        if (drawHourLine) {
            drawHourLines(canvas);
        }

        // The order sets the layering: axes, then the bubble and its line, then dots, then bars on
        // top.
        drawAxes(canvas);
        drawBubble(canvas);
        drawDots(canvas);
        if (!singleValue) {
            drawBars(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only recomputes geometry; points and bars already stored keep the positions they got for
        // the old size.
        viewHeight = h;
        viewWidth = w;

        // The left corners share one x and the right corners another, so the loaders use topLeft
        // and bottomLeft interchangeably.
        bottomLeft = new PointF(spaceLeft, h - spaceBottom);
        bottomRight = new PointF(w - spaceRight, h - spaceBottom);

        topLeft = new PointF(spaceLeft, spaceTop);
        topRight = new PointF(w - spaceRight, spaceTop);

        yScale = bottomLeft.y - topLeft.y;                        //绘图区高度
        xScale = bottomRight.x - bottomLeft.x;                    //绘图区宽度
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!showGuideBubble) {
            // Returning false declines the whole gesture. Returning true for every other event
            // accepts ACTION_DOWN, so the matching ACTION_UP is delivered.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectNearestPoint(event.getX(), event.getY());
        }
        return true;
    }

    public final void selectNearestPoint(float x, float y) {
        // Clears the selection first, so a tap above or below the plot, or one with no data,
        // removes the bubble on the next redraw.
        selectedX = -1;
        boolean isHit = y >= topLeft.y && y <= bottomLeft.y;
        if (!isHit) {
            postInvalidate();
            return;
        }

        if (dataByX.keySet().isEmpty()) {
            postInvalidate();
            return;
        }

        float minDiff = -1;

        // Picks the nearest key by horizontal distance only, with -1 meaning no candidate yet. The
        // strict < keeps the first key in HashMap order on ties. Example: keys 100 and 200 with a
        // tap at 160 give distances 60 and 40, selecting 200.
        for (Float key : dataByX.keySet()) {
            float offset = Math.abs(key - x);
            if (minDiff == -1 || offset < minDiff) {
                minDiff = offset;
                selectedX = key;
            }
        }

        postInvalidate();
    }
}
