/*
 * Shows the success screen after a card is moved in. startBy passes the chosen card to it as an
 * intent extra. Loading the screen, back navigation and the complete button are all handed to
 * MoveInCardSuccessVm.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyMoveInBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.MoveInCardSuccessVm;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

/**
 * 入卡成功
 */

public class MoveInCardSuccessActivity extends BaseActivity<ActivitySuccessfullyMoveInBinding, MoveInCardSuccessVm> {

    /**
     * Stores the card under the extra key "card". Any code that reads it back must use the same
     * key.
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card) {
        Intent intent = new Intent(activity, MoveInCardSuccessActivity.class);
        intent.putExtra("card", card);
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
        // A click that isOnClickValid() rejects is dropped before the id is read.
        if (!isOnClickValid()) return;

        int id = v.getId();
        if (id == ViewIds.btn_complete) {
            mVm.complete();
        }
    }

    @Override
    public MoveInCardSuccessVm getViewModel() {
        return new MoveInCardSuccessVm(this);
    }

    @Override
    public ActivitySuccessfullyMoveInBinding getmBinding() {
        // Inflates the binding with no parent and attachToRoot false, then keeps it in mBinding
        // before returning it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_successfully_move_in, null, false);
        return mBinding;
    }

}
