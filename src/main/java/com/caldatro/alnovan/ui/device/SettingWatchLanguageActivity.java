/*
 * Shows a spinning icon while a chosen watch language is sent to the last connected watch, and
 * reports the outcome to the caller. initData binds an UpdateLanguageViewModel that getViewModel
 * stores as a side effect, observes its update-state LiveData, and, when a WatchLanguage arrives
 * in the "lang" extra, calls changeSingleLanguage with the MAC stored under "last_connect_mac".
 * State values drive the animation, toasts and exit; on success the language is returned under
 * "language" with RESULT_OK. The action button asks the view model to retry, and a key event is
 * swallowed while the state is 4.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.WatchLanguage;
import com.caldatro.alnovan.databinding.ActivitySettingWatchLanguageBinding;
import com.caldatro.alnovan.ui.device.vm.UpdateLanguageViewModel;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.log.ToastUtils2;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;

public class SettingWatchLanguageActivity extends BaseActivity<ActivitySettingWatchLanguageBinding, ActivityViewModel> {

    /**
     * Set in getViewModel, which returns null; initData, the observer, dispatchKeyEvent and the
     * retry button all rely on it being set first.
     */
    private UpdateLanguageViewModel mLanguageViewModel;

    /**
     * The language being sent, returned to the caller on success; it stays null when the activity
     * is started without a WatchLanguage extra.
     */
    private WatchLanguage mUpdateLanguage;

    private void initObserver() {
        mLanguageViewModel.getUpdateStateLv().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Value 5 finishes with a result, 0 restarts the spin, 2 only shows a toast and
                // keeps spinning, 7 shows a toast and closes without setting a result, 6 shows a
                // toast and stops the spin but stays open; any other value changes nothing here.
                if (integer == 5) {
                    //成功退出
                    successExit();
                }else{
                    if (integer == 0) {
                        refreshAnimation();
                    }else if (integer == 2) {
                        //网络问题
                        ToastUtils2.show(StringRes.updating_language_net_error);
                    }else if (integer == 7) {
                        //更新失败
                        ToastUtils2.show(StringRes.online_state_update_error);
                        finish();
                    }else if (integer == 6) {
                        //更新失败
                        ToastUtils2.show(StringRes.online_state_update_error);
                        stopAnimation();
                    }
                }

            }
        });
    }
    private void refreshAnimation() {
        // Clears any running rotation first, so a repeated state 0 restarts the spin from 0
        // degrees instead of leaving an old animation attached.
        if (mBinding.ivIcon != null) {
            mBinding.ivIcon.clearAnimation();
        }
        // One full turn about the icon's centre every 3000 ms, linear and repeating until
        // stopAnimation clears it.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        mBinding.ivIcon.setAnimation(animation);
        mBinding.ivIcon.startAnimation(animation);
    }

    public static void startBy(BaseFunActivity context, String launchType) {
        Intent intent = new Intent(context, SettingWatchLanguageActivity.class);
        // Puts a String under "lang", but initData only uses a WatchLanguage extra, so this
        // entry point never starts an update.
        intent.putExtra("lang", launchType);
        context.startActivity(intent);
    }

    public static void startForResult(BaseFunActivity currentActivity, WatchLanguage updatingLanuage, int requestCode) {
        Intent intent = new Intent(currentActivity, SettingWatchLanguageActivity.class);
        // initData reads this back with getSerializableExtra and accepts it only if it is a
        // WatchLanguage.
        intent.putExtra("lang", updatingLanuage);
        currentActivity.startActivityForResult(intent, requestCode);
    }

    private void stopAnimation() {
        mBinding.ivIcon.clearAnimation();
    }

    private void successExit() {
        ToastUtils2.show(getStr(StringRes.update_succ));
        stopAnimation();
        Intent intent = new Intent();
        // The caller reads this under "language"; it is the same object that was received in the
        // "lang" extra.
        intent.putExtra("language", mUpdateLanguage);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == 4) {
            //判断 更新状态
            Integer updateState = mLanguageViewModel.getUpdateStateLv().getValue();
            // The null check avoids unboxing before the view model has posted any state.
            if (updateState != null && updateState == 4) {
                //重传状态，禁用返回键
                return true;
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Nullable
    @Override
    public ActivityViewModel getViewModel() {
        // Obtained through ViewModelProviders, so the same instance is kept across configuration
        // changes of this activity.
        mLanguageViewModel = ViewModelProviders.of(this).get(UpdateLanguageViewModel.class);
        return null;
    }

    @Override
    public void initData() {
        showHeadLayout(false);
        // Needed so LiveData values bound in the layout through setViewModel update the views.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mLanguageViewModel);

        initObserver();

        // The spin starts at once, before any state arrives, and keeps going until a 5 or 6 state
        // stops it.
        refreshAnimation();

        Object langExtra = getIntent().getSerializableExtra("lang");
        // The instanceof check turns the String that startBy puts under "lang" into null, so no
        // update is started for that launch.
        WatchLanguage updatingLanuage = langExtra instanceof WatchLanguage ? (WatchLanguage) langExtra : null;
        mUpdateLanguage = updatingLanuage;
        if (updatingLanuage != null) {
            // An empty string is passed when no MAC was ever stored.
            String lastMac = WatchPrefs.getString("last_connect_mac", "");
            mLanguageViewModel.changeSingleLanguage(lastMac, updatingLanuage);
        }
        mBinding.btnAction.setOnClickListener(v-> {
            mLanguageViewModel.retrySyncLanguageUpdate();
        });
    }

    @Override
    public ActivitySettingWatchLanguageBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_setting_watch_language, null, false);
        return mBinding;
    }

}
