/*
 * Entry screen for creating a door card. It hides the standard header, colours the status bar and
 * routes taps: one option opens DoorCardActivity in copy-existing-card mode, another opens it in
 * blank-card mode, and the back icon finishes the screen. It has no view model of its own, so
 * getmBinding inflates the layout and getViewModel returns null.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityAlnovanKeyBinding;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.core.main.viewmodel.ActivityViewModel;

public class AlnovanKeyActivity extends BaseActivity<ActivityAlnovanKeyBinding, ActivityViewModel> {

    @Override
    public void initData() {
        showHeadLayout(false);
        setStatusBarColor(ColorRes.color_4781ff, true);
        marginStatus(true);
    }

    @Override
    public void onClickView(View view) {
        // Every branch, including back, is skipped when isOnClickValid returns false.
        if (!isOnClickValid())
            return;
        // The mode constant passed here is read back by DoorCardActivity from its "type" extra to
        // pick what its next button does.
        if (view.getId() == ViewIds.rlyr_copy) {
            /// 拷贝已有卡片
            DoorCardActivity.startBy(this, DoorCardActivity.COPY_CARD);
        } else if (view.getId() == ViewIds.rlyr_add) {
            /// 生成一张空门禁卡
            DoorCardActivity.startBy(this, DoorCardActivity.BLANK_CARD);
        } else if (view.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public ActivityAlnovanKeyBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_alnovan_key, null, false);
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
        activity.startActivity(new Intent(activity, AlnovanKeyActivity.class));
    }
}
