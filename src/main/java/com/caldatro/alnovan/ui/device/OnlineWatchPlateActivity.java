/*
 * Shows one online watch face passed in the intent, with its image, name and size, and syncs it to
 * the watch while a download button follows ResultStatus events. initData shows the face, binds
 * the watch service and asks OnlineWatchPlateVm for the MTU size; a click starts the sync when the
 * link is idle or no control is bound. eventPost maps each status code to the button, title text
 * and back arrow, and stores it in mState. dispatchKeyEvent and onChange read mState: during state
 * 4 the back key is blocked and a disconnect closes the screen. onDestroy releases the view model
 * and unbinds the service.
 */
package com.caldatro.alnovan.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.bean.WatchPlateBean;
import com.caldatro.alnovan.databinding.ActivityOnlieWatchPlateBinding;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.ui.device.vm.OnlineWatchPlateVm;
import com.caldatro.alnovan.utils.CommonUtil;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.image.ImageLoader2;
import app.core.common.log.Logger;
import app.model.ResultStatus;
import app.log.ToastUtils2;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 在线表盘
 */

public class OnlineWatchPlateActivity
        extends BaseActivity<ActivityOnlieWatchPlateBinding, OnlineWatchPlateVm> {

    /**
     * Last status code from eventPost; 4 means a transfer is in progress.
     */
    private int mState;
    private WatchPlateBean.WatchPlateEntity mPlateEntity;

    private void showPlateInfo() {
        mPlateEntity = getIntent().getParcelableExtra("plate");
        if (mPlateEntity == null) return;
        int backgroundRes = CommonUtil.getWatchBackgroundRes();
        ImageLoader2.loadWithSize(mBinding.ivWatchPlate, mPlateEntity.getPlateImg2(), backgroundRes);
        mBinding.tvPlateName.setText(mPlateEntity.getPlateName());
        // Integer division rounds down, so 1536000 bytes shows 1500KB and anything under 1024
        // bytes shows 0KB.
        String size = String.format(Locale.getDefault(), "%dKB", mPlateEntity.getFileSize() / 1024);
        mBinding.tvPlateSize.setText(size);
    }

    public static void startBy(Activity activity, WatchPlateBean.WatchPlateEntity plateEntity) {
        Intent intent = new Intent(activity, OnlineWatchPlateActivity.class);
        intent.putExtra("plate", plateEntity);
        activity.startActivity(intent);
    }


    /**
     * 屏蔽事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                // While state is 4 the back key is consumed so the transfer is not left midway.
                if (mState == 4) return true;
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 多事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(ResultStatus status) {
        if (status == null) return;
        mState = status.code;
        mBinding.setPosition(mState);
        // Codes 1 to 3 put the button in state 2.
        if (mState > 0 && mState <= 3) {
            mBinding.downloadButton.setState(2);
        } else if (mState == 4) {
            hiddenHeaderLeft();
            mBinding.tvConnState.setText(getStr(StringRes.online_state_updating));
            // In state 4 status.extra carries the progress shown on the button.
            int progress = status.extra;
            mBinding.downloadButton.setProgress(progress);
            mBinding.downloadButton.setState(1);
        } else if (mState == 5) {//成功

            showHeaderLeft();
            mBinding.tvConnState.setText(getStr(StringRes.online_state_update_success));
            mBinding.downloadButton.setProgress(100);
            mBinding.downloadButton.setBackgroundColor(getResources().getColor(ColorRes.color_dee9ff));
            mBinding.downloadButton.setState(3);

        } else if (mState == 6) {//升级失败
            showHeaderLeft();
            mBinding.tvConnState.setText(getStr(StringRes.online_state_update_error));
            mBinding.downloadButton.setProgress(0);
            mBinding.downloadButton.setState(0);
        } else if (mState == 8) {//升级失败 无效
            showHeaderLeft();
            mBinding.tvConnState.setText(getStr(StringRes.online_state_update_error));
            mBinding.downloadButton.setProgress(0);
            mBinding.downloadButton.setState(0);
        } else if (mState == 7) {
            showHeaderLeft();
            mBinding.tvConnState.setText(getStr(StringRes.online_watch_plate_exist));
            mBinding.downloadButton.setBackgroundColor(getResources().getColor(ColorRes.color_dee9ff));
            mBinding.downloadButton.setState(3);
        } else {
            showHeaderLeft();
        }
        Logger.log("OnlineWatchPlateActivity", "updateEvent state:" + status.code + ", progress:" + status.extra);
    }

    @Override
    public void initData() {
        setTitle(StringRes.online_watch_plate_title);
        mBinding.downloadButton.setCurrentText(getStr(StringRes.online_sync_plate));
        mBinding.downloadButton.setShowBorder(false);
        mBinding.downloadButton.setState(0);
        mBinding.setVm(mVm);
        showPlateInfo();
        bindWatchService();
        mVm.getMtuSize();
    }

    @Override
    public void onChange(int state, String publicExtra) {
        super.onChange(state, publicExtra);
        // A disconnect during state 4 counts as a failed update: a toast is shown and the screen
        // closes.
        if (state == WatchConstant.WatchBleState.DISCONNECTED && mState == 4) {
            // 意外失败
            ToastUtils2.showText(getStr(StringRes.online_watch_update_error));
            finish();
        }
    }

    @Override
    public void onClickView(View view) {
        // With no control bound the sync still starts; otherwise the link must be at least
        // CONNECTED_IDLE, else the toast tells whether the watch is connected but busy or
        // disconnected.
        if (getIControl() == null || getIControl().getBleConnState() >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
            mVm.startSyncPlate(mPlateEntity);
        } else {
            ToastUtils2.showTextRes(getIControl().isWatchConnected() ? StringRes.reading_data : StringRes.ble_disconntect);
        }
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }

    /**
     * Registration is needed for eventPost to receive ResultStatus events.
     */
    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is released before the watch service is unbound.
        mVm.release();
        unbindWatchService();
    }

    @Override
    public ActivityOnlieWatchPlateBinding getmBinding() {
        return mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_onlie_watch_plate, null, false);
    }

    @Override
    public OnlineWatchPlateVm getViewModel() {
        // Each call builds a new view model tied to this activity.
        return new OnlineWatchPlateVm(this);
    }
}
