/*
 * Fills the button from the left with a translucent band whose width follows a progress value from
 * 0 to 100. setProgress clamps the value and requests a redraw, and onDraw paints the band before
 * the superclass draws the text, so the text stays on top.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * @desc 带进度的按钮: 进度 0~100 以半透明色块从左向右填充在按钮背景之上, 文字画在最上层
 */
public class ProgressButton extends AppCompatButton {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ProgressButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ARGB white at alpha 0x33, about 20% opacity.
        progressPaint.setColor(0x33FFFFFF);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0) {
            // The 100f divisor keeps float division; width 200 px at progress 30 gives a right
            // edge of 60f.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
