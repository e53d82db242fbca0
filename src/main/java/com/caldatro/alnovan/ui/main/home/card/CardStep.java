/*
 * Step card that inflates its bound layout at full width and supplies a separate empty-state
 * layout through getEmptyLayoutResId. Root clicks are passed to the base card.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.databinding.CardStepBinding;

import app.resources2.LayoutIds;

public class CardStep extends BaseCard {

    public CardStepBinding mBinding;
    /**
     * Public running totals kept on the card for other classes to read or set; nothing in this
     * class updates them.
     */
    public float totalDistance = 0f;
    public int totalCals = 0;
    public int totalDays = 0;
    public int totalTimes = 0;
    public int totalSteps = 0;
    public int totayTotalSteps = 0;
    public long clickTime = 0;

    public CardStep(Context context) {
        super(context);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public int getEmptyLayoutResId() {
        return LayoutIds.card_step_empty;
    }

    @Override
    public void init() {
        // mBinding exists only after init runs, so calling getCardView before init throws a
        // NullPointerException.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_step, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.getRoot().setOnClickListener(this);
    }

    public void setSteps() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }
}
