/*
 * Draws a horizontal bar split into equal-width segments, one per standard from a
 * WeightReportDataEntity, with a dot marking where the entity's value falls. setData stores the
 * dot colour, the standards and the value, then requests a redraw. onDraw colours each segment and
 * finds the first segment whose range holds the value. It places the dot proportionally inside
 * that segment, or at either end of the bar when no range matches.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caldatro.alnovan.ui.fatweight.data.WeightDataStandard;
import com.caldatro.alnovan.ui.fatweight.data.WeightReportDataEntity;

import java.util.List;

/**
 * 体脂报告的分段进度条: 每个标准区间一段 (用该标准的颜色), 当前数值处画一个结果颜色的圆点
 */
public class MultiProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<WeightDataStandard> standards;
    private float value;
    private int resultColor;

    public MultiProgressView(Context context) {
        this(context, null);
    }

    public MultiProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int resultColorId, WeightReportDataEntity entity) {
        // A zero or negative resource id falls back to dark grey instead of being resolved.
        resultColor = resultColorId > 0 ? ContextCompat.getColor(getContext(), resultColorId) : 0xFF333333;
        standards = entity.getStandards();
        value = entity.getDataValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (standards == null || standards.isEmpty()) {
            return;
        }
        float barHeight = getHeight() / 3f;
        float top = (getHeight() - barHeight) / 2f;
        float segment = getWidth() / (float) standards.size();
        float dotX = -1;
        for (int i = 0; i < standards.size(); i++) {
            WeightDataStandard s = standards.get(i);
            int color = s.getColor();
            paint.setColor(color > 0 ? ContextCompat.getColor(getContext(), color) : 0xFFCCCCCC);
            float left = i * segment;
            canvas.drawRect(left + 1, top, left + segment - 1, top + barHeight, paint);
            // Each range is half-open, min inclusive and max exclusive. The last segment also
            // takes values at or above its max.
            boolean inRange = value >= s.getMinValue() && (value < s.getMaxValue() || i == standards.size() - 1);
            if (dotX < 0 && inRange) {
                float span = s.getMaxValue() - s.getMinValue();
                // The dot's position inside the segment is a fraction capped at 1. For example,
                // range 18.5 to 24 with value 21.25 gives 0.5, so the dot sits mid-segment. A zero
                // or inverted span centres the dot.
                float f = span > 0 ? Math.min(1f, (value - s.getMinValue()) / span) : 0.5f;
                dotX = left + f * segment;
            }
        }
        if (dotX < 0) {
            // When no segment matched, values below the first minimum go to the left edge and
            // everything else goes to the right edge.
            dotX = value < standards.get(0).getMinValue() ? 0 : getWidth();
        }
        paint.setColor(resultColor);
        // The radius equals the bar height, and x is clamped to the range barHeight to width minus
        // barHeight, so the circle is not cut off at either side.
        canvas.drawCircle(Math.max(barHeight, Math.min(getWidth() - barHeight, dotX)), getHeight() / 2f, barHeight, paint);
    }
}
