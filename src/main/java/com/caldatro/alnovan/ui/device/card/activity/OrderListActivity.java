/*
 * Shows the order list screen, with a title from a string resource, and leaves loading, refreshing
 * and the countdown to OrderListVm. The activity forwards lifecycle steps and card events to the
 * view model: loadData on setup, refreshOrderList on every resume and stopCountdownTask on every
 * pause. From EventBus it passes on only what concerns operation 4: the next command set when an
 * event's type is 4, and a failure when the shared CardRepository.nfcOperationCode is 4.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityOrderListBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.OrderListVm;

import app.log.LogWrapper;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListVm> {
    public static void startBy(BaseFunActivity context) {
        // The intent carries no extras.
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(getString(StringRes.order_manage));

        mVm.loadData();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the countdown on pause keeps it from running while the screen is hidden, and
        // onResume refreshes the list when the user comes back.
        mVm.stopCountdownTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVm.refreshOrderList();
    }

    @Override
    public OrderListVm getViewModel() {
        return new OrderListVm(this);
    }

    @Override
    public ActivityOrderListBinding getmBinding() {
        // Inflated with no parent and without attaching, then kept in mBinding as well as
        // returned.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_order_list, null,false);
        return mBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent eventNfc) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        // Events of any other type are logged and otherwise dropped.
        if (eventNfc.type == 4) {
            OperationNextCommandJson operationNextCommandJson = eventNfc.nextCommandJson;
            mVm.getOperationNextCommandJson(operationNextCommandJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        // Nothing in the failure event is checked; the static operation code in CardRepository
        // decides.
        if (CardRepository.nfcOperationCode == 4) {
            mVm.rechargeFail();
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }
}
