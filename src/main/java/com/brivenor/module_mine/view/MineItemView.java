/*
 * Builds a reusable row by inflating a layout into this RelativeLayout and driving its icon,
 * title, value and divider views. Every constructor funnels into the three-argument one, which
 * inflates the layout, looks up the child views, and only then applies XML attributes, because
 * initAttrs writes to the looked-up fields. After construction, the setters change the text and
 * icon at run time.
 */
package com.brivenor.module_mine.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ColorIds;
import app.common.res.DimenIds;
import app.res.Layout;
import app.common.res.Styleables;
import app.res.ViewIds;

public class MineItemView extends RelativeLayout {

    private ImageView mIvIcon;
    private TextView  mTvTitle;
    private TextView  mTvValue;
    private View      mDivider;

    public MineItemView(Context context) {
        this(context, null);
    }

    /**
     * Unset text comes back null, text sizes fall back to the sp_17 and sp_14 dimensions, colours
     * fall back to black and color_878787, and both flags default to false.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CommItemView);

        String title = array.getString(Styleables.CommItemView_title);
        String value = array.getString(Styleables.CommItemView_value);
        float  titleSize = array.getDimension(Styleables.CommItemView_title_size, res.getDimension
                (DimenIds.sp_17));
        float  valueSize = array.getDimension(Styleables.CommItemView_value_size, res.getDimension
                (DimenIds.sp_14));
        int    titleColor = array.getColor(Styleables.CommItemView_title_color, res.getColor
                (ColorIds.black));
        int    valueColor = array.getColor(Styleables.CommItemView_value_color, res.getColor
                (ColorIds.color_878787));
        Drawable leftDrawable = array.getDrawable(Styleables.CommItemView_drawable_left);
        boolean  showLeftIcon = array.getBoolean(Styleables.CommItemView_show_left_icon, false);
        boolean showBottomDivider = array.getBoolean(Styleables.CommItemView_show_bottom_divider,
                false);

        // All values are already copied into locals, so the TypedArray can be released before the
        // views are updated.
        array.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);

        // getDimension yields pixels already scaled for the screen, so the size is applied as px;
        // passing it as sp would scale it twice.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);

        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);

        // GONE frees the icon's space, and the drawable is applied only when the icon is shown.
        mIvIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);
        if (showLeftIcon)
            mIvIcon.setImageDrawable(leftDrawable);

        // INVISIBLE keeps the divider's space, so the row height is the same with or without it.
        mDivider.setVisibility(showBottomDivider ? VISIBLE : INVISIBLE);
    }

    private void initView(Context context) {
        mIvIcon = findViewById(ViewIds.iv_left);
        mTvTitle = findViewById(ViewIds.tv_title);
        mTvValue = findViewById(ViewIds.tv_value);
        mDivider = findViewById(ViewIds.divider);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Changes only the image; if show_left_icon was false, the icon stays GONE and the new
     * drawable is not seen.
     */
    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    public void setLeftIcon(int res) {
        mIvIcon.setImageResource(res);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 0 is treated as no resource and clears the title, since setText(0) would throw
     * Resources.NotFoundException.
     */
    public void setTitle(int strId) {
        if (strId == 0)
            mTvTitle.setText("");
        else
            mTvTitle.setText(strId);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(Layout.mine_view_comm_item, this);
        initView(context);
        initAttrs(context, attrs);
    }
}
