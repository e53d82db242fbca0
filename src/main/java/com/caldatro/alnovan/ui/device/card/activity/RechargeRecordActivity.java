/*
 * Shows a card's recharge records, with colours and a title from resources, and RechargeRecordVm
 * loads the content. It opens in one of two ways: with a card number under "cardNo", or with a
 * record list already in hand under "rechargeRecords", so the intent holds only one of the two
 * extras. The click handler reacts to no view.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityRechargeRecordBinding;
import com.caldatro.alnovan.ui.device.card.bean.RechargeRecord;
import com.caldatro.alnovan.ui.device.card.vm.RechargeRecordVm;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding, RechargeRecordVm> {
    public static void startBy(BaseFunActivity activity, String cardNo) {
        Intent intent = new Intent(activity, RechargeRecordActivity.class);
        intent.putExtra("cardNo", cardNo);
        activity.startActivity(intent);
    }

    public static void startBy(BaseFunActivity activity, List<RechargeRecord> rechargeRecords) {
        Intent intent = new Intent(activity, RechargeRecordActivity.class);
        // The cast is needed because putExtra takes a Serializable; it throws ClassCastException
        // if the list's class does not implement it.
        intent.putExtra("rechargeRecords", (Serializable) rechargeRecords);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_f6f6f6, false);
        setHeadBackground(ColorRes.color_f6f6f6);
        setTitle(getStr(StringRes.recharge_record));

        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public RechargeRecordVm getViewModel() {
        return new RechargeRecordVm(this);
    }

    @Override
    public ActivityRechargeRecordBinding getmBinding() {
        // Inflated with no parent and without attaching, then kept in mBinding as well as
        // returned.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_recharge_record, null,false);
        return mBinding;
    }


}
