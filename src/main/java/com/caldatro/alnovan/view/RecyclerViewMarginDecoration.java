/*
 * Pads each item equally on all four sides with half the configured margin, so neighbouring items
 * sit a full margin apart.
 */
package com.caldatro.alnovan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项四周的间距: 每项四边各留 margin 的一半, 相邻两项之间合起来正好是 margin
 */
public class RecyclerViewMarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public RecyclerViewMarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is integer division, so an odd margin of 9 gives 4 per side and neighbours end up 8
        // apart.
        int half = margin / 2;
        outRect.set(half, half, half, half);
    }
}
