/*
 * Runs the phone-number check for a traffic card, taking the card and an order type as intent
 * extras. Clicks go to PhoneVerificationVm to refresh an image code, request an SMS code or verify
 * the number. The screen is started for a result with request code 101, the code that
 * TrafficCardOrderActivity checks before it reads a returned "phone" extra. Both the header back
 * button and the system back key cancel through the view model and do not close the screen
 * directly.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityPhoneVerificationBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.PhoneVerificationVm;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class PhoneVerificationActivity extends BaseActivity<ActivityPhoneVerificationBinding, PhoneVerificationVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card, int orderType) {
        Intent intent = new Intent(activity, PhoneVerificationActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("type", orderType);
        // 101 is the request code that TrafficCardOrderActivity.onActivityResult matches.
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_f6f6f6, false);
        setHeadBackground(ColorRes.color_f6f6f6);

        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        // A click rejected by isOnClickValid reaches none of the three actions.
        if (!isOnClickValid()) return;

        int id = v.getId();
        if (id == ViewIds.llyt_img_code) {
            mVm.refreshImgCode();
        } else if (id == ViewIds.llyt_get_code) {
            mVm.getSMSCode();
        } else if (id == ViewIds.btn_next) {
            mVm.verifyMobilePhone();
        }
    }

    @Override
    public void onClickLeft() {
        // Neither back path calls super, so the screen closes only if cancelCommitPhoneNum closes
        // it.
        mVm.cancelCommitPhoneNum();
    }

    @Override
    public void onBackPressed() {
        mVm.cancelCommitPhoneNum();
    }

    @Override
    public PhoneVerificationVm getViewModel() {
        return new PhoneVerificationVm(this);
    }

    @Override
    public ActivityPhoneVerificationBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_phone_verification, null,false);
        return mBinding;
    }

}
