/*
 * Shows a spinning image while a watch firmware update runs, and closes itself when OtaVm reports
 * the result. startBy puts the watch address and firmware data into the launching intent, and
 * initData reads them back and hands them to OtaVm.handleOtaUpdate. isUpdate swallows the back key
 * until updateSuccess or updateError clears it and finishes. The rotation is paused and resumed
 * with the activity lifecycle and ended on destroy.
 */
package com.caldatro.alnovan.ui.setting;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.WatchFirmwareBean;
import com.caldatro.alnovan.databinding.ActivityOtaBinding;
import com.caldatro.alnovan.ui.setting.vm.OtaVm;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.log.ToastUtils2;

/**
 * 手表的OTA升级界面
 */

public class OtaActivity extends BaseActivity<ActivityOtaBinding, OtaVm> {
    private static final String TAG = OtaActivity.class.getSimpleName();
    /**
     * Created in startAnimation. It is null before initData and after onDestroy, which is why the
     * lifecycle hooks check for null.
     */
    private ObjectAnimator mAnimator;
    /**
     * True from creation, so back is blocked for the whole run. Only updateError and updateSuccess
     * set it to false, just before they call finish.
     */
    private boolean isUpdate = true;

    private void startAnimation() {
        // One full turn of the image every 1500 ms at constant speed, restarting without end until
        // end() is called.
        mAnimator = ObjectAnimator.ofFloat(mBinding.image, "rotation", 0f, 360f);
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.start();

    }

    /**
     * The extra keys must match the ones initData reads, and initData reads the data back with
     * getSerializableExtra.
     */
    public static void startBy(BaseFunActivity activity, String macAddress, WatchFirmwareBean.Data data) {
        Intent intent = new Intent(activity, OtaActivity.class);
        intent.putExtra("watchAddress", macAddress);
        intent.putExtra("otaData", data);
        activity.startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs for each back key event, press and release alike. While updating it returns true,
        // so the event is consumed and the screen stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isUpdate) {
                ToastUtils2.show(StringRes.ota_update_exit_tip);
            }
            return isUpdate;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean isKeepScreenOn() {
        // Keeps the display awake while the update runs.
        return true;
    }

    @Override
    public OtaVm getViewModel() {
        // OtaVm's constructor calls mBinding.setVm, so the binding must be inflated before this is
        // called.
        return new OtaVm(this);
    }

    @Override
    public ActivityOtaBinding getmBinding() {
        // Assigns the field as well as returning it, because OtaVm reads mBinding directly.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_ota, null, false);
        return mBinding;
    }

    @Override
    public void initData() {
        showHeadLayout(false);
        startAnimation();

        // 开始手表OTA升级
        String macAddress = getIntent().getStringExtra("watchAddress");
        // Null if the activity was started without startBy's extras, and handleOtaUpdate calls
        // methods on data.
        WatchFirmwareBean.Data data = (WatchFirmwareBean.Data) getIntent().getSerializableExtra("otaData");
        mVm.handleOtaUpdate(macAddress, data);
    }


    @Override
    public void onClickView(View v) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // end() stops the repeating rotation. Nulling the field afterwards makes onPause and
        // onResume skip it.
        stopAnimation();
        mAnimator = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimator != null && !mAnimator.isPaused()) {
            mAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAnimator != null && mAnimator.isPaused()) {
            mAnimator.resume();
        }
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.end();
        }
    }

    public void updateError() {
        // Cleared before finish so the back key is no longer swallowed.
        isUpdate = false;
        ToastUtils2.show(StringRes.ota_update_failed);

        stopAnimation();
        finish();
    }

    public void updateSuccess() {
        isUpdate = false;
        ToastUtils2.show(StringRes.ota_update_successed);
        stopAnimation();
        finish();
    }
}
