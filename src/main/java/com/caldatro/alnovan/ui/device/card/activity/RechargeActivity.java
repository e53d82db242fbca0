/*
 * Recharges a traffic card, taking the card and a phone number as extras and binding the watch
 * service before RechargeVm loads. The recharge button opens a pay dialog only when
 * showNotConnectDevice returns false. Progress of the card operation comes back over EventBus:
 * card info is treated as a successful recharge, next-command events of type 4 hand the next
 * command set to the view model, and a failure is reported only while
 * CardRepository.nfcOperationCode is 4. Leaving through the header or the back key unregisters
 * from EventBus first, and onDestroy dismisses and drops the view model's pay dialog.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityRechargeBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.RechargeVm;

import app.log.LogWrapper;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, RechargeVm> {
    public static void startBy(BaseFunActivity context, TrafficCard.Card card, String phone) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        bindWatchService();
        mVm.loadData();
    }

    @Override
    public void onClickLeft() {
        // Unregistering before super stops card events from reaching this activity while it
        // closes.
        EventBus.getDefault().unregister(this);
        super.onClickLeft();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().unregister(this);
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result reloads the data, whatever request it answers; other results change
        // nothing here.
        if (resultCode == RESULT_CANCELED) {
            mVm.loadData();
        }
    }

    @Override
    public void onClickView(View v) {
        if (!isOnClickValid()) return;
        int id = v.getId();
        // showNotConnectDevice is called before the id is compared, so it runs on every valid
        // click; the pay dialog opens only when it returns false and the view is btn_recharge.
        if (!showNotConnectDevice() && id == ViewIds.btn_recharge) {
            mVm.showPayDialog();
        }
    }

    @Override
    public void onChange(int connectState, String mac) {
        super.onChange(connectState, mac);
        // The base class handles the change first, then the new device state is shown.
        showDeviceState(connectState);
    }

    @Override
    public RechargeVm getViewModel() {
        return new RechargeVm(this);
    }

    @Override
    public ActivityRechargeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_recharge, null,false);
        return mBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent event) {
        LogWrapper.logDebug("wl", "获取卡片信息数据");
        // The card in a CardInfoEvent is passed on as a successful recharge, with no type or
        // operation code checked.
        TrafficCard.Card failRechargeCard = event.mCard;
        mVm.onRechargeSuccess(failRechargeCard);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent eventNfc) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        // Types other than 4 are logged and ignored.
        if (eventNfc.type == 4) {
            OperationNextCommandJson operationNextCommandJson = eventNfc.nextCommandJson;
            mVm.getOperationNextCommandJson(operationNextCommandJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        // The shared static operation code in CardRepository decides, not the event's contents.
        if (CardRepository.nfcOperationCode == 4) {
            mVm.rechargeFail();
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed so it does not outlive the activity's
        // window, and nulling the field drops the view model's reference to it.
        if (mVm.mPayDialog != null) {
            if (mVm.mPayDialog.isShow()) mVm.mPayDialog.dismiss();
            mVm.mPayDialog = null;
        }
    }
}
