/*
 * Draws a bar chart of integer values in a custom view, with x-axis labels, three y-axis labels
 * with dashed grid lines, and a value bubble over a tapped bar. onSizeChanged fixes the plot
 * rectangle from the margins and re-runs setDatas. setDatas computes the axis range, builds one
 * RectF per item, maps each rect to its value, collects the label objects and requests a redraw.
 * onDraw only reads those precomputed fields: an all-zero dataset gets a placeholder bitmap,
 * otherwise labels, bars and bubble. Nothing is laid out until the view has a size, so setDatas
 * relies on onSizeChanged having run.
 */
package com.caldatro.alnovan.view.curve;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.caldatro.alnovan.utils.CommonUtil;

import app.log.ColorUtil;
import app.log.AppUtils2;
import app.log.LogWrapper;
import app.log.ByteUtils;
import app.resources2.ColorRes;
import app.core.base.DimenRes;
import app.resources2.ViewIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直方图
 */

public class HistogramView extends View{

    public int viewHeight,viewWidth;
    /**
     * Corners of the plot area, rebuilt in onSizeChanged from the margins; they are null before
     * the first size change.
     */
    public PointF pointTopLeft,pointTopRight,pointBottomLeft,pointBottomRight;
    /**
     * Vertical span between the top and bottom margins, used to scale every bar height.
     */
    public float yAxisHeight;
    public float xAxisWidth;

    public Paint textPaint;
    public Paint gridPaint;
    public Paint tickPaint;

    public Paint barPaint;
    public Paint highlightPaint;

    /**
     * After setDatas these hold the padded axis range, not the raw data extremes.
     */
    public int minValue;
    public int maxValue;

    /**
     * Extents recorded by setDatas so drawEmptyChart can centre its placeholder between them.
     */
    public float firstBarX;
    public float lastBarX;
    public float baselineY;
    public float topLabelY;

    /**
     * True when the raw data minimum and maximum were both zero.
     */
    public boolean isEmptyChart;

    /**
     * Also the highest a bar top may reach; setDatas clamps taller bars to it.
     */
    public int topMargin = AppUtils2.dpToPx(45f);
    public int bottomMargin = AppUtils2.dpToPx(30f);

    public float downX, downY;
    public float upX, upY;
    public int topGap, bottomGap;

    public int leftMargin,rightMargin;

    public int cornerRadius;
    public float barWidth;
    /**
     * Bars in data order; barValueMap keys are these same RectF objects, so a bar's value is
     * looked up by the rect itself.
     */
    public List<RectF> barRects = new ArrayList<>();
    public Map<RectF,Integer> barValueMap = new HashMap<>();
    /**
     * Labels for both axes, built once per setDatas and replayed on each draw.
     */
    public List<CoordinateText> cds = new ArrayList<>();
    public List<? extends ICurveData> datas;
    /**
     * Either null or one element of barRects, chosen by updateSelectedBar.
     */
    public RectF selectedBar = null;
    public View bubble;
    public TextView tv;
    public Bitmap bmpNoData;

    public HistogramView(Context context) {
        this(context,null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCoordinateSystemPaint();
    }

    /**
     * Inflates the bubble layout on every draw, fills in the selected bar's value, captures it as
     * a bitmap and draws it near the top of the view over the bar; a ",###" pattern turns 12345
     * into "12,345".
     */
    public final void drawBubble(Canvas canvas){
        if(selectedBar == null){
            return;
        }
        bubble = LayoutInflater.from(getContext()).inflate(LayoutIds.view_bubble_step,null);
        tv = (TextView) bubble.findViewById(ViewIds.tvValue);
        DecimalFormat myformat = new DecimalFormat(",###");
        // Unboxing fails if the selected bar is no longer in barValueMap. Entries are cleared
        // together with barRects and the selection.
        int tvValue = barValueMap.get(selectedBar);
        String centtvValuetext = myformat.format(tvValue);
        tv.setText(centtvValuetext);

        Bitmap bmp = CommonUtil.captureView(bubble);
        if(bmp!=null){

            Paint pT = new Paint();
            pT.setColor(Color.WHITE);
            pT.setStrokeWidth(1f);
            // White connector from the bar top up to just below the bubble, which starts 10px from
            // the view top.
            canvas.drawLine(selectedBar.left+barWidth/2,selectedBar.top,selectedBar.left+barWidth/2,AppUtils2.dpToPx(22f)+10,pT);

            int h = bmp.getHeight();
            int w = bmp.getWidth();
            canvas.drawBitmap(bmp,null,new RectF(selectedBar.left+barWidth/2-w/2f,10,selectedBar.left+barWidth/2+w/2f,h+10),highlightPaint);
            Paint pTt= new Paint(barPaint);
            pTt.setColor(ColorUtil.getColor(ColorRes.color_88aeff));
            // Redraws the selected bar over the normal fill in a second colour so it stands out.
            canvas.drawRoundRect(selectedBar,cornerRadius,cornerRadius,pTt);
        }



    }

    public void setDatas(List<? extends ICurveData> data) {
        this.datas = data;
        // viewHeight+viewWidth is 0 only before the first onSizeChanged, so data given earlier is
        // kept and laid out when onSizeChanged calls this again.
        if (data == null || data.size() == 0 || viewHeight+viewWidth == 0) {
            return;
        }
        // Old rects are discarded, so the selection must be reset with them.
        barRects.clear();
        barValueMap.clear();
        cds.clear();
        selectedBar = null;

        // One pass finds the extremes; a value that sets a new maximum cannot also be below the
        // minimum, so skipping the second test is harmless.
        maxValue = data.get(0).getY();
        minValue = data.get(0).getY();
        for (int i = 0; i < data.size(); i++) {
            ICurveData bbd = data.get(i);
            if(bbd.getY()>maxValue){
                maxValue = bbd.getY();
                continue;
            }

            if(bbd.getY() < minValue){
                minValue = bbd.getY();
                continue;
            }
        }

        isEmptyChart = (minValue==0&&maxValue==0);

        // The range always includes zero: a positive minimum becomes 0, a negative one is kept.
        minValue = minValue > 0?0:minValue;
        // Adds 10% headroom in integer arithmetic, then floors the top at 100: 850 becomes 935, 50
        // becomes 55 and then 100.
        maxValue = maxValue * 110/100;

        maxValue = maxValue <=100 ? 100 : maxValue;

        //绘制每根柱子、日期
        for(int i = 0; i < data.size(); ++i){
            ICurveData bbd = data.get(i);
            // Bar centres are spread evenly across the axis width and each bar is shifted left by
            // half its width; with width 300 and four items the centres sit 0, 100, 200 and 300 px
            // from the left edge.
            float barLeftX = pointTopLeft.x
                    + ByteUtils.divideFloat(xAxisWidth * i,(data.size() - 1),2)
                    - ByteUtils.divideFloat(barWidth,2f,2);
            float barRightX = barLeftX + barWidth;
            // Height is proportional to value over the range: axis height 400, range 0..935, value
            // 850 gives about 363.6.
            float barHeight = ByteUtils.divideFloat(yAxisHeight * bbd.getY(),(maxValue - minValue),2);
            float barBottomY = pointBottomRight.y;
            float barTopY = pointBottomRight.y - barHeight;
            barTopY = barTopY<topMargin?topMargin:barTopY;

            RectF bar = new RectF(barLeftX,barTopY,barRightX,barBottomY);
            barRects.add(bar);
            barValueMap.put(bar,bbd.getY());

            // Items without x text get a bar but no label; labels sit centred under the bar, half
            // the bottom margin plus one text height below the baseline.
            if(!TextUtils.isEmpty(bbd.getXValue())){
                //x坐标轴文字
                float firstXX = barLeftX + ByteUtils.divideFloat(barWidth,2f,2);
                PointF p = new PointF(firstXX,
                        pointBottomLeft.y + ByteUtils.divideFloat(bottomMargin,2f,2) + (AppUtils2.getTextSize("24",textPaint)[1]));
                cds.add(new CoordinateText(p,bbd.getXValue(),0,isEmptyChart&&i>0&&i<data.size() - 1));
            }



            // Same value on every pass: all bars share the bottom edge.
            baselineY = barBottomY;

            if(i == 0){
                firstBarX = barLeftX;
            }

            if(i == data.size() - 1){
                lastBarX = barRightX;
            }
        }

        //绘制 y 轴坐标
        {
            // Three labels split the axis in half: i=0 is the top (maxValue), i=1 the middle, i=2
            // the bottom (minValue).
            float yGap = ByteUtils.divideFloat(yAxisHeight,2f,2);

            // Middle value is maxValue minus half the range; for 0..935 that is 467.5, rounded to
            // 468.
            float internalValue = ByteUtils.divideFloat((float) (maxValue - minValue),2f,5);
            // Labels sit left of the first bar and are drawn right-aligned.
            float xValueXX = leftMargin - barWidth/2 - AppUtils2.dpToPx(5f);
            for(int i = 0; i < 3; ++i){

                float xValueYY = pointBottomRight.y - (3 - i - 1) * yGap;

                if(i == 0){
                    topLabelY = xValueYY;
                }
                int curValue = 0;
                boolean noGridLine = false;
                if(i == (3-1) ){
                    curValue = minValue;
                }else if(i == 0){
                    curValue = maxValue;
                }else{
                    curValue = Math.round(maxValue - i * internalValue);
                    // An all-zero chart keeps no middle grid line.
                    noGridLine = isEmptyChart;
                }

                String cData = "" + curValue;
                // Values from 1000 up are shown in thousands with a "k" suffix.
                if(curValue >= 1000){
                    cData = ByteUtils.divideFloat( curValue,1000f,1) + "k";
                }

                CoordinateText ct = new CoordinateText(new PointF(xValueXX,xValueYY),cData,1,noGridLine);
                cds.add(ct);
                // Adds a unit caption above the top label, without a grid line.
                if(i == 0){
                    ct = new CoordinateText(
                            new PointF(xValueXX + AppUtils2.getTextSize("step",textPaint)[0]/2,xValueYY - AppUtils2.dpToPx(8f) - AppUtils2.getTextSize("step",textPaint)[1])
                            ,"(" + ColorUtil.getString(StringRes.step) + ")",1,true);
                    cds.add(ct);
                }


            }
        }

        // Queues a redraw; postInvalidate also works from a non-UI thread.
        postInvalidate();
    }

    @SuppressLint("InflateParams")
    public final void initCoordinateSystemPaint(){
        tickPaint = new Paint();
        tickPaint.setDither(true);
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeWidth(AppUtils2.dpToPx(0.5f));
        tickPaint.setColor(getResources().getColor(ColorRes.white));

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(4f);
        textPaint.setColor(getResources().getColor(ColorRes.color_30ffffff));
        textPaint.setTextSize(getResources().getDimension(DimenRes.sp_12));

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        // Dashed grid lines: 2dp drawn, 2dp gap.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{AppUtils2.dpToPx(2f), AppUtils2.dpToPx(2f)}, 0));
        gridPaint.setColor(getResources().getColor(ColorRes.line_color));
        gridPaint.setStrokeWidth(1f);

        barPaint = new Paint();
        barPaint.setColor(getResources().getColor(ColorRes.color_0c4cff));
        barPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(getResources().getColor(ColorRes.color_ffa741));


        topGap = AppUtils2.dpToPx(14f);
        bottomGap = AppUtils2.dpToPx(32f);

        leftMargin = AppUtils2.dpToPx(38f);
        rightMargin = AppUtils2.dpToPx(28f);

        cornerRadius = AppUtils2.dpToPx(3f);

        barWidth = AppUtils2.dpToPx(5.5f);

        // Placeholder captured once from a layout at construction and reused by drawEmptyChart.
        bmpNoData = CommonUtil.captureView(LayoutInflater.from(getContext()).inflate(LayoutIds.empty_chart_layout,null));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        viewHeight = h;
        viewWidth = w;
        // At density 1 with h=300 the plot runs from y=45 to y=270, so yAxisHeight is 225.
        pointBottomLeft = new PointF(leftMargin, viewHeight - bottomMargin);
        pointBottomRight = new PointF(w - rightMargin, viewHeight - bottomMargin);
        pointTopLeft = new PointF(leftMargin, topMargin);
        pointTopRight = new PointF(w - rightMargin, topMargin);

        yAxisHeight = pointBottomLeft.y - pointTopLeft.y;
        xAxisWidth = pointBottomRight.x - pointBottomLeft.x;
        // Lays out data that arrived before the view had a size, or again after a resize.
        if (datas != null && !datas.isEmpty()) setDatas(datas);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Nothing is drawn until setDatas has laid out bars.
        if(barRects==null||barRects.isEmpty()){
            return;
        }

        // An all-zero chart shows only the placeholder, with no axes or bars.
        if(isEmptyChart){
            drawEmptyChart(canvas);
            return;
        }

        drawLabels(canvas);

        drawBars(canvas);

        // Drawn last so the bubble and highlighted bar sit on top.
        drawBubble(canvas);
    }

    public final void drawBars(Canvas canvas){
        for (RectF r : barRects) {
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, barPaint);
        }
    }

    public final void drawEmptyChart(Canvas canvas){
        if (bmpNoData != null) {
            int nW = bmpNoData.getWidth();
            int nH = bmpNoData.getHeight();
            RectF rNo = new RectF();
            // Centred horizontally between the first bar's left and the last bar's right,
            // vertically between the baseline and the top label.
            rNo.left = (firstBarX + lastBarX)/2 - nW/2f;
            rNo.top = (baselineY + topLabelY)/2f - nH/2f;
            rNo.right = (firstBarX + lastBarX)/2 + nW/2f;
            rNo.bottom = (baselineY + topLabelY)/2f + nH/2f;

            // Turns on anti-aliasing and bitmap filtering for the scaled placeholder; the filter
            // stays set on this canvas.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                    Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(bmpNoData,null,rNo,highlightPaint);
        }
    }

    public final void drawLabels(Canvas canvas){
        for (CoordinateText s : cds) {

            LogWrapper.logDebug("his_drawCoordinateText--","x = "+s.position.x+", y = "+s.position.y+", ct.text = "+s.text);

            // x labels are centred with a 3dp tick below the baseline; y labels are right-aligned.
            if(s.kind == 0){
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawLine(s.position.x,
                        baselineY,
                        s.position.x,
                        baselineY + AppUtils2.dpToPx(3f),
                        tickPaint);
            }else{
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
            canvas.drawText(s.text,s.position.x,s.position.y+10,textPaint);

            //y轴刻度的水平网格线
            if(!s.noGridLine && s.kind != 0){
                canvas.drawLine(pointBottomLeft.x,s.position.y,pointBottomRight.x,s.position.y,gridPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                updateSelectedBar();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Each bar's hit span is widened by one bar width on both sides, e.g. barWidth 11 and left 100
     * gives 89 to 122. Bars without positive height are skipped, the first match in list order
     * wins, and a miss clears the selection.
     */
    public final void updateSelectedBar() {
        selectedBar = null;
        for (RectF r : barRects) {
            float sL = r.left - barWidth/1;
            float sR = r.right + barWidth/1;

            if(r.bottom > r.top){

            }else{
                continue;
            }

            if(upX >= sL && upX < sR){
                selectedBar = r;
                break;
            }


        }
        postInvalidate();
    }

    /**
     * A label's text and anchor; kind 0 is x-axis, 1 is y-axis, and noGridLine suppresses the y
     * grid line.
     */
    public static class CoordinateText {
        public PointF position;
        public String text;
        public int kind = 0;//0 x轴,1 y轴
        public boolean noGridLine = true;
        public CoordinateText(PointF p, String t,int kind,boolean nogl){
            position = p;
            text = t;
            this.kind = kind;
            noGridLine = nogl;
        }
    }
}
