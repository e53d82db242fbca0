/*
 * Draws a horizontal battery icon made of a filled rounded body, a small terminal on its right, a
 * level bar over the body and an optional charging bitmap. The constructor reads colours, the low
 * threshold, corner radius, border width and the starting flags from XML, then builds the paints
 * from those values. The setters change the level, charging or enabled state and request a redraw
 * with postInvalidate. onDraw draws body, level and charging icon in that order, and drawLevel
 * scales its bar by levelWidth, which drawBody sets earlier in the same pass.
 */
package com.brarivia.lib_base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.res.drawable.ColorRes;
import app.res.drawable.DrawableIds;
import app.res.drawable.StyleableIds;
import app.util.IoUtils;

/**
 * 电池电量显示控件
 */
public class BatteryView extends View
{
    public int borderColor;//电池边框颜色
    public int normalColor;//正常电量颜色
    public int lowerColor;//低电量颜色
    public int disableColor;//不可用颜色
    /**
     * Inset of the body and the level bar from the top and bottom edges. It is fixed at 2 dp
     * rather than read from XML.
     */
    public int padding;//边框与电池之间的内边距
    public int innerMargin;//内间距属性值
    public int batteryValue;//电池电量

    /** 控件宽高*/
    public int width, height;

    public  int borderWidth;//外框的宽度
    public int lowerThreshold;//低电量阀值
    /**
     * The full body width, recomputed by drawBody on every frame.
     */
    public float levelWidth;//电量绘制的宽度
    public Paint levelPaint;// 电量绘制画笔
    public Paint fillPaint;// 绘制边框画笔
    public Paint chargePaint;// 充电图标绘制画笔

    public float cornerRadius;//圆角半径
    public boolean charging;
    /**
     * While false, the bar is drawn at full width in disableColor. setBatteryValue turns this on.
     */
    public boolean batteryEnable;//是否可用

    public BatteryView(Context context)
    {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 初始化属性
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs)
    {
        // Any attribute missing from the XML takes its default here, for example a low threshold
        // of 20 and a corner radius of 6 px. The array is recycled once all values have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BatteryView);
        borderColor = typedArray.getColor(StyleableIds.BatteryView_bvBorderColor, getResources().getColor(ColorRes.color_888688));
        normalColor = typedArray.getColor(StyleableIds.BatteryView_bvBatteryNormalColor, getResources().getColor(ColorRes.color_3cbcb6));//正常电量颜色
        lowerColor=typedArray.getColor(StyleableIds.BatteryView_bvBatteryLowerColor,getResources().getColor(ColorRes.color_ff0000));//低电量颜色
        disableColor=typedArray.getColor(StyleableIds.BatteryView_bvBatteryDisEnableColor,getResources().getColor(ColorRes.color_c2bec0));//不可用颜色

        lowerThreshold= typedArray.getInt(StyleableIds.BatteryView_lowerBatteryValue, 20);//低电量阀值
        cornerRadius = typedArray.getDimension(StyleableIds.BatteryView_bvCorner, 6);//圆角半径
        charging = typedArray.getBoolean(StyleableIds.BatteryView_bvIsCharging, false);//是否充电
        batteryEnable = typedArray.getBoolean(StyleableIds.BatteryView_bvBatteryEnable, false);

        borderWidth =typedArray.getInt(StyleableIds.BatteryView_bvBorderWidth, IoUtils.dipToPx(0.5f));//外框宽度
        innerMargin=typedArray.getInt(StyleableIds.BatteryView_bvInnerMargin,IoUtils.dipToPx(2));//内间距
        padding = IoUtils.dipToPx(2);
        typedArray.recycle();

    }
    /**
     * This must run after initAttributes, because the paints copy the border width and colours
     * read there. drawLevel also resets levelPaint's colour on every draw.
     */
    public final void initPaints()
    {
        // 边框画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(borderWidth);
        fillPaint.setColor(borderColor);
        fillPaint.setStyle(Paint.Style.FILL);
        // 电量画笔
        levelPaint = new Paint();
        levelPaint.setAntiAlias(true);
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(normalColor);

        // 充电图画笔
        chargePaint = new Paint();
        chargePaint.setAntiAlias(true);
    }

    /**
     * 获取实时电量
     */
    public int getBatteryValue() {
        return batteryValue;
    }

    /**
     * 设置实时电量
     *
     * @param batteryValue 实时电量, 0-100
     */
    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
        // Setting a value also marks the battery as usable, so the disabled full-width style stops
        // showing.
        this.batteryEnable = true;
        postInvalidate();
    }

    /**
     * 设置充电状态
     *
     * @param isCharging 充电状态
     */
    public void setCharging(boolean isCharging) {
        this.charging = isCharging;
        postInvalidate();
    }
    /**
     * 设置电池可用性
     *
     * @param isBatteryEnable 是否可用
     */
    public void setBatteryEnable(boolean isBatteryEnable) {
        this.batteryEnable = isBatteryEnable;
        postInvalidate();
    }
    /**
     * 测量电池宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are taken from the specs whatever their mode, so wrap_content receives all the
        // space the parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
    }

    /**
     * 绘制视图
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawBody(canvas);// 绘制电池边框
        drawLevel(canvas);// 绘制电量
        drawCharging(canvas);// 绘制充电图标
    }
    /**
     * Example: a 100x40 view with padding 4, borderWidth 1 and a 5 px right offset gives a body
     * from x 0.5 to 95 and y 4 to 36, so levelWidth is 94.5.
     */
    public final void drawBody(Canvas canvas)
    {
        float left =0;
        int top=padding;
        left=borderWidth/2f;
        float right=width-IoUtils.dipToPx(2.5f);
        float  bootom=height-padding;
        RectF rect = new RectF(left, top, right, bootom);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect,cornerRadius,cornerRadius,fillPaint);//先画电池主体
        levelWidth=(right-left);//计算电量绘制的宽度

        //----------------------即可画出电池的头--------------------
        //从电池主体右侧0.5dp处作为电池头的左边
        float firstLeft=right+IoUtils.dipToPx(0.5f);
        // The terminal reaches a quarter of (height - 2*padding) above and below the middle. In
        // the example that is 8 px each way, so it spans y 12 to 28 and starts 0.5 dp right of the
        // body.
        float firstTop=height/2f;//电池头的垂直中心
        float firstRight=firstLeft+IoUtils.dipToPx(2);
        float firstBootom= height/2f+(height-padding*2)/4f;
        RectF firstRect = new RectF(firstLeft, firstTop-((height-padding*2)/4f), firstRight, firstBootom);//电池头的边框矩形
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(firstRect,cornerRadius,cornerRadius,fillPaint);//绘制电池头

    }


    /**
     * 绘制充电图标
     *
     * @param canvas
     */
    public final void drawCharging(Canvas canvas) {
        if (! charging) return;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_batter_charge);
        int bitmapWidth = bitmap.getWidth();
        bitmap.getHeight();

        // The bitmap is stretched to the full view height, starting half its width left of the
        // centre plus borderWidth, and drawn half its natural width wide. With width 100,
        // borderWidth 1 and a 20 px wide bitmap, it spans x 41 to 51.
        float left = borderWidth+  width / 2f - bitmapWidth/2f;
        float top = 0;
        float right = left + bitmapWidth/2f;
        float bottom = top + height;
        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawBitmap(bitmap, null, rect, chargePaint);
    }
    public final void drawLevel(Canvas canvas)
    {

        // The stored field itself is capped, so getBatteryValue also reports at most 100 after a
        // draw.
        if(batteryValue>100)
            batteryValue=100;

        float left =  borderWidth/ 2f;//边框宽度的一半
        float top=padding;
        float bottom=0;
        float  right=0;
        bottom=height-padding;
        int hasLevelNum=batteryValue;//当前电量百分比

        // At or under the threshold the bar uses lowerColor and never drops below 5% of
        // levelWidth. With levelWidth 94.5 and a threshold of 20, a value of 3 draws 4.725 px,
        // while 50 draws 47.25 px in normalColor.
        if(hasLevelNum<=lowerThreshold)
        {
            if(hasLevelNum>=5)
                right =left+(levelWidth*hasLevelNum/100);
            else
                right =left+(levelWidth*5/100);
            levelPaint.setColor(lowerColor);
        }
        else
        {
            right =left+(levelWidth*hasLevelNum/100);
            levelPaint.setColor(normalColor);
        }

        // This check comes after the level branches so it overrides their width and colour. It
        // also writes 100 into batteryValue.
        if(!batteryEnable)//不可用时显示为满电量，并使用不可用颜色
        {
            batteryValue=100;
            right =left+(levelWidth);
            levelPaint.setColor(disableColor);
        }
        // 设置电池圆角
        RectF rect = new RectF(left, top, right, bottom);
        // The bar shares the body's left, top, bottom and corner radius, so only its right edge
        // shows the level.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, levelPaint);
    }



}
