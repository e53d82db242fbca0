/*
 * Draws section header bars into a vertical RecyclerView and pins the current section's title at
 * the top. getItemOffsets reserves a bar-high gap above each item whose adapter position is a
 * header key, onDraw paints the bar into that gap behind the items, and onDrawOver paints the
 * pinned bar over them. titleFor finds a position's section by walking back to the nearest header
 * key, and drawTitle paints the bar and its centred text for both passes.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Section headers for a vertical list: each adapter position that is a key of the header map gets a
 * bar with the key's title above it, and the title of the section in view floats at the top.
 * The map is read on every draw, so the caller may change it in place.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<Integer, String> mHeaderList;
    private final int mTitleHeight;
    private final int mTextPadding;
    private final Paint mBackgroundPaint;
    private final Paint mTextPaint;

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headerList) {
        this.mHeaderList = headerList;
        float density = context.getResources().getDisplayMetrics().density;
        // Bar height and text inset are dp values cut to whole pixels, e.g. 32dp at density 3
        // gives 96.
        mTitleHeight = (int) (32 * density);
        mTextPadding = (int) (16 * density);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position gives NO_POSITION, which gets no gap unless the map
        // holds that key.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, mHeaderList.containsKey(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!mHeaderList.containsKey(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar ends at the top of the child's margin, filling the gap set by
            // getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            drawTitle(c, left, right, bottom - mTitleHeight, bottom, mHeaderList.get(position));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The pinned bar needs findFirstVisibleItemPosition, so it is drawn only under a
        // LinearLayoutManager.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        String title = titleFor(first);
        if (title == null) {
            return;
        }
        int top = 0;
        // The next section's bar pushes the floating one up as it arrives.
        View firstView = parent.findViewHolderForAdapterPosition(first) != null
                ? parent.findViewHolderForAdapterPosition(first).itemView : null;
        // Example with no top padding and a 96px bar: if the first visible item's bottom is at 60
        // and the next item starts a section, top is -36, so the pinned bar spans -36 to 60 and
        // its bottom meets the incoming bar.
        if (firstView != null && mHeaderList.containsKey(first + 1) && firstView.getBottom() < mTitleHeight) {
            top = firstView.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + top, parent.getPaddingTop() + top + mTitleHeight, title);
    }

    private String titleFor(int position) {
        // Walks back from the position to the nearest header key; null means no section starts at
        // or before it, and onDrawOver then draws nothing.
        for (int p = position; p >= 0; p--) {
            if (mHeaderList.containsKey(p)) {
                return mHeaderList.get(p);
            }
        }
        return null;
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        if (title == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative, so this centres the glyphs between their top and bottom extents:
        // with a 96px bar, top -30 and bottom 8, the baseline lands 59px down and the glyphs span
        // 29 to 67.
        float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2f;
        c.drawText(title, left + mTextPadding, baseline, mTextPaint);
    }
}
