/*
 * Gives every RecyclerView item a bottom offset of bottomSpace pixels, the last item included, and
 * sets no other side of outRect; bottomSpace stays 0 until assigned.
 */
package com.caldatro.alnovan.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpace;
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpace;
    }

    /**
     * bottomSpace must be set after construction.
     */
    protected VerticalSpaceItemDecoration() {
        super();
    }
}
