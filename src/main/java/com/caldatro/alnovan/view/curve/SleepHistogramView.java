/*
 * A custom Android View that draws a sleep chart in one of two modes and turns caller data into
 * rectangles and axis labels that onDraw paints. In block mode, setDatas merges runs of
 * consecutive points with the same sleep type into horizontal blocks: each block's width is its
 * share of the total duration, and its vertical band depends on the type. In statistics mode,
 * setStatisticsDatas splits the points into triples and stacks each triple as a three-part rounded
 * bar. Tapping a stacked bar selects it and shows a value bubble above it. onMeasure and
 * onSizeChanged must set the plot geometry before either setter runs, because both setters read
 * the corner points and plot sizes.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.caldatro.alnovan.utils.CommonUtil;

import app.resources2.ColorRes;
import app.common.core.DimenRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.AppUtils2;
import app.log.ByteUtils;
import app.log.ColorUtil;
import app.log.LogWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepHistogramView extends View {
    /**
     * Filled by whichever setter ran last and drawn in list order. In statistics mode, each group
     * adds exactly three entries in a row, so the index modulo 3 picks the segment colour.
     */
    public List<RectF> barRects; // 存储每个条形块的位置
    /**
     * Filled only by setDatas. RectF compares by coordinates, so the lookup in drawSleepBlocks
     * works on the same rectangles stored here.
     */
    public Map<RectF, Integer> sleepTypeByRect = new HashMap<>(); // 将 Rect 与 睡眠类型 映射
    /**
     * Filled only by setStatisticsDatas, and only for the top segment of each non-empty bar. These
     * keys are the only rectangles findSelectedRect can select.
     */
    public Map<RectF, Integer> valueByRect = new HashMap<>(); // 将 Rect 与 总时长 映射
    public Paint dashPaint, labelPaint, legendPaint, barFillPaint, highlightPaint;
    public int viewHeight, viewWidth;
    public float padding;
    public Bitmap emptyChartBitmap; // 空白图表Bitmap
    public PointF bottomLeft, bottomRight, topLeft, topRight;
    public float plotHeight, plotWidth;  //plotHeight：画条形图的最大高度（不需要考虑 padding）
    public float touchDownX, touchDownY;
    public float touchUpX, touchUpY;
    /**
     * setStatisticsDatas sets barWidth and barGap. barWidth also widens the tap hit zone and
     * centres the bubble.
     */
    public int barWidth = 0, barGap, maxValue = 100;
    public View bubbleView;
    public TextView bubbleText;
    /**
     * These values are in pixels. The larger bottom margin leaves room for the x labels and for
     * the legend row, which sits 30dp above the bottom edge.
     */
    public int leftMargin = AppUtils2.dpToPx(35), topMargin = AppUtils2.dpToPx(35), bottomMargin = AppUtils2.dpToPx(65);
    public Paint bitmapPaint;
    public int awakeColor = getResources().getColor(ColorRes.color_ff885e);
    public int lightSleepColor = getResources().getColor(ColorRes.color_836def);
    public int deepSleepColor = getResources().getColor(ColorRes.color_3c20c3);

    /**
     * Chooses which drawing and touch path is used. Only setStatisticsDatas changes it, setting it
     * to false.
     */
    public boolean isBlockStyle = true;
    /**
     * setStatisticsDatas resets this, and findSelectedRect sets it to a key of valueByRect.
     */
    public RectF selectedRect = null; // 点击选中的柱子
    public boolean dataChanged = false;

    public SleepHistogramView(Context context) {
        super(context);
        initPaints();
    }

    public SleepHistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes the full size offered by both specs, whatever the mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 获取文本的实际高度
        int[] textSize = AppUtils2.getTextSize(ColorUtil.getText(StringRes.sleep_dead), legendPaint);
        int textHeight = textSize[1];

        // The plot area is inset by leftMargin on both sides, by topMargin at the top, and by
        // bottomMargin at the bottom.
        bottomLeft = new PointF(leftMargin, viewHeight - bottomMargin);
        bottomRight = new PointF(viewWidth - leftMargin, viewHeight - bottomMargin);
        topLeft = new PointF(leftMargin, topMargin);
        topRight = new PointF(viewWidth - leftMargin, topMargin);

        // plotHeight 为可画条形图部分的最大高度
        plotHeight = bottomLeft.y - topLeft.y - (2 * padding);
        plotWidth = bottomRight.x - bottomLeft.x;

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // This repeats the geometry from onMeasure so the plot tracks size changes that arrive
        // without a new measure pass.
        viewHeight = height;
        viewWidth = width;

        // 获取文本的实际高度
        int[] textSize = AppUtils2.getTextSize(ColorUtil.getText(StringRes.sleep_dead), legendPaint);
        int textHeight = textSize[1];

        bottomLeft = new PointF(leftMargin, viewHeight - bottomMargin);
        bottomRight = new PointF(viewWidth - leftMargin, viewHeight - bottomMargin);
        topLeft = new PointF(leftMargin, topMargin);
        topRight = new PointF(viewWidth - leftMargin, topMargin);

        plotHeight = bottomLeft.y - topLeft.y - (2 * padding);
        plotWidth = bottomRight.x - bottomLeft.x;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // An empty or null barRects means there is no data. setStatisticsDatas nulls it on empty
        // input, and setDatas leaves it empty.
        if (barRects != null && barRects.size() != 0) {
            drawLegend(canvas);
            // 上、下两条虚线
            canvas.drawLine(topLeft.x, topLeft.y, topRight.x, topRight.y, dashPaint);
            // The bottom dashed line marks the baseline where bars start, one padding above it.
            canvas.drawLine(topLeft.x, bottomLeft.y, topRight.x, bottomRight.y, dashPaint);
            if (isBlockStyle) {
                drawSleepBlocks(canvas);
            } else {
                // The bubble is drawn after the bars so that it sits on top of them.
                drawStatisticsRects(canvas);
                drawBubble(canvas);
            }
            // Labels are drawn last. drawXLabels changes the alignment of the shared labelPaint,
            // so any text drawn later would inherit it.
            drawXLabels(canvas);
            return;
        }
        drawEmptyChart(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isBlockStyle) {
            // In block mode, taps fall through to View's default handling and nothing can be
            // selected.
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            touchUpX = event.getX();
            touchUpY = event.getY();
            // Selection uses only the horizontal position at lift-off; the down coordinates are
            // only stored.
            findSelectedRect();
        }
        // All events are consumed so the gesture keeps delivering events through to ACTION_UP.
        return true;
    }

    public final void initPaints() {
        // 初始化 padding
        padding = AppUtils2.dpToPx(1);
        // 初始化高亮 Paint
        highlightPaint = new Paint();
        highlightPaint.setDither(true);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(5f); // 设置高亮线条的宽度
        highlightPaint.setColor(getResources().getColor(ColorRes.color_FE622D)); // 高亮颜色

        // 初始化标签文本 Paint
        labelPaint = new Paint();
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(4);
        labelPaint.setColor(getResources().getColor(ColorRes.color_white_4d)); // 浅色文字颜色
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        labelPaint.setTextSize(getResources().getDimension(DimenRes.sp_12)); // 设置文字大小

        // 初始化图例文本 Paint
        legendPaint = new Paint();
        legendPaint.setColor(Color.parseColor("#4dffffff")); // 浅色文字颜色
        legendPaint.setTextSize(getResources().getDimension(DimenRes.text_size_12));
        legendPaint.setTextAlign(Paint.Align.LEFT);

        // 初始化气泡布局
        bubbleView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_bubble_sleep, null);
        // drawBubble replaces this view with a freshly inflated bubble each time it draws.
        bubbleText = bubbleView.findViewById(ViewIds.tvValue);

        // 获取空白图表的Bitmap
        View emptyChartView = LayoutInflater.from(getContext()).inflate(LayoutIds.empty_chart_layout, null);
        // The empty-state layout is rendered into a bitmap once, at construction, and reused on
        // every empty draw.
        emptyChartBitmap = CommonUtil.captureView(emptyChartView);

        // 初始化虚线 Paint
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        // The dash pattern is 2dp drawn, then 2dp skipped.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils2.dpToPx(2), AppUtils2.dpToPx(2)}, 0));
        dashPaint.setColor(getResources().getColor(ColorRes.line_color)); // 虚线颜色
        dashPaint.setStrokeWidth(1);

        // 初始化条形填充颜色 Paint
        barFillPaint = new Paint();
        barFillPaint.setColor(getResources().getColor(ColorRes.color_FE622D)); // 默认填充颜色
        barFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    // 计算文本的宽高
    public final int[] measureText(Paint paint, String text) {
        // A null paint or empty text gives {0, 0} instead of measuring.
        if (paint == null || TextUtils.isEmpty(text)) return new int[2];
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new int[]{bounds.width(), bounds.height()};
    }

    /**
     * 在选中的柱子上方绘制气泡
     */
    public final void drawBubble(Canvas canvas) {
        if (selectedRect == null) {
            return;
        }
        bubbleView = LayoutInflater.from(getContext()).inflate(LayoutIds.view_bubble_step, null);
        bubbleText = (TextView) bubbleView.findViewById(ViewIds.tvValue);
        // The label is the selected group's total passed through ByteUtils.divideFloat with 60,
        // followed by "h".
        String text = ByteUtils.divideFloat(valueByRect.get(selectedRect).intValue(), 60.0F, 1) + "h";
        bubbleText.setText(text);
        Bitmap bitmap = CommonUtil.captureView(bubbleView);
        if (bitmap != null) {
            Paint linePaint = new Paint();
            linePaint.setColor(Color.WHITE);
            linePaint.setStrokeWidth(1);
            // Bubble and stem are centred on the bar, using the barWidth from the last statistics
            // layout.
            float centerX = selectedRect.left + barWidth / 2;
            float top = selectedRect.top;
            // A white stem 22dp long rises from the top of the bar; the bubble is centred on its
            // upper end.
            canvas.drawLine(centerX, top, centerX, top - AppUtils2.dpToPx(22), linePaint);

            float halfWidth = bitmap.getWidth() / 2.0F;
            float halfHeight = bitmap.getHeight() / 2.0F;
            float centerY = selectedRect.top - AppUtils2.dpToPx(22);
            canvas.drawBitmap(bitmap, null,
                    new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight),
                    bitmapPaint);
        }
    }

    /**
     * 绘制x轴刻度值
     */
    public final void drawXLabels(Canvas canvas) {
        for (int i = 0; i < xLabels.size(); i++) {
            XLabel label = xLabels.get(i);
            // The outer labels are aligned inward so their text stays inside the plot edges, and
            // the middle labels are centred on their points.
            if (i == 0) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == xLabels.size() - 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                labelPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (!isBlockStyle) {
                // In statistics mode, every label is centred under its bar, which overrides the
                // alignment chosen above, and a 3dp tick hangs below the baseline.
                labelPaint.setTextAlign(Paint.Align.CENTER);
                // 刻度短线
                Paint tickPaint = new Paint();
                tickPaint.setStrokeWidth(1);
                tickPaint.setColor(Color.WHITE);
                float tickX = label.position.x;
                float tickY = bottomRight.y;
                canvas.drawLine(tickX, tickY, tickX, tickY + AppUtils2.dpToPx(3), tickPaint);
            }
            // The baseline sits 10px below the stored position, which is already one digit-height
            // plus 5dp under the plot bottom.
            canvas.drawText(label.label, label.position.x, label.position.y + 10, labelPaint);
        }
    }

    /**
     * 无数据时在中间绘制空白图表
     */
    public final void drawEmptyChart(Canvas canvas) {
        if (emptyChartBitmap != null) {
            float halfWidth = emptyChartBitmap.getWidth() / 2.0F;
            float halfHeight = emptyChartBitmap.getHeight() / 2.0F;
            // The empty-chart bitmap is centred in the whole view, not in the plot area.
            RectF dst = new RectF(viewWidth / 2 - halfWidth, viewHeight / 2 - halfHeight,
                    viewWidth / 2 + halfWidth, viewHeight / 2 + halfHeight);
            canvas.drawBitmap(emptyChartBitmap, null, dst, bitmapPaint);
        }
    }

    /**
     * 绘制底部图例：深睡、浅睡、清醒
     */
    public final void drawLegend(Canvas canvas) {
        Paint paint = new Paint();
        int dotSize = AppUtils2.dpToPx(8);
        int textGap = AppUtils2.dpToPx(8);
        // The legend dots and text gaps are 8dp. Text sizes come from the localised sleep labels.
        int itemWidth = AppUtils2.getTextSize(ColorUtil.getText(StringRes.sleep_dead), legendPaint)[0] + dotSize + textGap;
        int dotLeft = AppUtils2.dpToPx(44.5f);
        int dotRight = dotLeft + dotSize;
        float dotTop = viewHeight - AppUtils2.dpToPx(30);
        float dotBottom = dotTop + dotSize;
        int textHeight = AppUtils2.getTextSize(ColorUtil.getText(StringRes.sleep_dead), legendPaint)[1];
        new RectF(dotLeft, dotTop, dotRight, dotBottom);

        // 深睡
        paint.setColor(deepSleepColor);
        float centerY = (dotTop + dotBottom) / 2.0F;
        // The deep-sleep dot is fixed 44.5dp from the left edge.
        canvas.drawCircle((dotLeft + dotRight) / 2.0F, centerY, Math.abs(dotRight - dotLeft) / 2.0F, paint);
        String deepText = ColorUtil.getText(StringRes.sleep_dead);
        float radius = dotSize / 2.0F;
        // The baseline is the dot centre plus half the text height, which roughly centres the text
        // on the dot.
        float textY = dotBottom - radius + textHeight / 2.0F;
        canvas.drawText(deepText, dotRight + textGap, textY, legendPaint);
        int nextLeft;
        if (ColorUtil.getText(StringRes.sleep_dead).length() > 4) {
            nextLeft = dotSize / 2 + dotLeft + textGap;
        } else {
            nextLeft = dotSize / 2 + dotLeft + textGap + itemWidth;
            itemWidth = AppUtils2.dpToPx(60);
        }
        int lightLeft = nextLeft + itemWidth;
        new RectF(lightLeft, dotTop, lightLeft + dotSize, dotBottom);

        // 浅睡，居中
        paint.setColor(lightSleepColor);
        int lightWidth = measureText(legendPaint, ColorUtil.getText(StringRes.sleep_lightly))[0] + dotSize + textGap;
        // The light-sleep entry is centred as a whole (dot, gap and text), so its dot centre lies
        // one radius inside the entry's left edge.
        canvas.drawCircle((viewWidth - lightWidth + dotSize) / 2.0F, centerY, radius, paint);
        canvas.drawText(ColorUtil.getText(StringRes.sleep_lightly), (viewWidth - lightWidth) / 2.0F + dotSize + textGap, textY, legendPaint);
        int lightItemWidth = AppUtils2.getTextSize(ColorUtil.getText(StringRes.sleep_lightly), legendPaint)[0] + dotSize + textGap;
        int awakeStart;
        if (ColorUtil.getText(StringRes.sleep_lightly).length() > 4) {
            awakeStart = lightLeft + dotSize / 2 + textGap;
        } else {
            awakeStart = lightLeft + dotSize / 2 + textGap + lightItemWidth;
            lightItemWidth = AppUtils2.dpToPx(60);
        }
        int awakeLeft = awakeStart + lightItemWidth;
        new RectF(awakeLeft, dotTop, dotSize + awakeLeft, dotBottom);

        // 清醒，靠右
        paint.setColor(awakeColor);
        int awakeTextWidth = measureText(legendPaint, ColorUtil.getText(StringRes.sleep_wake))[0];
        // The awake entry mirrors the deep one: its text ends 44.5dp from the right edge, with the
        // dot one gap and one radius before it.
        canvas.drawCircle(viewWidth - dotLeft - awakeTextWidth - textGap - radius, centerY, radius, paint);
        canvas.drawText(ColorUtil.getText(StringRes.sleep_wake), viewWidth - dotLeft - awakeTextWidth, textY, legendPaint);
    }

    /**
     * 按睡眠类型绘制条形块
     */
    public final void drawSleepBlocks(Canvas canvas) {
        for (RectF rect : barRects) {
            // The type comes from the map filled by setDatas, using the same RectF key.
            int sleepType = sleepTypeByRect.get(rect).intValue();
            switch (sleepType) {
                case 0:
                    // Type 0 draws an invisible block; it still takes up its share of width. Types
                    // without a case keep the colour of the block drawn before.
                    barFillPaint.setColor(Color.TRANSPARENT);
                    break;
                case 1:
                    barFillPaint.setColor(deepSleepColor);
                    break;
                case 2:
                    barFillPaint.setColor(lightSleepColor);
                    break;
                case 3:
                    barFillPaint.setColor(awakeColor);
                    break;
            }
            canvas.drawRect(rect, barFillPaint);
        }
    }

    /**
     * 绘制统计柱子，每 3 个矩形为一组
     */
    public final void drawStatisticsRects(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(ColorRes.color_FE622D));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < barRects.size(); i++) {
            RectF rect = barRects.get(i);
            // Within each triple of rectangles, index 0 is the bottom (deep) segment, 1 the middle
            // (light) and 2 the top (awake). This matches the order setStatisticsDatas adds them
            // in.
            switch (i % 3) {
                case 0:
                    paint.setColor(deepSleepColor);
                    break;
                case 1:
                    paint.setColor(lightSleepColor);
                    break;
                case 2:
                    paint.setColor(awakeColor);
                    break;
            }
            // The corners are rounded by 7.5dp, so a very short segment draws as a rounded blob.
            canvas.drawRoundRect(rect, AppUtils2.dpToPx(7.5f), AppUtils2.dpToPx(7.5f), paint);
            LogWrapper.logDebug("drawStatisticsRect--", "top = " + barRects.get(i).top + ", bottom = " + barRects.get(i).bottom);
        }
    }

    /**
     * 根据抬起位置查找选中的柱子
     */
    public final void findSelectedRect() {
        selectedRect = null;
        for (RectF rect : valueByRect.keySet()) {
            // The hit zone widens the top segment by one barWidth on each side, which makes thin
            // bars easier to tap.
            float left = rect.left - barWidth;
            float right = rect.right + barWidth;
            // Keys are checked in HashMap order, and the first zone containing the lift-off X
            // wins. A tap outside every zone clears the selection.
            if (touchUpX >= left && touchUpX < right) {
                selectedRect = rect;
                break;
            }
        }
        // postInvalidate lets onDraw redraw the bubble, or remove it when nothing was selected.
        postInvalidate();
    }


    /**
     * 构造自定义类，包含x轴的刻度值和样式
     */
    public static class XLabel {
        public String label; // 刻度值
        public PointF position; // 刻度的位置
        /**
         * The setters always pass 0, and no drawing code reads this field.
         */
        public int style = 0; // 样式

        public XLabel(PointF position, String label, int style) {
            this.position = position;
            this.label = label;
            this.style = style;
        }
    }

    /**
     * Rebuilt by both setters. Entries are drawn in list order, so the first and last entries get
     * the edge alignments.
     */
    public List<XLabel> xLabels = new ArrayList<>(); // 存储x轴刻度的列表

    /**
     * 清空、设置之前存储的x轴刻度值
     */
    public void setDatas(List<ICurveData> datas) {
        // A call made before the view has a size is dropped, and the caller must call again after
        // layout.
        if (viewHeight == 0 || viewWidth == 0) return;
        dataChanged = false;
        if (barRects == null) {
            barRects = new ArrayList<>();
        }
        // valueByRect is left untouched here; only the statistics path fills it.
        barRects.clear();
        sleepTypeByRect.clear();
        xLabels.clear();

        // 计算总时间
        int totalDuration = 0;
        // This sum is the denominator for every block width, so block widths add up to plotWidth.
        for (int i = 0; i < datas.size(); i++) {
            totalDuration += datas.get(i).getY();
        }

        float startX = topLeft.x; // 当前条形开始X坐标

        // 每个等级的条形块高度
        float level1Height = plotHeight / 3; // 覆盖整个 plotHeight
        float level2Height = plotHeight / 3;
        float level3Height = plotHeight / 3;

        // 计算每个等级的Y坐标
        float level1Y = bottomRight.y - padding;
        float level2Y = level1Y - level1Height;
        float level3Y = level2Y - level2Height;
        float level4Y = level3Y - level3Height;

        int start = -1; // 上一个数据点的睡眠类型
        int mergedDuration = 0; // 记录合并后的持续时长

        // The loop runs one pass past the end to flush the last run of equal types; the isEmpty
        // check means an empty list does nothing.
        for (int i = 0; i <= datas.size() && !datas.isEmpty(); i++) {
            ICurveData data = datas.get(Math.min(i, datas.size() - 1));
            // On the extra pass the last element is reused for its x value, and the type -1 cannot
            // match any run, so the final block is always emitted.
            int sleepType = i == datas.size() ? -1 : data.getSleepType(); // 获取睡眠类型: 深睡1, 浅睡2, 清醒3
            float rectTop = 0, rectBottom = 0, rectLeft, rectRight = 0;

            // 如果相邻的数据点类型不同，或者已经到达了最后一个数据点，则绘制条形块
            if (start != -1 && start != sleepType) {
                // 依据当前判断的睡眠类型来确定条形框高度
                switch (start) {
                    case 0:
                        rectTop = level4Y;
                        rectBottom = level3Y;
                        break;
                    case 1: // 深睡
                        rectTop = level2Y;
                        rectBottom = level1Y;
                        break;
                    case 2: // 浅睡
                        rectTop = level3Y;
                        rectBottom = level2Y;
                        break;
                    case 3: // 清醒
                        rectTop = level4Y;
                        rectBottom = level3Y;
                        break;
                    case 4:
                        rectTop = level3Y;
                        rectBottom = level2Y;
                        break;
                }

                // 条形块的宽度为合并后的持续时间占总时间的比例
                rectLeft = startX;
                // Example: types 1,1,2 with durations 30,30,60 give a total of 120. With a
                // plotWidth of 300, the deep block is 60*300/120 = 150 wide and the light block is
                // also 150.
                rectRight = rectLeft + ByteUtils.divideFloat(mergedDuration * plotWidth, totalDuration, 5);

                // 创建矩形区域
                RectF rectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
                barRects.add(rectF); // 添加到 barRects 中
                sleepTypeByRect.put(rectF, start); // 存储与类型对应的 Rect

                // 更新 startX 为下一个条形的开始位置
                startX = rectRight;
                mergedDuration = 0; // 重置 mergedDuration 开始新的合并段
            }
            // 累计持续时间
            mergedDuration += data.getY();

            // 读取时间点数据
            float dateX = 0;
            if (i == 0) {
                // 第一个时间点，在左侧
                dateX = topLeft.x;
                // The label's y is one digit-height plus 5dp below the plot bottom; statistics
                // labels use the same height.
                xLabels.add(new XLabel(new PointF(dateX, bottomRight.y + AppUtils2.getTextSize("88", labelPaint)[1] + AppUtils2.dpToPx(5)), data.getXValue(), 0));
            }
            // The closing label goes at the right edge of the final block, which was set on this
            // extra pass.
            if (i == datas.size()) {
                // 最后一个时间点，在最后一个矩形右侧
                xLabels.add(new XLabel(new PointF(rectRight, bottomRight.y + AppUtils2.getTextSize("88", labelPaint)[1] + AppUtils2.dpToPx(5)), data.getXValue(), 0));
            }

            // 更新 start 为当前的 sleepType
            start = sleepType;
        }
        postInvalidate(); // 在数据更新后重绘
    }


    /**
     * 设置统计数据点。
     */
    public void setStatisticsDatas(List<ICurveData> datas) {
        // Statistics mode stays on from here on, even for empty input.
        isBlockStyle = false;
        if (datas == null || datas.size() == 0) {
            this.barRects = null;
            postInvalidate();
            return;
        }

        // 将datas的数据以3条进行分组，如(datas.size / 3)
        List<ICurveData> list1 = new ArrayList<>();
        List<ICurveData> list2 = new ArrayList<>();
        List<ICurveData> list3 = new ArrayList<>();
        // Example with six points: indices 0 and 3 go to list1, 1 and 4 to list2, and 2 and 5 to
        // list3. Each index i of the three lists makes one stacked bar.
        for (int i = 0; i < datas.size(); i++) {
            int remainder = i % 3;
            switch (remainder) {
                case 0:
                    list1.add(datas.get(i));
                    break;
                case 1:
                    list2.add(datas.get(i));
                    break;
                default:
                    list3.add(datas.get(i));
                    break;
            }
        }

        // 求出最大高度
        int maxValue = 0;
        for (int i = 0; i < list1.size(); i++) {
            int sum = list1.get(i).getY() + list2.get(i).getY() + list3.get(i).getY();
            if (sum > maxValue) {
                maxValue = sum;
            }
        }

        if (barRects == null) {
            barRects = new ArrayList<>();
        }
        barRects.clear();
        valueByRect.clear();
        selectedRect = null;
        xLabels.clear();

        // When every group totals zero, nothing is drawn and barRects is left empty, so onDraw
        // shows the empty chart.
        if (maxValue == 0) {
            postInvalidate();
            return;
        }

        // 求出类宽度
        barWidth = AppUtils2.dpToPx(7.5f);
        // 求出类间隙(类宽和间隙加起来为可画图部分的总宽度)
        barGap = (viewWidth - leftMargin * 2 - barWidth * list1.size()) / Math.max(1, list1.size() - 1);
        if (barGap <= AppUtils2.dpToPx(6)) {
            barWidth = AppUtils2.dpToPx(4.5f);
            barGap = AppUtils2.dpToPx(6);
        }
        // 设置分组的X坐标和宽度
        float barTotalWidth = ByteUtils.divideFloat(plotWidth, Math.max(1, list1.size() - 1), 3); // 可画图部分的宽度除以间隔数
        for (int i = 0; i < list1.size(); i++) {
            int data1 = list1.get(i).getY();
            int data2 = list2.get(i).getY();
            int data3 = list3.get(i).getY();
            int totalData = data1 + data2 + data3;

            // 柱子的总高度
            float dp = maxValue == 0 ? 0 : ByteUtils.divideFloat(totalData * plotHeight, maxValue, 2);

            // 计算每个柱子的左、右坐标
            float leftX = topLeft.x + i * barTotalWidth - ByteUtils.divideFloat(barWidth, 2f, 2);
            float rightX = leftX + barWidth;
            // xValue标识图表下的日期
            if (!TextUtils.isEmpty(list1.get(i).getXValue())) {
                xLabels.add(new XLabel(new PointF(leftX + ByteUtils.divideFloat(barWidth, 2f, 2), bottomRight.y + AppUtils2.getTextSize("88", labelPaint)[1] + AppUtils2.dpToPx(5)), list1.get(i).getXValue(), 0));
            }
            // Zero-height groups still add three rectangles, so the triples and their colours stay
            // aligned for later bars.
            if (maxValue == 0 || dp == 0) {
                // 没有数据的地方，补三个空矩形
                barRects.add(new RectF(leftX, 0, rightX, 0));
                barRects.add(new RectF(leftX, 0, rightX, 0));
                barRects.add(new RectF(leftX, 0, rightX, 0));
                continue;
            }

            // 下、上坐标
            float bottomY = bottomLeft.y - padding;
            // Each segment's height is its share of the bar height. Example: 2, 3 and 5 in a bar
            // 100 tall give 20, 30 and 50, stacked upward from the baseline.
            float topY = bottomY - (totalData == 0 ? 0 : ByteUtils.divideFloat(data1 * dp, totalData, 2));

            // 为每个分组数据点创建 RectF
            RectF rectF = new RectF(leftX, topY, rightX, bottomY); // 创建RectF
            barRects.add(rectF); // 添加到 barRects 中

            // 下、上坐标
            bottomY = topY;
            topY = bottomY - (totalData == 0 ? 0 : ByteUtils.divideFloat(data2 * dp, totalData, 2));
            // 为每个分组数据点创建 RectF
            rectF = new RectF(leftX, topY, rightX, bottomY); // 创建RectF
            barRects.add(rectF); // 添加到 barRects 中

            // 下、上坐标
            bottomY = topY;
            topY = bottomY - (totalData == 0 ? 0 : ByteUtils.divideFloat(data3 * dp, totalData, 2));
            // 为每个分组数据点创建 RectF
            rectF = new RectF(leftX, topY, rightX, bottomY); // 创建RectF
            barRects.add(rectF); // 添加到 barRects 中

            // 存储顶部 Rect 对应的总值
            valueByRect.put(rectF, totalData);
        }

        // postInvalidate can be called from any thread; it asks for a redraw with the new
        // rectangles and labels.
        postInvalidate(); // 在数据更新后重绘
    }
}
