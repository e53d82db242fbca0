/*
 * A string picker whose drawItem shrinks and fades each row according to its distance from the
 * centre row.
 */
package com.caldatro.alnovan.view.scrollpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 文字滚动选择器: 选中项大字深色, 越远的项字越小越淡
 */
public class StringScrollPicker extends ScrollPickerView<CharSequence> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 22 * density;
        minTextSize = 14 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence item, float centerY, float distance) {
        // Distance is normalised by 2.5 rows and capped at 1. The centre row gets 22sp at full
        // alpha. A row one step away (f 0.4) gets 18.8sp and alpha 191. Rows 2.5 or more away get
        // 14sp and alpha 95.
        float f = Math.min(1f, distance / (VISIBLE_ITEMS / 2f));
        paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * f);
        int alpha = (int) (255 - 160 * f);
        paint.setColor((alpha << 24) | 0x333333);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting the midpoint of ascent and descent centres the glyphs on centerY, instead of
        // putting the baseline there.
        canvas.drawText(item.toString(), getWidth() / 2f, centerY - (fm.ascent + fm.descent) / 2, paint);
    }
}
