/*
 * A LinearLayout that paints a white speech-bubble background behind its children: a rounded
 * rectangle with a downward triangle at the bottom centre.
 */
package com.caldatro.alnovan.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 气泡背景的 LinearLayout: 圆角矩形, 底部中间带一个向下的小三角
 */
public class BubbleLinearLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrow;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and without this call the bubble would never be
        // painted.
        setWillNotDraw(false);
        arrow = 6 * getResources().getDisplayMetrics().density;
        // The extra bottom padding keeps children out of the strip where the arrow is drawn.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrow);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 6dp arrow size also serves as the corner radius and as half the triangle's base. The
        // triangle sits on the rectangle's bottom edge and points down to the view's bottom.
        float bottom = getHeight() - arrow;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), bottom), arrow, arrow, Path.Direction.CW);
        path.moveTo(getWidth() / 2f - arrow, bottom);
        path.lineTo(getWidth() / 2f, getHeight());
        path.lineTo(getWidth() / 2f + arrow, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
