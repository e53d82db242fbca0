/*
 * Base for home-screen cards that can replace their content with an inflated empty-state layout
 * and restore it later. Clicks on either view are routed to a single no-argument onClick hook.
 * Subclasses supply the card view and, optionally, the empty layout id.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public abstract class BaseCard extends LinearLayout implements View.OnClickListener {

    private boolean isEmptyViewShowing = false;
    private View mEmptyView;

    public BaseCard(Context context) {
        this(context, null);
    }

    public BaseCard(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseCard(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the constructor, before subclass field initializers, so a subclass
        // field set in init must not have its own initializer.
        init();
    }

    public void init() {

    }

    public void showEmptyView() {
        int layoutId = getEmptyLayoutResId();
        // -1, the default, means there is no empty layout, so the card stays as it is.
        if (layoutId == -1) {
            return;
        }
        isEmptyViewShowing = true;
        removeAllViews();
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
        addView(mEmptyView, new LinearLayout.LayoutParams(-1, -2));
        mEmptyView.setOnClickListener(this);
    }

    public int getEmptyLayoutResId() {
        return -1;
    }

    public void hideEmptyView() {
        // Without a card view nothing is restored; otherwise the card is re-added only if the
        // empty view replaced it.
        if (getCardView() == null) {
            return;
        }
        if (isEmptyViewShowing) {
            isEmptyViewShowing = false;
            removeAllViews();
            addView(getCardView(), new LayoutParams(-1, -2));
        }
    }

    @Override
    public void onClick(View v) {
        onClick();
    }

    public void onClick() {}

    public abstract View getCardView();

    public View getEmptyView() {
        return mEmptyView;
    }

}
