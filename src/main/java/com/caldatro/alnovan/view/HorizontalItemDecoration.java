/*
 * Gives each item of a horizontal RecyclerView a right-hand gap of space pixels, except the last
 * adapter item, which gets no gap.
 */
package com.caldatro.alnovan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表项之间的间距: 除最后一项外, 每项右侧留 space 像素
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 4 items, positions 0 to 2 get space on the right and position 3 gets 0. With no
        // adapter, every item counts as last and nothing is offset.
        boolean last = adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
        outRect.set(0, 0, last ? 0 : space, 0);
    }
}
