/*
 * Shows progress while a traffic card is removed. The status bar gets a colour, the head layout is
 * hidden, and RemoveCardLoadingVm shows a loading view. Removal moves forward over EventBus:
 * next-command events of type 6 hand the next command set to the view model, and a failure is
 * passed on only while the shared CardRepository.nfcOperationCode is 6. Failure events that arrive
 * while that code holds any other value are logged and ignored.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityRemoveCardLoadingBinding;
import com.caldatro.alnovan.ui.device.card.bean.OperationNextCommandJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;
import com.caldatro.alnovan.ui.device.card.event.NextCmdEvent;
import com.caldatro.alnovan.ui.device.card.event.OperationFailedEvent;
import com.caldatro.alnovan.ui.device.card.vm.RemoveCardLoadingVm;

import app.log.LogWrapper;
import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoveCardLoadingActivity extends BaseActivity<ActivityRemoveCardLoadingBinding, RemoveCardLoadingVm> {
    public static void startBy(BaseFunActivity activity, TrafficCard.Card card){
        Intent intent = new Intent(activity, RemoveCardLoadingActivity.class);
        intent.putExtra("card",card);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        setStatusBarColor(ColorRes.color_4781ff, true);
        // With the header hidden, the layout's iv_back is the way out, and onClickView handles it.
        showHeadLayout(false);

        mVm.showLoading();
    }

    @Override
    public void onClickView(View v) {
        // Unlike the other screens here, the back icon is not gated by isOnClickValid and finishes
        // the activity directly.
        if (v.getId() == ViewIds.iv_back) finish();
    }

    @Override
    public RemoveCardLoadingVm getViewModel() {
        return new RemoveCardLoadingVm(this);
    }

    @Override
    public ActivityRemoveCardLoadingBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_remove_card_loading, null,false);
        return mBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(NextCmdEvent eventNfc) {
        LogWrapper.logDebug("wl", "获取下一步指令集");
        // Events of other types are logged and dropped.
        if (eventNfc.type == 6) {
            OperationNextCommandJson operationNextCommandJson = eventNfc.nextCommandJson;
            mVm.getOperationNextCommandJson(operationNextCommandJson);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(OperationFailedEvent event) {
        LogWrapper.logDebug("wl", "指令--操作失败");
        // The failure event's contents are not read; only the static operation code decides.
        if (CardRepository.nfcOperationCode == 6) {
            mVm.removeFailOrError();
        }
    }

    /**
     * Returning true asks the base class to register with EventBus, which both subscribers need
     * before they get any event.
     */
    @Override
    public boolean isRegistEventBus() {
        return true;
    }

}
