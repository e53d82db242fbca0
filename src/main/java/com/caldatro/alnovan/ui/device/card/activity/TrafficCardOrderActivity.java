/*
 * Opens a traffic card: the card arrives under "card", the watch service is bound and
 * TrafficCardOrderVm loads the order. Every click is gated first by isOnClickValid and then by
 * showNotConnectDevice; only after both do the select icon, open button, phone row and agreement
 * text reach their view model actions. A phone number chosen on another screen comes back through
 * onActivityResult under request code 101, the code PhoneVerificationActivity is started with.
 * onDestroy dismisses and drops the view model's pay dialog.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityOrderBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.TrafficCardOrderVm;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public class TrafficCardOrderActivity extends BaseActivity<ActivityOrderBinding, TrafficCardOrderVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card) {
        Intent intent = new Intent(activity, TrafficCardOrderActivity.class);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        bindWatchService();
        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        if (!isOnClickValid()) return;

        int id = v.getId();
        // showNotConnectDevice runs before any id check; when it returns true, none of the four
        // actions run, changing the phone included.
        if (!showNotConnectDevice()) {
            if (id == ViewIds.iv_select) {
                mVm.isAgree();
            } else if (id == ViewIds.btn_open) {
                mVm.showPayDialog();
            } else if (id == ViewIds.rlyt_phone) {
                mVm.changePhone();
            } else if (id == ViewIds.tv_agree) {
                mVm.goOpenCardAgreement();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not compared, so any result for request 101 that carries data updates
        // the shown number.
        if (requestCode == 101 && data != null) {
            String phone = data.getStringExtra("phone");
            // The number goes straight into the binding's tvPhone; the view model is not told of
            // it here.
            mBinding.tvPhone.setText(phone);
        }
    }

    @Override
    public void onChange(int connectState, String mac) {
        super.onChange(connectState, mac);
        showDeviceState(connectState);
    }

    @Override
    public TrafficCardOrderVm getViewModel() {
        return new TrafficCardOrderVm(this);
    }

    @Override
    public ActivityOrderBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_order, null,false);
        return mBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVm.mPayDialog != null) {
            // Same teardown as in RechargeActivity: a dialog that is still showing is dismissed
            // before the reference is cleared.
            if (mVm.mPayDialog.isShow()) mVm.mPayDialog.dismiss();
            mVm.mPayDialog = null;
        }
    }
}
