/*
 * Lets the user choose one of three values (5, 10 or 15) for the watch screen setting and stores
 * it in WatchPrefs under "watch_screen_bright_dur". initData reads the stored value, defaulting to
 * 5, and setTimeFormat maps it to the binding's brightness index and writes it back. Tapping an
 * option row stores its value, returns RESULT_OK and closes the screen.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityScreenBrightBinding;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;

public class ScreenBrightActivity extends BaseActivity<ActivityScreenBrightBinding, ActivityViewModel> {

    /**
     * 时间格式
     *
     */
    private void setTimeFormat(int screenTimeOut) {
        // Maps 5 to index 0, 10 to 1 and 15 to 2; any other value, such as 20, selects index 0 but
        // is still written back unchanged below.
        switch (screenTimeOut) {
            case 5:
                mBinding.setBrightness(0);
                break;
            case 10:
                mBinding.setBrightness(1);
                break;
            case 15:
                mBinding.setBrightness(2);
                break;
            default:
                mBinding.setBrightness(0);
                break;
        }
        WatchPrefs.putInt("watch_screen_bright_dur", screenTimeOut);
    }

    public static void startBy(BaseFunActivity currentActivity, int requestCode) {
        Intent intent = new Intent(currentActivity, ScreenBrightActivity.class);
        // Started for result so the caller learns through RESULT_OK that a new value was saved.
        currentActivity.startActivityForResult(intent, requestCode);
    }
    @Override
    public void initData() {
        setTitle(StringRes.screen_dur);
        // With nothing stored yet, 5 is used, and it is also persisted by setTimeFormat.
        setTimeFormat(WatchPrefs.getInt("watch_screen_bright_dur", 5));
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == ViewIds.layout5) {
            setTimeFormat(5);
            setResult(RESULT_OK);
            finish();
        } else if (id == ViewIds.layout10) {
            setTimeFormat(10);
            setResult(RESULT_OK);
            finish();
        } else if (id == ViewIds.layout15) {
            setTimeFormat(15);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public ActivityScreenBrightBinding getmBinding() {
        // Assigns the field as well as returning it, so mBinding is ready for setTimeFormat in
        // initData.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_screen_bright, null, false);
        return mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // No view model is used; the screen talks only to WatchPrefs.
        return null;
    }
}
