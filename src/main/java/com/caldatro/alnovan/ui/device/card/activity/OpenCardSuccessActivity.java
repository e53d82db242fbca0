/*
 * Shows the open-card success screen. startBy passes the card, the paid amount and the card's
 * enabled flag as intent extras. Loading, back navigation and the complete button are all handed
 * to OpenCardSuccessVm.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyOpenedBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.OpenCardSuccessVm;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

/**
 * 成功开卡
 */

public class OpenCardSuccessActivity extends BaseActivity<ActivitySuccessfullyOpenedBinding, OpenCardSuccessVm> {

    /**
     * Extras are stored under "isEnable", "card" and "payMoney". Any code that reads them back
     * must use these same keys.
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card, int payMoney, boolean isEnable) {
        Intent intent = new Intent(activity, OpenCardSuccessActivity.class);
        intent.putExtra("isEnable", isEnable);
        intent.putExtra("card", card);
        intent.putExtra("payMoney", payMoney);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickLeft() {
        mVm.onBack();
    }

    @Override
    public void onBackPressed() {
        mVm.onBack();
    }

    @Override
    public void onClickView(View v) {
        // Clicks that isOnClickValid() rejects are dropped. Only btn_complete is handled after
        // that.
        if (!isOnClickValid()) return;

        int id = v.getId();
        if (id == ViewIds.btn_complete) {
            mVm.complete();
        }
    }

    @Override
    public OpenCardSuccessVm getViewModel() {
        return new OpenCardSuccessVm(this);
    }

    @Override
    public ActivitySuccessfullyOpenedBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_successfully_opened, null, false);
        return mBinding;
    }
}
