/*
 * Shows a banner screen while a card is being opened, then follows the process through event-bus
 * messages delivered on the main thread. NextCmdEvent of type 5 passes the next command set to
 * OpenCardBannerVm. A CardInfoEvent is treated as a successful opening. An OperationFailedEvent
 * reports failure. NfcOperatingEvent type 0 moves on to the open-card success screen. The card and
 * paid amount arrive as intent extras from startBy.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityOpenCardBannerBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.NfcOperatingEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.OpenCardBannerVm;

import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.LayoutIds;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenCardBannerActivity extends BaseActivity<ActivityOpenCardBannerBinding, OpenCardBannerVm> {

    /**
     * payMoney is stored as an int under the key "payMoney", next to the card under "card".
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card, int payMoney) {
        Intent intent = new Intent(activity, OpenCardBannerActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("payMoney", payMoney);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        int type = event.type;
        // Only type 5 is handled here. Events of other types, such as the type 4 handled by the
        // order details screen, are ignored.
        if (type == 5) {    //发指令
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getOperationNextCommandJson(nextCommandJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent event) {
        //卡信息
        TrafficCard.Card card = event.mCard;

        //开卡成功
        mVm.openCardSuccess(card);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        // Any failure is reported, whatever CardRepository.nfcOperationCode holds.
        LogWrapper.logDebug("wl", "指令--操作失败");
        mVm.operationFailed();
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_4781ff, true);
        // The header is hidden, so this screen has no toolbar back button. Only the banner from
        // showBanner is shown.
        showHeadLayout(false);
        mVm.showBanner();
    }

    /**
     * The screen reacts to no clicks; all progress comes from bus events.
     */
    @Override
    public void onClickView(View v) {

    }

    @Override
    public OpenCardBannerVm getViewModel() {
        return new OpenCardBannerVm(this);
    }

    @Override
    public ActivityOpenCardBannerBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_open_card_banner, null, false);
        return mBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NfcOperatingEvent event) {
        int operationType = event.operationType;
        if (operationType == 0) {
            //开卡成功页
            mVm.goOpenCardSuccessActivity();
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }
}
