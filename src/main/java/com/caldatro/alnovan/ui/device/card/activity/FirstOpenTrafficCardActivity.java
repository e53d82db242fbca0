/*
 * Landing screen for opening a traffic card for the first time. Tapping the open button shows an
 * NfcConfirmDialog with no cancel button, a left-aligned need-to-know message and bottom
 * placement, and confirming it opens AddTrafficCardActivity. The back icon finishes the screen,
 * and there is no view model.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityFirstOpenCardBinding;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.core.main.viewmodel.ActivityViewModel;

public class FirstOpenTrafficCardActivity extends BaseActivity<ActivityFirstOpenCardBinding, ActivityViewModel> {

    @Override
    public void initData() {
        // The title is set before showHeadLayout(false) hides the header that would display it.
        setTitle(getString(StringRes.traffic_card));
        showHeadLayout(false);
        setStatusBarColor(ColorRes.color_4781ff, true);
        marginStatus(true);
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid())
            return;
        if (view.getId() == ViewIds.btn_open) {
            // With setHideCancel(true), only the submit action remains, so AddTrafficCardActivity
            // is reached only through onSubmit. setMargin is chained after show, so it applies to
            // whatever show returns.
            NfcConfirmDialog.newInstance()
                    .setHideCancel(true)
                    .setTitleRes(StringRes.need_to_know)
                    .setMessageRes(StringRes.need_to_know_tip)
                    .setGravity(Gravity.LEFT)
                    .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                        @Override
                        public void onSubmit() {
                            // This screen is not finished, so it stays beneath
                            // AddTrafficCardActivity in the back stack.
                            AddTrafficCardActivity.startBy(FirstOpenTrafficCardActivity.this);
                        }
                    })
                    .setShowBottom(true)
                    .show(getSupportFragmentManager())
                    .setMargin(12);
        }else if (view.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public ActivityFirstOpenCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_first_open_card, null, false);
        return mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // Returns null because this screen uses no view model.
        return null;
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void startBy(BaseFunActivity activity) {
        activity.startActivity(new Intent(activity, FirstOpenTrafficCardActivity.class));
    }
}
