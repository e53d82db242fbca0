/*
 * Activity ring card that shows steps, sport minutes and calories as value-unit pairs. It shows
 * placeholders from init until setData replaces them with real values and ring progress
 * percentages.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.databinding.CardTricyclicBinding;

import app.resources2.LayoutIds;
import app.resources2.StringRes;

public class CardTricyclic extends BaseCard {
    private CardTricyclicBinding mBinding;

    public CardTricyclic(Context context) {
        super(context);
    }


    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {

        // Unlike the sibling cards, this one calls the base init before inflating its own layout.
        super.init();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_tricyclic, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.getRoot().setOnClickListener(this);

        // Each value starts as "--" so an unfilled card shows placeholders rather than zeros.
        mBinding.duvStep.setData("--", getContext().getString(StringRes.step_unit));
        mBinding.duvSportTime.setData("--", getContext().getString(StringRes.min));
        mBinding.duvCalorie.setData("--", getContext().getString(StringRes.kcal));
    }

    @Override
    public void onClick(View view) {
    }

    public void setData(int step, int sportTime, int cal, int stepTarget, int sportTimeTarget, int calTarget) {
        mBinding.duvStep.setData(step == 0 ? "--" : String.valueOf(step), getContext().getString(StringRes.step_unit));
        // Sport time of 60 minutes or more is split into hours and remaining minutes, e.g. 135
        // gives 2 h 15 min. Below 60 only minutes are shown, and 0 shows "--".
        int sportHour = sportTime / 60;
        if (sportHour > 0) {
            mBinding.duvSportTime.setData(String.valueOf(sportHour), getContext().getString(StringRes.hour_simple), String.valueOf(sportTime % 60), getContext().getString(StringRes.min));
        } else {
            mBinding.duvSportTime.setData(sportTime == 0 ? "--" : String.valueOf(sportTime), getContext().getString(StringRes.min));
        }

        mBinding.duvCalorie.setData(cal == 0 ? "--" : String.valueOf(cal), getContext().getString(StringRes.kcal));

        // Each value becomes an integer percentage of its target, truncated, e.g. 7500 of 10000
        // steps gives 75. A target of zero or less yields 0, and values past the target give more
        // than 100.
        int percentStep = stepTarget <= 0 ? 0 : (step * 100) / stepTarget;
        int percentCalories = calTarget <= 0 ? 0 : cal * 100 / calTarget;
        int percentSportCalories = sportTimeTarget <= 0 ? 0 : sportTime * 100 / sportTimeTarget;
        mBinding.tricyclicView.setProgress(percentStep, percentCalories, percentSportCalories, false);
    }
}
