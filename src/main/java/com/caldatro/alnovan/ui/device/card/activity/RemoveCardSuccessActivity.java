/*
 * Confirms that a card was removed, taking the card under "card" and letting RemoveCardSuccessVm
 * load the screen. The complete button, the header back button and the system back key all call
 * the same complete method.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivitySuccessfullyRemoveBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.RemoveCardSuccessVm;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class RemoveCardSuccessActivity extends BaseActivity<ActivitySuccessfullyRemoveBinding, RemoveCardSuccessVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card) {
        Intent intent = new Intent(activity, RemoveCardSuccessActivity.class);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        mVm.loadData();
    }

    @Override
    public void onClickLeft() {
       // Both back paths skip super, so leaving the screen depends on complete, and all three
       // exits follow one path.
       mVm.complete();
    }

    @Override
    public void onBackPressed() {
        mVm.complete();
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
    public RemoveCardSuccessVm getViewModel() {
        return new RemoveCardSuccessVm(this);
    }

    @Override
    public ActivitySuccessfullyRemoveBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_successfully_remove, null,false);
        return mBinding;
    }

}
