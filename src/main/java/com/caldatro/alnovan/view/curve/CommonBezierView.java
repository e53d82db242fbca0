/*
 * Plots a list of ICurveData values as smoothed Bezier curves over a dashed grid, with axis
 * labels, a gradient fill and a dot on the last point, or shows a heart image when there is
 * nothing to plot. setDatas stores the list and, once onSizeChanged has set the plot corners,
 * turns the values into pixel points with computePoints, builds the Y labels with buildYTicks,
 * splits the points into segments with splitSegments and asks for a redraw. onDraw draws the
 * ticks, then draws either the heart image through drawHeart or, for each segment, a curve from
 * buildCurvePath with its fill from fillArea, followed by drawLastPoint. Values 0 and 255 count as
 * missing; their points get y = 0, which the drawing code uses as a skip marker. The corner
 * points, tick lists, point list, segments and allZero are shared state that each setDatas call
 * rebuilds.
 */
package com.caldatro.alnovan.view.curve;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldatro.alnovan.utils.CommonUtil;

import app.resources2.ColorRes;
import app.base.core.DimenRes;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.SelectorAttrs;
import app.resources2.ViewIds;
import app.log.AppUtils2;
import app.log.ByteUtils;
import app.log.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 通用贝塞尔曲线图表
 */
public class CommonBezierView extends View {
    public String tag = getClass().getSimpleName() + "--";

    // 画笔
    public Paint curvePaint; // 曲线
    public Paint dotPaint; // 普通点
    public Paint axisTextPaint;// 坐标文字
    public Paint labelPaint; // Y轴 label
    public Paint gridPaint; // 网格
    public Paint gradientPaint; // 渐变

    // 显示模式：1 为首页心率样式
    public int mode;

    /**
     * Vertical shader built lazily in fillArea from the plot's top and bottom y; onSizeChanged
     * sets it to null so it is rebuilt for the new size.
     */
    public LinearGradient gradient;

    // 数据
    public List<ICurveData> datas = new ArrayList<ICurveData>();
    /**
     * One point per data item, in data order; created on the first setDatas that has a size, so
     * null here makes onDraw show the empty heart.
     */
    public List<PointF> pointPositions; //每个点的位置
    /**
     * Output of splitSegments: runs of consecutive points, each wholly missing-valued or wholly
     * positive; drawCurves draws only the positive runs.
     */
    public List<List<PointF>> segments; //根据0值分割开的segment段
    public List<PathMeasure> pathMeasures = new ArrayList<>(); // 每段的PathMeasure
    /**
     * Padded axis bounds from computeRange, not the raw extremes of the data; maxValue maps to the
     * top edge and minValue to the bottom edge.
     */
    public int maxValue, minValue; // 本组数据的最大最小值
    /**
     * Fraction of the neighbouring point difference used to offset Bezier control points; with 0
     * the control points sit on the end points and each piece is a straight line.
     */
    public float smoothness = 0.2f; // 越大弧度越大
    /**
     * Part of each segment's measured length that drawCurves strokes, e.g. 0.5 draws only the
     * first half of every curve.
     */
    public float scale = 1f; // 曲线绘制长度比例

    public float defaultMax = 700f;
    public float defaultGap = 10f;

    // 基础数据和坐标位置
    public Bitmap heartBitmap;

    /**
     * Stay 0 until onSizeChanged; setDatas tests their sum to put off conversion until the view
     * has a size.
     */
    public int viewWidth; //宽
    public int viewHeight;//高

    /**
     * When true, drawTicks gives gridPaint a dash of 2dp on and 2dp off.
     */
    public boolean dottedCoordinate = true;// 网格线是否使用虚线
    /**
     * When true, drawTicks adds a vertical grid line at each X tick.
     */
    public boolean showYGrid = false;

    // 显示范围
    public float spaceTop = AppUtils2.dpToPx(30);
    public float spaceBottom = AppUtils2.dpToPx(30);
    public float spaceLeft = AppUtils2.dpToPx(30);
    public float spaceRight = AppUtils2.dpToPx(30);
    /**
     * Pixel height between the top and bottom corners; values are scaled into it.
     */
    public float yRange;
    /**
     * Pixel width between the left and right corners; data points are spread evenly across it.
     */
    public float xSpan;//Y轴范围，X轴范围

    /**
     * Set to true by setDatas and cleared by computePoints as soon as one value lies in 1..254.
     */
    public boolean allZero = true;// 本组值是否全为0

    // 坐标文字设置
    public boolean xTextCentered = true;
    /**
     * Rebuilt on each setDatas; three labels at the top, middle and bottom of the plot when
     * showYCoordinate is true.
     */
    public List<Tick> yTicks = new ArrayList<Tick>();
    /**
     * Filled by computePoints; onDraw also adds default 00:00 and 24:00 labels when the list is
     * empty and there is no data.
     */
    public List<Tick> xTicks = new ArrayList<Tick>();

    /**
     * The four plot corners, set in onSizeChanged from the margins; they are null until the first
     * layout.
     */
    public PointF bottomLeft;
    public PointF bottomRight;
    public PointF topLeft;
    public PointF topRight;
    /**
     * When false, buildYTicks adds no labels, so drawTicks draws no horizontal grid lines either.
     */
    public boolean showYCoordinate = true;

    /**
     * Two-argument constructor, used when the view is inflated from XML with attributes.
     */
    public CommonBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    // 读取边距等属性并初始化画笔
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Margins read from XML replace the field defaults; note that the top falls back to 70dp,
        // not 30dp; the array is recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, SelectorAttrs.CommonBezierView);
        spaceTop = typedArray.getDimension(SelectorAttrs.CommonBezierView_space_top_bez, AppUtils2.dpToPx(70));
        spaceBottom = typedArray.getDimension(SelectorAttrs.CommonBezierView_space_bottom_bez, AppUtils2.dpToPx(30));
        spaceLeft = typedArray.getDimension(SelectorAttrs.CommonBezierView_space_left_bez, AppUtils2.dpToPx(30));
        spaceRight = typedArray.getDimension(SelectorAttrs.CommonBezierView_space_right_bez, AppUtils2.dpToPx(30));
        xTextCentered = typedArray.getBoolean(SelectorAttrs.CommonBezierView_x_text_aligin_center_bez, true);
        typedArray.recycle();
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        curvePaint = new Paint();
        curvePaint.setDither(true);
        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(AppUtils2.dpToPx(1));
        // Rounds the joins of the stroked curve with a 30px radius.
        PathEffect effects = new CornerPathEffect(30);
        curvePaint.setPathEffect(effects);
        curvePaint.setColor(getResources().getColor(ColorRes.color_ff885e));
        // Soft shadow under the curve, offset by 5px right and down.
        curvePaint.setShadowLayer(5.0f, 5.0f, 5.0f, getResources().getColor(ColorRes.color_f6784b));

        axisTextPaint = new Paint();
        axisTextPaint.setDither(true);
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setStrokeWidth(1);
        // Raw 40px size; buildYTicks uses this paint only to measure the width of "100".
        axisTextPaint.setTextSize(40);
        axisTextPaint.setColor(getResources().getColor(ColorRes.color_8A8A8D));

        labelPaint = new Paint();
        labelPaint.setDither(true);
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(4);
        labelPaint.setColor(getResources().getColor(ColorRes.color_c0c0c0));
        // Draws all tick labels; drawTicks changes its alignment for each label.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimension(DimenRes.sp_12));

        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(ColorRes.color_f3f3f3));
        gridPaint.setStrokeWidth(1);
    }

    // 画坐标，有数据时画曲线或首页心率图，否则画无数据效果
    @Override
    public void onDraw(Canvas canvas) {
        // Ticks are drawn first so the curve and the image paint over the grid.
        drawTicks(canvas);
        // pointPositions is null when no data has been converted yet, either because none was
        // given or because the view had no size.
        if (allZero || pointPositions == null) {//全0和空数据是一样效果
            drawHeart(canvas, true);
            // The defaults stay in xTicks, so the next draw shows them through the first drawTicks
            // call and skips this branch.
            if (xTicks.isEmpty()) {
                xTicks.add(new Tick(new PointF(bottomLeft.x, bottomLeft.y + spaceBottom / 2), "00:00", 0));
                xTicks.add(new Tick(new PointF(bottomRight.x, bottomLeft.y + spaceBottom / 2), "24:00", 0));
                drawTicks(canvas);
            }
        } else {
            // In home mode, real data shows the home heart image and no curve is drawn.
            if (mode == 1) {
                drawHeart(canvas, false);
            } else {
                drawCurves(canvas);
            }
        }
    }

    // 改变大小，记录尺寸
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: w=1000 and h=600 with margins left, right and bottom of 30px and top of 70px
        // give bottomLeft (30,570), topRight (970,70), yRange 500 and xSpan 940.
        viewWidth = w;
        viewHeight = h;

        bottomLeft = new PointF(spaceLeft, h - spaceBottom);
        bottomRight = new PointF(w - spaceRight, h - spaceBottom);

        topLeft = new PointF(spaceLeft, spaceTop);
        topRight = new PointF(w - spaceRight, spaceTop);

        yRange = bottomLeft.y - topLeft.y;
        xSpan = bottomRight.x - bottomLeft.x;
        // The cached gradient depends on the old corner y values, so it is dropped here.
        gradient = null;
        // Converts any data that was stored before the view had a size, now that the corners
        // exist.
        if (datas != null && !datas.isEmpty()) setDatas(datas);
    }

    // 画坐标 虚线
    public final void drawTicks(Canvas canvas) {
        if (yTicks.isEmpty() && xTicks.isEmpty()) return;
        if (dottedCoordinate) {
            // Installs the dash each time it draws; setting dottedCoordinate to false later does
            // not remove a dash already set.
            gridPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils2.dpToPx(2), AppUtils2.dpToPx(2)}, 0));
        }
        float topY = topLeft.y;
        float bottomY = bottomLeft.y;
        float startX = topLeft.x;
        float endX = bottomRight.x;
        // x 轴
        for (int i = 0; i < xTicks.size(); i++) {
            Tick xTick = xTicks.get(i);
            if (showYGrid) canvas.drawLine(xTick.position.x, topY, xTick.position.x, bottomY, gridPaint);
            // Reset for every label because the Y loop below leaves the shared paint LEFT-aligned.
            labelPaint.setTextAlign(Paint.Align.CENTER);

            // When labels are not centred, the first starts at its x and the last ends at its x,
            // which keeps both edge labels inside the plot width.
            if (!xTextCentered) {
                if (i == 0) {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                } else if (i == xTicks.size() - 1) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                }
            }
            // The baseline is moved 10px below the tick y.
            canvas.drawText(xTick.text, xTick.position.x, xTick.position.y + 10, labelPaint);

            if (mode == 1) {
                if (i > 0 && i < xTicks.size() - 1) {
                }
            }
        }
        //y轴坐标
        for (int i = 0; i < yTicks.size(); i++) {
            Tick yTick = yTicks.get(i);
            // Y labels start at the tick x, which buildYTicks placed one "100"-width left of the
            // plot.
            labelPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(yTick.text, yTick.position.x, yTick.position.y + 10, labelPaint);
            // Horizontal grid line across the full plot width at each Y label.
            canvas.drawLine(startX, yTick.position.y, endX, yTick.position.y, gridPaint);
        }
    }

    // 画心率图片（无数据或首页样式）
    public final void drawHeart(Canvas canvas, boolean isNull) {
        // The home image appears only in home mode with real data; the empty image is used in
        // every other case.
        boolean isHome = mode == 1 && !isNull;
        //画图表无数据时的布局
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.empty_heart_layout, null);
        ImageView img = (ImageView) view.findViewById(ViewIds.img);

        img.setImageResource(isHome ? MipmapIds.icon_heart_home : MipmapIds.icon_heart_empty);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
        if (lp != null) {
            // The image is sized to the plot area before the layout is turned into a bitmap.
            lp.width = (int) (bottomRight.x - bottomLeft.x);
            lp.height = (int) (bottomLeft.y - topLeft.y);
            img.setLayoutParams(lp);
        }

        //view转bitmap
        heartBitmap = CommonUtil.captureView(view);
        float xStart = bottomLeft.x;
        float xEnd = bottomRight.x;
        float yTop = topLeft.y;
        float yBottom = bottomLeft.y;
        // 居中绘制图片
        if (heartBitmap != null) {
            int bitmapWidth = heartBitmap.getWidth();
            int bitmapHeight = heartBitmap.getHeight();
            // Centres the bitmap on the plot: for a plot of x 30..970 and y 70..570 with a 200x100
            // bitmap, the rect is (400,270,600,370).
            RectF destRect = new RectF((float) (xStart + xEnd) / 2 - (float) bitmapWidth / 2, (float) (yTop + yBottom) / 2 - (float) bitmapHeight / 2,
                    (float) (xStart + xEnd) / 2 + (float) bitmapWidth / 2, (float) (yTop + yBottom) / 2 + (float) bitmapHeight / 2);
            // Sets anti-aliasing and bitmap filtering on the canvas itself, not only on the paint
            // below.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(heartBitmap, null, destRect, paint);//null代表整张图，destRect是画到画布上的位置、大小
        }
    }

    // 画曲线
    public final void drawCurves(Canvas canvas) {
        // Holds the last multi-point positive segment; single points and zero segments never
        // update it, so the end dot goes on the last curve drawn.
        List<PointF> lastSegment = null;
        for (List<PointF> segment : segments) {
            if (segment.size() == 0) continue;
            // A lone positive point becomes a filled circle of 5px radius; the paint style goes
            // back to STROKE before the next curve.
            if (segment.size() == 1) { // 只有一个数据时画个点
                PointF point = segment.get(0);
                if (point.y != 0f) {

                    curvePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(point.x, point.y, 5, curvePaint);
                }
                continue;
            }
            // A segment that starts at y 0 holds only zero or 255 values, and it is not drawn.
            if (segment.get(0).y == 0f) continue;

            // tmpPath holds the whole curve and is later closed into the fill shape by fillArea.
            Path tmpPath = new Path(); // 贝塞尔path，用于测量和填充渐变
            PathMeasure measure = buildCurvePath(segment, tmpPath); // 根据segment构建曲线Path

            Path curvePath = new Path(); // 真正做显示用的贝塞尔path
            // Gives the destination path a zero-length operation before getSegment appends the
            // drawn piece.
            curvePath.rLineTo(0, 0);

            // getSegment returns false for an empty range, e.g. scale 0, so nothing is filled or
            // stroked then.
            if (measure.getSegment(0, measure.getLength() * scale, curvePath, true)) {
                curvePaint.setStyle(Paint.Style.STROKE);
                // The fill goes down first so the stroke lies on top of the gradient.
                fillArea(segment, tmpPath, canvas); //画渐变色
                canvas.drawPath(curvePath, curvePaint);
            }
            lastSegment = segment;
        }
        drawLastPoint(canvas, lastSegment);
    }

    // 画当前值的点
    public final void drawLastPoint(Canvas canvas, List<PointF> lastSegment) {
        if (lastSegment == null || lastSegment.isEmpty()) return;
        PointF lastPoint = lastSegment.get(lastSegment.size() - 1);
        // A y of 0 marks a missing value, so no dot is drawn.
        if (lastPoint.y == 0f) return;
        // Outer orange dot of 3.5dp radius with a white centre half that size.
        float bigRadius = AppUtils2.dpToPx(3.5f);
        dotPaint.setColor(getResources().getColor(ColorRes.color_ff885e));
        canvas.drawCircle(lastPoint.x, lastPoint.y, bigRadius, dotPaint);//红色实心点
        dotPaint.setColor(getResources().getColor(ColorRes.white));
        canvas.drawCircle(lastPoint.x, lastPoint.y, bigRadius / 2, dotPaint);//点白色中心点
    }

    // 画渐变色
    public final void fillArea(List<PointF> segment, Path tmpPath, Canvas canvas) {
        if (segments == null || segments.isEmpty()) return;
        int[] size = AppUtils2.getTextSize("14:13", labelPaint); // 参考文字的“高”
        // The fill stops above the bottom axis by the label height size[1], so it does not cover
        // the X labels.
        float bottomY = bottomLeft.y - size[1];
        // The gradient is built from the axis corners of the first draw. A size change clears it
        // so it is rebuilt.
        if (gradient == null) {
            gradientPaint = new Paint();
            //渐变颜色
            int[] lColors = {ColorUtil.getColor(ColorRes.color_ffaa8c), ColorUtil.getColor(ColorRes.color_fffdfd)};
            // Runs from the top edge colour to the bottom edge colour; CLAMP keeps the end colours
            // beyond that range.
            gradient = new LinearGradient(0, topLeft.y, 0, bottomLeft.y, lColors, null, Shader.TileMode.CLAMP);
            gradientPaint.setShader(gradient);
        }
        if (segment.isEmpty()) return;
        PointF startPoint = segment.get(0);
        // Closes the curve down to bottomY under the last point, across to the first point's x and
        // back up to the start.
        tmpPath.lineTo(segment.get(segment.size() - 1).x, bottomY);
        tmpPath.lineTo(startPoint.x, bottomY);
        tmpPath.close();
        canvas.drawPath(tmpPath, gradientPaint);
    }

    // 数据转坐标位置
    public final void computePoints(float gap, float range) {
        // Converts each value to a pixel point; x positions are spread evenly and y is scaled
        // between the padded bounds.
        int[] minMax = computeRange(datas);
        minValue = minMax[0];
        maxValue = minMax[1];

        for (int i = 0; i < datas.size(); i++) {
            ICurveData data = datas.get(i);
            // Example: 5 items with xSpan 940 place points at x = 30 + i*235.
            float x = topLeft.x + ByteUtils.divideFloat(i * xSpan, datas.size() - 1, 2);
            // Example: min 50, max 120, yRange 500 and value 85 give 70 + 500*35/70 = 320.
            float y = topLeft.y + ByteUtils.divideFloat(yRange * (maxValue - data.getY()), (maxValue - minValue), 2);
            // Clamps to the plot edges for values that fall outside the padded range.
            if (y > bottomLeft.y) {
                y = bottomLeft.y;
            } else if (y < topLeft.y) {
                y = topLeft.y;
            }
            // Values of 0 and 255 do not clear allZero, so a data set made only of those values
            // still draws the empty heart. A zero or 255 value gets y = 0, which is the marker that
            // drawCurves and drawLastPoint use to skip a point.
            if (data.getY() > 0 && data.getY() < 255) allZero = false;
            else if (data.getY() == 0 || data.getY() == 255) y = 0;
            pointPositions.add(new PointF(x, y));
            // Mode 0 adds an X label under each point that has a non-empty x value, halfway down
            // the bottom margin.
            if (mode == 0 && !TextUtils.isEmpty(data.getXValue())) {
                Tick tick = new Tick(new PointF(x, bottomLeft.y + spaceBottom / 2), data.getXValue(), 0);
                xTicks.add(tick);
            }
        }
        // Home mode labels only the two ends of the axis, with fixed day-span text.
        if (mode == 1) {
            Tick startTick = new Tick(new PointF(bottomLeft.x, bottomLeft.y + spaceBottom / 2), "00:00", 0);
            Tick endTick = new Tick(new PointF(bottomRight.x, bottomLeft.y + spaceBottom / 2), "24:00", 0);
            xTicks.add(startTick);
            xTicks.add(endTick);

        }
    }

    // 构建y轴坐标点
    public final void buildYTicks(float yRange) {
        // Three labels at the top, the middle and the bottom; for example max 120 and min 50 give
        // 120, 85 and 50.
        float startXLine = bottomLeft.x;
        float endXLine = bottomRight.x;
        if (!showYCoordinate) return;

        float avgYLine = ByteUtils.divideFloat(yRange, 2f, 2);
        float avg = ByteUtils.divideFloat(maxValue - minValue, 2f, 2);
        //y轴坐标 3个
        for (int i = 0; i < 3; i++) {
            //坐标文字的位置
            float x = startXLine - AppUtils2.getTextSize("100", axisTextPaint)[0];
            // Rows are yRange/2 apart, so i=2 lands on the bottom edge.
            float y = i * avgYLine + topLeft.y;
            String text = Math.round(maxValue - i * avg) + ""; // 坐标上的数字 = 最大值 - 高度 * Y轴比率（按3等分）
            Tick tick = new Tick(new PointF(x, y), text, 1);
            yTicks.add(tick);
        }

    }

    /**
     * Example: values 60,70,0,0,80 give [p0,p1], [p2,p3] and [p4]; each crossing saves the open
     * segment and starts a new one with the crossing point.
     */
    public final List<List<PointF>> splitSegments(float xSpan) {
        List<List<PointF>> segments = new ArrayList<>(); //所有段集合
        List<PointF> segment = new ArrayList<>(); //每段
        int lastV = 0;
        for (int i = 0; i < datas.size(); i++) {
            ICurveData data = datas.get(i);
            // A new segment starts when the value crosses between zero (255 counts as zero) and
            // positive in either direction, so zero points gather in their own segments. drawCurves
            // then skips those segments because their first y is 0.
            int v = data.getY() == 255 ? 0 : data.getY();
            if ((lastV == 0 && v > 0) || (lastV > 0 && v == 0)) { //切断点 且 左右两侧不相连
                if (segment.size() > 0) {
                    segments.add(segment);
                }
                segment = new ArrayList<>();
                segment.add(pointPositions.get(i)); //新的段先加入新值点
                // Saves the open segment when the last item starts a new one.
                if (i == datas.size() -1) segments.add(segment);
            } else {
                segment.add(pointPositions.get(i)); //加入新点
                if (i == datas.size() -1) segments.add(segment);
            }
            lastV = v;
        }

        return segments;
    }

    /**
     * 构建曲线Path path贝塞尔画图 measure用于渐变填充绘制长度
     */
    public final PathMeasure buildCurvePath(List<PointF> segment, Path path) {
        // Builds one cubic per point after the first: control 1 = previous + smoothness*(current -
        // the point before previous), control 2 = current - smoothness*(next - previous). Missing
        // neighbours at the ends repeat the end point.
        Path curvePath = new Path(); // 控制点连线
        int len = segment.size();
        float currentX = Float.NaN;
        float previousX = Float.NaN;
        float currentY = Float.NaN;
        float prePreviousX = Float.NaN;
        float previousY = Float.NaN;
        float prePreviousY = Float.NaN;
        for (int i = 0; i < len; i++) {
            //当前点
            if (Float.isNaN(currentX)) {
                PointF point = segment.get(i);
                currentX = point.x;
                currentY = point.y;
            }
            //上一点
            float lastY;
            float lastX;
            if (Float.isNaN(previousX)) {
                if (i > 0) {
                    PointF point = segment.get(i - 1);
                    lastX = point.x;
                    lastY = point.y;
                } else {
                    lastX = currentX;
                    lastY = currentY;
                }
            } else {
                lastX = previousX;
                lastY = previousY;
            }
            //上上点
            if (Float.isNaN(prePreviousX)) {
                if (i > 1) {
                    PointF point = segment.get(i - 2);
                    prePreviousX = point.x;
                    prePreviousY = point.y;
                } else {
                    prePreviousX = lastX;
                    prePreviousY = lastY;
                }
            }
            //下一点
            float nextY;
            float nextX;
            if (i < len - 1) {
                PointF point = segment.get(i + 1);
                nextX = point.x;
                nextY = point.y;
            } else {
                nextX = currentX;
                nextY = currentY;
            }

            if (i == 0) {
                path.moveTo(currentX, currentY);
                curvePath.moveTo(currentX, currentY);
            } else {
                //前控点
                float x1 = lastX + (currentX - prePreviousX) * smoothness;
                // Example: points (0,0),(100,50),(200,0) with smoothness 0.2 give controls (20,10)
                // and (60,50) for the piece into (100,50).
                float y2 = currentY - smoothness * (nextY - lastY);
                float y1 = lastY + (currentY - prePreviousY) * smoothness;
                //后控点
                float x2 = currentX - (nextX - lastX) * smoothness;

                path.cubicTo(x1, y1, x2, y2, currentX, currentY);
                curvePath.lineTo(x1, y1);
                curvePath.lineTo(x2, y2);
                curvePath.lineTo(currentX, currentY);
            }

            //旧值
            previousX = currentX;
            previousY = currentY;
            prePreviousX = lastX;
            prePreviousY = lastY;
            currentX = nextX;
            currentY = nextY;
        }
        // An open measure, so the length covers the curve only and not a closing line.
        return new PathMeasure(path, false);
    }

    // 区间宽度不足时，加高压低
    public final int[] computeRange(List<ICurveData> datas) {
        // Ignores 0 and 255 values, then pads: the minimum is scaled by 0.7 and capped at 50, the
        // maximum by 1.2 and raised to at least 100. Example: values 60..90 give 42 and 108.
        int min = 0;
        int max = 0;
        for (int i = 0; i < datas.size(); i++) {
            ICurveData data = datas.get(i);
            if (data.getY() == 0 || data.getY() == 255) continue;
            // Before any valid value both bounds are 0, so the first valid value sets them; with
            // no valid value the result is 0 and 100.
            if (min == 0 && max == 0) {
                min = max = data.getY();
            } else if (data.getY() > max) {
                max = data.getY();
            } else if (data.getY() < min) {
                min = data.getY();
            }
        }
        //Y轴刻度处理
        min = (int) (min * 0.7);
        max = (int) (max * 1.2);

        //最小值不超过50，最大值不低于100
        min = min >50 ? 50 : min;
        max = max <100 ? 100 : max;
        return new int[]{min, max};
    }

    //------------------------------------------------------------------------
    public void setCoordinateIsDottedLine(boolean isDotted) {
        this.dottedCoordinate = isDotted;
    }

    public void setDatas(List<ICurveData> datas) {
        this.datas = datas;
        // Data set before layout is stored but not converted into points. onSizeChanged calls
        // this again once the view has a size.
        if (datas == null || datas.size() == 0 || viewHeight + viewWidth == 0) return;
        if (pointPositions == null) pointPositions = new ArrayList<>();
        if (pathMeasures == null) pathMeasures = new ArrayList<>();
        pointPositions.clear();
        pathMeasures.clear();

        // Ticks and points are rebuilt from scratch on each call. allZero is reset to true before
        // the points are rebuilt.
        xTicks.clear();
        yTicks.clear();
        allZero = true;

        float factor = 1.0f;

        float x = factor * xSpan / (datas.size() - 1); //两点间隔
        float y = yRange;
        computePoints(x, y); // 构建点
        buildYTicks(y); // 构建y轴坐标点
        segments = splitSegments(x);
        // postInvalidate requests the redraw from any thread.
        postInvalidate();
    }

    // 填心率首页样式
    public void setHomeHeartData(List<ICurveData> datas) {
        // The 15dp margins reach the corner points only at the next onSizeChanged, since setDatas
        // uses the corners that already exist.
        mode = 1;
        showYCoordinate = false;
        spaceRight = AppUtils2.dpToPx(15);
        spaceLeft = AppUtils2.dpToPx(15);
        this.setDatas(datas);
    }

    public void setShowYGrid(boolean showYGrid) {
        this.showYGrid = showYGrid;
    }

    /**
     * Read by buildYTicks, so it applies from the next setDatas call.
     */
    public void setShowYcoordinate(boolean showYcoordinate) {
        this.showYCoordinate = showYcoordinate;
    }

    /**
     * A label and its text anchor; type is 0 for the X axis and 1 for the Y axis.
     */
    public static class Tick {
        public String text;
        public PointF position;
        public int type = 0;
        //0 x轴
        //1 y轴

        public Tick(PointF position, String text, int type) {
            this.position = position;
            this.text = text;
            this.type = type;
        }
    }
}
