/*
 * Asks the user to confirm removal of the traffic card passed under "card". Each valid click goes
 * to RemoveCardVm: the select icon calls isAgree, the remove button calls removeCard, and the
 * agreement text opens the card agreement.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityRemoveCardBinding;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.vm.RemoveCardVm;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class RemoveCardActivity extends BaseActivity<ActivityRemoveCardBinding, RemoveCardVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card) {
        Intent intent = new Intent(activity, RemoveCardActivity.class);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(getStr(StringRes.remove_card));

        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        // All three actions sit behind isOnClickValid, so a rejected click does nothing.
        if (!isOnClickValid()) return;
        int id = v.getId();
        if (id == ViewIds.iv_select) {
            // isAgree is called only as a statement, and any value it returns goes unused here.
            mVm.isAgree();
        } else if (id == ViewIds.btn_remove) {
            mVm.removeCard();
        } else if (id == ViewIds.tv_agree) {
            mVm.goOpenCardAgreement();
        }
    }

    @Override
    public RemoveCardVm getViewModel() {
        return new RemoveCardVm(this);
    }

    @Override
    public ActivityRemoveCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_remove_card, null,false);
        return mBinding;
    }

}
