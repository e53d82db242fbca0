/*
 * A text view that always draws a line along its bottom edge after the text, between the left and
 * right padding. The line uses selectColor after setDrawUnderLine(true) and unselectColor
 * otherwise.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 选中时在文字下方画一条下划线的标签, 选中/未选中用不同颜色
 */
public class UnderLineTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawUnderLine;
    private int selectColor = 0xFFFFFFFF;
    /**
     * Fully transparent by default, so the unselected line is invisible unless a colour is set.
     */
    private int unselectColor = 0x00000000;

    public UnderLineTextView(Context context) {
        this(context, null);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public UnderLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDrawUnderLine(boolean drawUnderLine) {
        this.drawUnderLine = drawUnderLine;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        // The colour setters don't redraw, so call them before setDrawUnderLine, which does.
        this.selectColor = selectColor;
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(drawUnderLine ? selectColor : unselectColor);
        // The 2dp stroke is centred half its width above the bottom, so the whole line stays
        // inside the view instead of being clipped.
        float y = getHeight() - paint.getStrokeWidth() / 2;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
