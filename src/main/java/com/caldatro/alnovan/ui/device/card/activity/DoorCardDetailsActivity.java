/*
 * Detail screen for one door card. It is launched for a result with request code 101 and receives
 * the card, the currently enabled card, a type and a style as extras. initData binds the watch
 * service, onResume reloads data, and each tap runs only when showNotConnectDevice returns false.
 * EventBus feeds the enable flow: a type-8 NextCmdEvent passes the next command set to
 * DoorCardDetailsVm, and a successful CardActivationEvent shows the enabled state. Leaving through
 * the back key or the left header button calls the view model's onBack, and onDestroy dismisses
 * any dialog the view model still holds.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityDoorCardDetailsBinding;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.event.CardActivationEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.vm.DoorCardDetailsVm;
import com.caldatro.alnovan.ui.main.WebViewActivity;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.LogWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorCardDetailsActivity extends BaseActivity<ActivityDoorCardDetailsBinding, DoorCardDetailsVm> {

    /**
     * 接收下一步指令集
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("dev", "获取下一步指令集");
        // Type 8 is the command-set reply for this screen. Other types are left to the screens
        // that listen for them.
        if (event.type == 8) {
            /// 获取命令集成功
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getAccessCardOperationCmdNext(nextCommandJson);
        }
    }

    /**
     * 卡片是否激活成功或者升级成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent event) {
        LogWrapper.logDebug("dev", "获取卡片是否启用成功：" + event.isSucceed);
        // A failed activation is only logged here.
        if (event.isSucceed) {
            mVm.showEnabledSuccessfully();
        }
    }

    @Override
    public void initData() {
        bindWatchService();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClickView(View view) {
        if (!isOnClickValid())
            return;
        int id = view.getId();
        // Checked before every branch, so when showNotConnectDevice returns true no button action
        // runs at all.
        if (!showNotConnectDevice()) {
            if (id == ViewIds.btn_complete) {

            }else if (id == ViewIds.rlyt_enable_card) {
                mVm.enableCard();
            } else if (id == ViewIds.rlyt_common_problem) {
                WebViewActivity.goNfcDoorCardHelp(this, getStr(StringRes.common_problem));
            } else if (id == ViewIds.btn_add){
                // Opens the card-creation entry screen, which starts the copy or blank card flow.
                AlnovanKeyActivity.startBy(this);
            } else if (id == ViewIds.btn_delete){
                mVm.deleteCard();
            } else if (id == ViewIds.llyt_custom_card){
                mVm.goModifyRemark();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, but only when
        // showNotConnectDevice returns false. A disconnected device therefore leaves the
        // previously loaded data in place.
        if (!showNotConnectDevice()) {
            mVm.loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model owns this dialog. Dismissing it and clearing the reference keeps a
        // showing dialog from outliving the destroyed activity's window.
        if (null != mVm.dialog) {
            mVm.dialog.dismiss();
            mVm.dialog = null;
        }
    }

    @Override
    public void onClickLeft() {
        super.onClickLeft();
        // The view model's onBack runs after the base handling of the header's left button, the
        // same order as in onBackPressed.
        mVm.onBack();
    }

    @Override
    public void onChange(int connectStatus, String deviceId) {
        super.onChange(connectStatus, deviceId);
        // The new connection status is passed to showDeviceState, so the screen reflects connects
        // and disconnects while it is open.
        showDeviceState(connectStatus);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mVm.onBack();
    }

    @Override
    public ActivityDoorCardDetailsBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_door_card_details, null, false);
        return mBinding;
    }

    @Override
    public DoorCardDetailsVm getViewModel() {
        return new DoorCardDetailsVm(this);
    }

    /**
     * 启动
     *
     * @param activity
     * @param card
     */
    public static void startBy(BaseFunActivity activity, DoorCard.Card card, DoorCard.Card enabledCard, int type, int style) {
        Intent intent = new Intent(activity, DoorCardDetailsActivity.class);
        intent.putExtra("card", card);
        intent.putExtra("enabledCard", enabledCard);
        intent.putExtra("type", type);
        intent.putExtra("style", style);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    public static final int TYPE_DISABLE = 0;
    public static final int TYPE_ENABLE = 1;
}
