/*
 * Progress screen that drives a door card operation through EventBus. All three handlers run on
 * the main thread and forward to DoorCardBannerVm. A NextCmdEvent of type 5 passes its next
 * command set on, a CardActivationEvent with isSucceed reports success, and every
 * OperationFailedEvent reports failure. initData hides the header and starts the banner, and taps
 * are ignored.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityDoorCardBannerBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.event.CardActivationEvent;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.DoorCardBannerVm;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.log.LogWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorCardBannerActivity extends BaseActivity<ActivityDoorCardBannerBinding, DoorCardBannerVm> {

    /**
     * 接收下一个命令的返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("dev", "获取下一步指令集");
        // Only type 5 is handled on this screen. Other types, such as 8 in DoorCardDetailsActivity
        // or 6 in MoveInCardLoadingActivity, are dropped here even though the same event class
        // reaches each registered screen.
        if (event.type == 5) {
            /// 获取命令集成功
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getAccessCardOperationCmdNext(nextCommandJson);
        }
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_4781ff, true);
        showHeadLayout(false);
        mVm.showBanner();
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public ActivityDoorCardBannerBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_door_card_banner, null, false);
        return mBinding;
    }

    @Override
    public DoorCardBannerVm getViewModel() {
        return new DoorCardBannerVm(this);
    }

    /**
     * 卡片是否激活成功或者升级成功
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(CardActivationEvent event) {
        LogWrapper.logDebug("dev", "获取卡片是否启用成功：" + event.isSucceed);
        // A false result is only logged, and no failure path runs from this event.
        if (event.isSucceed) {
            mVm.operationSucceed();
        }
    }

    /**
     * 指令操作失败
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("dev", "指令--操作失败");
        // Unlike MoveInCardLoadingActivity, there is no operation-code check here, so any failure
        // event received while registered triggers operationFailed.
        mVm.operationFailed();
    }

    @Override
    public boolean isRegistEventBus() {
        // Opts this screen into event delivery for the three @Subscribe handlers above.
        return true;
    }

    /**
     * 启动
     * @param activity
     */
    public static void startBy(BaseFunActivity activity){
        activity.startActivity(new Intent(activity, DoorCardBannerActivity.class));
    }
}
