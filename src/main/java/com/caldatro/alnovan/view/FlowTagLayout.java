/*
 * Lays tags out left to right and wraps them onto new rows, with spacing between tags and rows.
 * setTags replaces all tag views and clears the selection. A tag's click highlights it when
 * selectStyle is 2, then reports its text to the listener. onMeasure and onLayout run the same
 * wrapping rule, so the measured height matches where children are placed.
 */
package com.caldatro.alnovan.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 流式标签: 标签从左到右排列, 放不下时换行; 点击标签回调 tagClick.
 * selectStyle 1 为不可选, 2 为单选 (选中的标签高亮)
 */
public class FlowTagLayout extends ViewGroup {

    public interface OnTagClickListener {
        void tagClick(String tag);
    }

    private final int spacing;
    private int selectStyle = 1;
    private OnTagClickListener tagClickListener;
    private View selected;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // One spacing value, 10dp in pixels, is used between tags and rows and as the basis of tag
        // padding and corner radius.
        spacing = (int) (10 * getResources().getDisplayMetrics().density);
    }

    public void setSelectStyle(int selectStyle) {
        this.selectStyle = selectStyle;
    }

    public void setTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        selected = null;
        if (tags == null) {
            return;
        }
        int pad = spacing;
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setPadding(pad * 2, pad, pad * 2, pad);
            style(view, false);
            view.setOnClickListener(v -> {
                // With selectStyle 2 the previous tag is restyled plain before the clicked one is
                // highlighted, so at most one stays selected; any other style leaves the look
                // unchanged.
                if (selectStyle == 2) {
                    if (selected != null) {
                        style((TextView) selected, false);
                    }
                    selected = v;
                    style((TextView) v, true);
                }
                if (tagClickListener != null) {
                    tagClickListener.tagClick(tag);
                }
            });
            addView(view);
        }
    }

    private void style(TextView view, boolean checked) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(spacing / 2f);
        bg.setColor(checked ? 0xFF4293DF : 0xFFF2F2F2);
        view.setBackground(bg);
        view.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wraps only if the row already holds one, so a tag wider than the layout sits
            // alone on its row. Example at width 300, spacing 10: tags of 120 and 120 fit (x
            // reaches 260), and a third of 100 would need 360, so it moves down by the row height
            // plus 10.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest tag, fitted to the parent's constraint
        // by resolveSize.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Must repeat onMeasure's wrap test exactly, or tags would be placed outside the
            // measured height.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
