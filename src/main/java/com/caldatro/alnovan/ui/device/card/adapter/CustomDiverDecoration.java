/*
 * RecyclerView item decoration that leaves a gap below every item and, when built with a height
 * and colour, draws a dashed line in it, inset 15dp at both ends. The two-argument constructor
 * checks the orientation and loads the theme's listDivider drawable. The other constructors call
 * it first and then replace the height or create the paint. Both orientations draw the same
 * horizontal line below each child. With no paint, only the gap is reserved.
 */
package com.caldatro.alnovan.ui.device.card.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.AppUtils2;

/**
 * 自定义分割线
 */
public class CustomDiverDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read once per instance for the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mOrientation;
    private Paint mLinePaint;
    /**
     * Gap height in pixels, 1 by default; the drawable constructor replaces it with the drawable's
     * intrinsic height.
     */
    private int mDividerHeight = 1;

    public CustomDiverDecoration(Context context, int orientation) {
        // Any value other than the two LinearLayoutManager constants throws
        // IllegalArgumentException before anything else is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }

        mOrientation = orientation;

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);

        // The TypedArray must be recycled once the drawable has been read from it.
        a.recycle();
    }

    public CustomDiverDecoration(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线高度
     *
     * @param dividerHeight 分割线高度
     * @param dividerColor  分割线颜色
     */
    public CustomDiverDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this(context, orientation);
        mDividerHeight = dividerHeight;
        // The paint exists only when this constructor is used; the other constructors leave it
        // null, so onDraw then draws nothing.
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(dividerColor);

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);//画笔宽度
        // Dashes of 5 px with 5 px gaps; the stroke stays 1 px wide whatever dividerHeight is.
        mLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));//设置画笔的间隔和点的大小
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Any earlier offsets are replaced: the only offset is the gap at the bottom, for either
        // orientation.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line sits at the lower edge of the gap. For example, a child bottom of 200, no
            // margin and a height of 10 put it at y = 210.
            final int top = child.getBottom() + params.bottomMargin + mDividerHeight;

            if (mLinePaint != null) {
                // The line spans the list's padded width less 15dp on each side.
                canvas.drawLine(left + AppUtils2.dpToPx(15.0F), top, right - AppUtils2.dpToPx(15.0F), top, mLinePaint);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // A vertical list gets the same line below each child as drawHorizontal draws.
        drawHorizontal(canvas, parent);
    }
}
