/*
 * Second step of door card setup, whose next button depends on the "type" extra that startBy
 * writes. With COPY_CARD, which is also the default when the extra is missing, it opens
 * CopyCardCheckActivity. With any other value it asks DoorCardsVm to open a door card directly.
 * initData asks the view model whether to show a tip, and another link opens
 * DoorCardRangeActivity. The title is copy_card for both types.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityDoorCardBinding;
import com.caldatro.alnovan.ui.device.card.vm.DoorCardsVm;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class DoorCardActivity extends BaseActivity<ActivityDoorCardBinding, DoorCardsVm> {

    @Override
    public void initData() {
        setTitle(getStr(StringRes.copy_card));
        setStatusBarColor(ColorRes.color_f6f6f6, true);
        marginStatus(true);
        // Called once at start, after the title and status bar are set up.
        mVm.isShowTip();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClickView(View view) {
        if (!isOnClickValid())
            return;
        if (view.getId() == ViewIds.btn_next) {
            // A missing extra falls back to COPY_CARD and takes the copy path. For example,
            // BLANK_CARD (1) skips this branch and goes to openDoorCard.
            if (getIntent().getIntExtra("type", COPY_CARD) == COPY_CARD){
                CopyCardCheckActivity.startBy(this);
            }else {
                mVm.openDoorCard();
            }
        } else if (view.getId() == ViewIds.tv_door_card_range){
            DoorCardRangeActivity.startBy(this);
        }else if (view.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public ActivityDoorCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_door_card, null, false);
        return mBinding;
    }

    @Override
    public DoorCardsVm getViewModel() {
        // A new DoorCardsVm is created for this activity instance.
        return new DoorCardsVm(this);
    }

    /**
     * 启动
     * @param activity
     */
    public static void startBy(BaseFunActivity activity, int type){
        Intent intent = new Intent(activity, DoorCardActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * These values are written under the "type" extra by startBy and compared in onClickView. Any
     * value other than COPY_CARD behaves like BLANK_CARD.
     */
    public static final int COPY_CARD = 0;
    public static final int BLANK_CARD = 1;
}
