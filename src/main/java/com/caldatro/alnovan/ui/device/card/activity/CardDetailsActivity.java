/*
 * Shows the details of one transit card and runs actions on it: enable, remove, delete, recharge,
 * view transactions, open help, or add another card. It is opened for a result with the card, the
 * currently enabled card and a type. Each resume reloads data from the device when connected.
 * Results come back as event-bus events: card info refreshes the display, activation success or
 * failure picks the message, next-command sets of type 8 go to the view model, and failures show a
 * delete failure only while the shared operation code is 8.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityCardDetailsBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.CardActivationEvent;
import com.caldatro.alnovan.ui.device.card.event.CardInfoEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.CardDetailsVm;
import com.caldatro.alnovan.ui.main.WebViewActivity;

import app.log.LogWrapper;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardDetailsActivity extends BaseActivity<ActivityCardDetailsBinding, CardDetailsVm> {

    /**
     * Type values this class defines for the "type" extra.
     */
    public static final int TYPE_DISABLE = 0;
    public static final int TYPE_ENABLE = 1;

    public static void startBy(BaseFunActivity contextApp, TrafficCard.Card card, TrafficCard.Card card1, int type) {
        Intent intent = new Intent(contextApp, CardDetailsActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("enabledCard", card1);
        intent.putExtra("type", type);
        // Request code 101 goes back to the caller's onActivityResult when this screen finishes.
        contextApp.startActivityForResult(intent, 101);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardInfoEvent event) {
        LogWrapper.logDebug("wl", "获取卡片信息数据");

        TrafficCard.Card mCard = event.mCard;
        // Each card-info event repaints the screen with the card it carries.
        mVm.showData(mCard);
    }

    @Override
    public void initData() {
        bindWatchService();
    }

    @Override
    public void onBackPressed() {
        // Runs the normal back handling first, then lets the view model do its own back step; the
        // header's left button does the same.
        super.onBackPressed();
        mVm.onBack();
    }

    @Override
    public void onClickLeft() {
        super.onClickLeft();
        mVm.onBack();
    }

    @Override
    public void onChange(int type, String mac) {
        super.onChange(type, mac);
        showDeviceState(type);
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        // The connection check comes before every branch, so with no device connected even the
        // help page and the add-card button do nothing.
        if (showNotConnectDevice()) {
            return;
        }
        if (id == ViewIds.btn_complete) {//已启用

        } else if (id == ViewIds.rlyt_enable_card) {//启用该卡
            mVm.enableCard();
        } else if (id == ViewIds.rlyt_remove_card) {//移除该卡
            mVm.removeCard();
        } else if (id == ViewIds.rlyt_transaction_record) {//交易记录
            mVm.onTransactionRecord();
        } else if (id == ViewIds.rlyt_common_problem) {//常见问题
            WebViewActivity.goNfcHelp(this, getStr(StringRes.common_problem));
        } else if (id == ViewIds.btn_recharge) {//立即充值
            mVm.rechargeNow();
        } else if (id == ViewIds.btn_add) {//添加新的交通卡
            AddTrafficCardActivity.startBy(this);
        } else if (id == ViewIds.rlyt_delete_card) {//移除该卡
            mVm.deleteCard();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses and clears the view model's dialog when the activity is destroyed, so no
        // dialog stays attached to a window that is gone.
        if (mVm.dialog != null) {
            mVm.dialog.dismiss();
            mVm.dialog = null;
        }
    }

    @Override
    public CardDetailsVm getViewModel() {
        return new CardDetailsVm(this);
    }

    @Override
    public ActivityCardDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_card_details, null, false);
        return mBinding;
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, but only when a device is connected.
        if (showNotConnectDevice()) {
            return;
        }
        mVm.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent event) {
        LogWrapper.logDebug("wl", "获取卡片是否启用成功：" + event.isSucceed);

        if (event.isSucceed) {
            mVm.showEnabledSuccessfully();
        } else {
            mVm.showEnabledFail();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        // Only type 8 command sets are passed on; other types are ignored here.
        if (event.type == 8) {
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getOperationNextCommandJson(nextCommandJson);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        // Reads the operation code held statically in CardRepository, so a failure counts as a
        // delete failure only while that shared code is 8.
        if (CardRepository.nfcOperationCode == 8) {
            mVm.deleteFail();
        }

    }

}
