/*
 * Custom title bar view that inflates a fixed layout into itself, caches its child views in
 * fields, and exposes them through getters and setters. Every constructor calls init, so the
 * cached fields are filled as soon as construction returns, provided the layout contains those
 * ids. By default, tapping the left icon finishes the hosting activity, and setOnLeftClickListener
 * replaces that handler. Setting a right icon image also makes that icon visible.
 */
package com.caldatro.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;

import app.res2.IdResources;
import app.res2.LayoutIds;

public class TitleBarLayout extends LinearLayout {
    private ImageView mLeftIcon;
    private TextView mLeftTitle;
    private ImageView mRightIcon;
    private ImageView mRightIcon2;
    private TextView mRightTitle;
    private ConstraintLayout mTitleLayout;

    public TitleBarLayout(Context context) {
        super(context);
        this.init();
    }

    private void init() {
        int lauyoutId = LayoutIds.title_bar_layout;
        // Inflates with this view as the parent and attaches the result, so the layout's views
        // become children of this LinearLayout and the findViewById calls below can locate them.
        LinearLayout.inflate(this.getContext(), lauyoutId, this);
        this.mTitleLayout = this.findViewById(IdResources.page_title_layout);
        this.mLeftTitle = this.findViewById(IdResources.page_title_left_text);
        this.mRightTitle = this.findViewById(IdResources.page_title_right_text);
        this.mLeftIcon = this.findViewById(IdResources.page_title_left_icon);
        this.mRightIcon = this.findViewById(IdResources.page_title_right_icon);
        this.mRightIcon2 = this.findViewById(IdResources.page_title_right_icon2);
        // The cast requires that the view was created with an Activity context; with any other
        // context the click throws ClassCastException.
        this.mLeftIcon.setOnClickListener(v ->
                ActivityUtils.finishActivity((Activity) this.getContext(), true));
    }

    public ImageView getLeftIcon() {
        return this.mLeftIcon;
    }

    public TextView getLeftTitle() {
        return this.mLeftTitle;
    }

    public ImageView getRightIcon() {
        return this.mRightIcon;
    }

    public ImageView getRightIcon2() {
        return this.mRightIcon2;
    }

    public TextView getRightTitle() {
        return this.mRightTitle;
    }

    public void setLeftIcon(int id) {
        this.mLeftIcon.setImageResource(id);
    }

    public void setLeftIconGone() {
        this.mLeftIcon.setVisibility(View.GONE);
    }

    public void setLeftIconVisible() {
        this.mLeftIcon.setVisibility(View.VISIBLE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        this.mLeftIcon.setOnClickListener(listener);
    }

    public void setOnRight2ClickListener(OnClickListener listener) {
        this.mRightIcon2.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        this.mRightIcon.setOnClickListener(listener);
    }

    /**
     * Sets visibility before the image, so the icon is shown after this call whatever its prior
     * visibility was.
     */
    public void setRightIcon(int id) {
        this.mRightIcon.setVisibility(View.VISIBLE);
        this.mRightIcon.setImageResource(id);
    }

    public void setRightIcon2(int id) {
        this.mRightIcon2.setVisibility(View.VISIBLE);
        this.mRightIcon2.setImageResource(id);
    }

    /**
     * Only LEFT and RIGHT write text, and MIDDLE leaves both titles unchanged. A null position
     * throws NullPointerException when the switch reads it.
     */
    public void setTitle(String title, ITitleBarLayout.POSITION position) {
        switch(position) {
        case LEFT:
            this.mLeftTitle.setText(title);
            break;
        case RIGHT:
            this.mRightTitle.setText(title);
            break;
        default:
            break;
        }
    }

    /**
     * Takes a color resource id, not a color value. The id is resolved through this view's
     * resources into an ARGB int before it is applied as the background.
     */
    public void setTitleBackground(@ColorRes int resId) {
        this.setBackgroundColor(this.getResources().getColor(resId));
    }

     public TitleBarLayout(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public TitleBarLayout(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }
}
