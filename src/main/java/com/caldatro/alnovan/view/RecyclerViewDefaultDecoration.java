/*
 * Draws a divider below each RecyclerView item except the last adapter item. getItemOffsets
 * reserves the divider's height under each item, and onDraw paints the divider into that gap
 * across the parent's width minus its padding. Both use isLast and one lazily created divider
 * drawable.
 */
package com.caldatro.alnovan.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: 除最后一项外, 每项下方画一条分割线 (默认 1px 浅灰, 或给定的 drawable)
 */
public class RecyclerViewDefaultDecoration extends RecyclerView.ItemDecoration {
    private final int dividerRes;
    private Drawable divider;

    public RecyclerViewDefaultDecoration() {
        this(0);
    }

    public RecyclerViewDefaultDecoration(int dividerRes) {
        this.dividerRes = dividerRes;
    }

    /**
     * Created once from the first view's context and then reused. A zero resource id gives a light
     * grey fill.
     */
    private Drawable divider(View view) {
        if (divider == null) {
            divider = dividerRes != 0 ? ContextCompat.getDrawable(view.getContext(), dividerRes) : new ColorDrawable(0xFFEEEEEE);
        }
        return divider;
    }

    private int height(View view) {
        int h = divider(view).getIntrinsicHeight();
        // A ColorDrawable reports no intrinsic height (-1), so the default divider falls back to 1
        // pixel.
        return h > 0 ? h : 1;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : height(view));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            Drawable d = divider(child);
            // The divider starts at the child's bottom edge, so it fills the gap that
            // getItemOffsets reserved.
            int top = child.getBottom();
            d.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height(child));
            d.draw(c);
        }
    }
}
