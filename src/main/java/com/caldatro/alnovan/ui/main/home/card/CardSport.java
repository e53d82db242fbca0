/*
 * Sport summary card that pads its top from a dimension resource and inflates a bound layout. Its
 * setter writes day, session and calorie totals into three text views.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.bean.SimpleBean;
import com.caldatro.alnovan.databinding.CardSportBinding;

import app.shared.core.DimenRes;
import app.resources2.LayoutIds;

public class CardSport extends BaseCard {

    public CardSportBinding mBinding;

    public int totalCal = 0;
    public int days = 0;
    public int totalTimes = 0;


    public CardSport(Context context) {
        super(context);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // The padding is set on the card itself before the child is added, which puts space_8 of
        // space above the inflated root.
        setPadding(0, (int) getResources().getDimension(DimenRes.space_8), 0, 0);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_sport, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick() {
        super.onClick();
    }

    /**
     * Totals are shown as plain integers via String.valueOf. data must not be null, and this must
     * be called after init has created mBinding.
     */
    public void setData(SimpleBean.Data data) {
        mBinding.tvDuration.setText(String.valueOf(data.getTotalDays()));
        mBinding.tvSportTimes.setText(String.valueOf(data.getTotalTimes()));
        mBinding.tvCal.setText(String.valueOf(data.getTotalKcal()));
    }
}
