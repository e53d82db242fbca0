/*
 * Loading screen for moving a traffic card onto the device, started with the card under the "card"
 * extra. initData hides the header and asks MoveInCardLoadingVm to show the loading state, after
 * which progress arrives through EventBus on the main thread. A NextCmdEvent of type 6 hands its
 * next command set to the view model. An OperationFailedEvent ends in moveFailOrError only while
 * CardRepository.nfcOperationCode is 6. The back icon finishes the screen.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityMoveInCardLoadingBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.MoveInCardLoadingVm;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.log.LogWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveInCardLoadingActivity extends BaseActivity<ActivityMoveInCardLoadingBinding, MoveInCardLoadingVm> {

    /**
     * 接收下一步指令集
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent event) {
        LogWrapper.logDebug("dev", "获取下一步指令集");
        // Type 6 marks replies for the move-in flow. For example, a type-5 event meant for
        // DoorCardBannerActivity is ignored here.
        if (event.type == 6) {
            /// 获取命令集成功
            OperationNextCommandJson nextCommandJson = event.nextCommandJson;
            mVm.getOperationNextCommandJson(nextCommandJson);
        }
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_4781ff, true);
        showHeadLayout(false);
        mVm.showLoading();
    }

    @Override
    public void onClickView(View view) {
        if (view.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public MoveInCardLoadingVm getViewModel() {
        return new MoveInCardLoadingVm(this);
    }

    @Override
    public ActivityMoveInCardLoadingBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_move_in_card_loading, null, false);
        return mBinding;
    }

    /**
     * 指令操作失败
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("dev", "指令--操作失败");
        // The handler checks the static CardRepository.nfcOperationCode rather than the event.
        // With any code other than 6, the failure is only logged and the loading state stays on
        // screen.
        if(CardRepository.nfcOperationCode == 6){
            mVm.moveFailOrError();
        }
    }

    @Override
    public boolean isRegistEventBus() {
        // Opts this screen into event delivery for both @Subscribe handlers.
        return true;
    }

    /**
     * 启动
     * @param activity
     */
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card){
        Intent intent = new Intent(activity, MoveInCardLoadingActivity.class);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }
}
