/*
 * A horizontal row of up to two value and unit pairs, bottom aligned, with an optional caption
 * that setTitle adds in front. Both setData overloads go through show, which fills the four text
 * views and hides each one given null.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 数值 + 单位 (可再跟一组数值 + 单位, 如 "1 h 20 min"): 数值大字, 单位小字, 底部对齐
 */
public class DataUnitView extends LinearLayout {
    private final TextView[] texts = new TextView[4];
    private TextView title;

    public DataUnitView(Context context) {
        this(context, null);
    }

    public DataUnitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        for (int i = 0; i < texts.length; i++) {
            texts[i] = new TextView(context);
            // Even slots hold values at 20sp and odd slots units at 12sp; units get wider right
            // padding to separate the pairs.
            texts[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, i % 2 == 0 ? 20 : 12);
            texts[i].setPadding(0, 0, i % 2 == 0 ? 4 : 8, 0);
            addView(texts[i]);
        }
    }

    /** A caption before the values (hidden until one is set). */
    public DataUnitView setTitle(String text) {
        // The caption view is created once and inserted at index 0, so later calls only change its
        // text.
        if (title == null) {
            title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setPadding(0, 0, 8, 0);
            addView(title, 0);
        }
        title.setText(text);
        return this;
    }

    public void setData(String value, String unit) {
        show(value, unit, null, null);
    }

    public void setData(String value, String unit, String value2, String unit2) {
        show(value, unit, value2, unit2);
    }

    private void show(String... parts) {
        // parts must have four entries; the two-argument setData passes null for the second pair
        // so it is hidden.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(parts[i]);
            texts[i].setVisibility(parts[i] == null ? View.GONE : View.VISIBLE);
        }
    }
}
