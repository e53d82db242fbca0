/*
 * Fits single-line text to the width whenever the text or the width changes. refitText starts from
 * the text size the view was created with and steps it down one pixel at a time. It stops when the
 * measured text fits between the paddings or the 8sp floor is reached, then applies that size.
 */
package com.caldatro.alnovan.view.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字放不下时自动缩小字号 (最小 8sp), 放得下时恢复为布局中设置的字号
 */
public class AutoScaleTextView extends AppCompatTextView {
    private final float maxTextSize;
    private final float minTextSize;
    private final Paint measurePaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured once at construction, so later setTextSize calls, including refitText's own,
        // don't change the starting size.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    private void refitText(CharSequence text, int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so nothing happens until onSizeChanged supplies a width.
        if (available <= 0 || text == null) {
            return;
        }
        float size = maxTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // measurePaint copies the view's paint, so the typeface and style match. For example, 48px
        // text measuring 300px in 250px of space shrinks until it fits or reaches the floor.
        while (size > minTextSize && measurePaint.measureText(text.toString()) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text, getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes keep the current size, since the available width has not changed.
        if (w != oldw) {
            refitText(getText(), w);
        }
    }
}
