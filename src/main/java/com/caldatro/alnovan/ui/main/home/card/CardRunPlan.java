/*
 * Run-plan card that inflates its bound layout on construction and adds it at full width. Unlike
 * the other cards, it extends LinearLayout directly, so it has no empty-view handling.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.databinding.CardPlanRunBinding;

import app.module.base.DimenIds;
import app.resources2.LayoutIds;

public class CardRunPlan extends LinearLayout {

    public CardPlanRunBinding mBinding;

    public CardRunPlan(Context context) {
        super(context);
        // Every constructor calls init, so the binding exists whichever constructor creates the
        // view.
        init();
    }

    private void init() {
        int space8 = (int) getResources().getDimension(DimenIds.space_8);
        // Only top padding of the space_8 dimension is applied, and background color 0 leaves the
        // view transparent.
        setPadding(0, space8, 0, 0);
        setBackgroundColor(0);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_plan_run, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(-1, -2));
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public CardRunPlan(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardRunPlan(Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
