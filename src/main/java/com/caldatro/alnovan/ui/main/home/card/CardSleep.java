/*
 * Home-screen card that inflates its data-bound layout into itself and passes root clicks to the
 * base card's handler. It also holds helpers for counting awake periods and working out time
 * shares in a sleep curve.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.resources2.LayoutIds;
import com.caldatro.alnovan.databinding.CardSleepBinding;
import com.caldatro.alnovan.view.curve.ICurveData;

import java.util.List;

/**
 * 睡眠卡
 *
 */
public class CardSleep extends BaseCard {

    public CardSleepBinding mBinding;

    public CardSleep(Context context) {
        super(context);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // The layout is inflated with a null parent and attachToParent false, so the root is added
        // explicitly on the next line at full width and wrapped height.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_sleep, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding.getRoot().setOnClickListener(this);
    }

    public void setSleepData() {
    }

    /**
     * Returns 0 for a null or empty list and skips null entries, so three items with sleep types
     * 0, 1, 0 give 2.
     */
    private int getAwakeTimes(@Nullable List<ICurveData> curveDataList) {
        int count = 0;
        if (curveDataList == null || curveDataList.isEmpty())
            return count;
        for (ICurveData curveData : curveDataList) {
            // sleep type 0 counts as an awake period
            if (curveData != null && curveData.getSleepType() == 0)
                count++;
        }
        return count;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * Gives the share of total sleep spent in one stage, e.g. 90 of 480 minutes gives 0.1875; a
     * zero total returns 0 instead of dividing by zero.
     */
    private float getTimePercent(int timeMin, int sleepTotalTimeMin) {
        if (sleepTotalTimeMin == 0) return 0;
        return timeMin * 1.0f / sleepTotalTimeMin;
    }

    @Override
    public int getEmptyLayoutResId() {
        return -1;
    }
}
