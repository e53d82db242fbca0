/*
 * Shows a completed recharge, with the card, the paid amount and the new balance passed as intent
 * extras. RechargeSuccessVm loads the screen, and the complete button hands control back to it.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyRechargeBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.RechargeSuccessVm;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class RechargeSuccessActivity extends BaseActivity<ActivitySuccessfullyRechargeBinding, RechargeSuccessVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card, int rechargeMoney, int balance) {
        Intent intent = new Intent(activity, RechargeSuccessActivity.class);
        intent.putExtra("card", card);
        // The recharge amount is stored under the key "payMoney", not under its parameter name, so
        // any reader must use that key; both amounts go in as ints.
        intent.putExtra("payMoney", rechargeMoney);
        intent.putExtra("balance", balance);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        // A click rejected by isOnClickValid reaches nothing.
        if (!isOnClickValid()) return;
        if (v.getId() == ViewIds.btn_complete) {
            mVm.complete();
        }
    }

    @Override
    public RechargeSuccessVm getViewModel() {
        return new RechargeSuccessVm(this);
    }

    @Override
    public ActivitySuccessfullyRechargeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_successfully_recharge, null,false);
        return mBinding;
    }

}
