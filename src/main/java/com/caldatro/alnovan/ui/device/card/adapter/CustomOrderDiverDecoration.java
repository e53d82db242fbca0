/*
 * RecyclerView item decoration that leaves a 6-pixel gap below each item by default and, when
 * built with a height and colour, fills that gap with a solid line as thick as the gap. The
 * two-argument constructor checks the orientation and loads the theme's listDivider drawable; the
 * other constructors call it first and then change the height or create the paint. Vertical lists
 * draw across each child's own bounds with 15dp insets. Horizontal mode spans the list's padded
 * width with no inset. Without a paint only the gap is reserved.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppUtils2;

/**
 * 自定义分割线
 */
public class CustomOrderDiverDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read for the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private Paint mLinePaint;
    /**
     * Gap height in pixels, also used as the stroke width when a paint is created.
     */
    private int mDividerHeight = 6;

    public CustomOrderDiverDecoration(Context context, int orientation) {
        // Any value other than the two OrientationHelper constants throws
        // IllegalArgumentException.
        if (orientation != OrientationHelper.VERTICAL && orientation != OrientationHelper.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }

        mOrientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);

        a.recycle();
    }

    public CustomOrderDiverDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // The gap becomes the drawable's intrinsic height instead of the default 6.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线高度
     *
     * @param dividerHeight 分割线高度
     * @param dividerColor  分割线颜色
     */
    public CustomOrderDiverDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        // The paint is only created here, so the other constructors reserve space but draw no
        // line.
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(dividerColor);

        mLinePaint.setStyle(Paint.Style.STROKE);
        // The stroke width equals the gap, so a height of 6 gives a solid 6-px band that fills the
        // gap.
        mLinePaint.setStrokeWidth(mDividerHeight);//画笔宽度
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Any earlier offsets are replaced with a gap at the bottom only, whatever the
        // orientation.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == OrientationHelper.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // This mode ignores child bounds and uses the list's padded width, with no 15dp inset.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The stroke is centred on top, so top sits in the middle of the gap.
            final int top = child.getBottom() + params.bottomMargin + mDividerHeight / 2;

            if (mLinePaint != null) {
                canvas.drawLine(left, top, right, top, mLinePaint);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line's ends come from the child's bounds widened by its side margins, so each
            // row can differ.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            // Integer halving centres the stroke. For example, a bottom of 100, no margin and a
            // height of 6 give y = 103, so the stroke covers 100 to 106.
            final int y = child.getBottom() + params.bottomMargin + mDividerHeight / 2;

            if (mLinePaint != null) {
                // 15dp insets, y in the middle of the child's bottom gap.
                canvas.drawLine(left + AppUtils2.dpToPx(15.0F), y, right - AppUtils2.dpToPx(15.0F), y, mLinePaint);
            }
        }

    }
}
