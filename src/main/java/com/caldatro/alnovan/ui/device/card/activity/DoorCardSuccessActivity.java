/*
 * Short success screen. It reads the card from the "doorCard" extra and, two seconds later, opens
 * CustomCardActivity for that card. Both the back key and the left header button simply finish it.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityDoorCardSuccessBinding;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

import rx.functions.Action1;

public class DoorCardSuccessActivity extends BaseActivity<ActivityDoorCardSuccessBinding, ActivityViewModel> {

    @Override
    public void initData() {
        setTitle(getStr(StringRes.copy_card));
        // Stored in a field so the delayed callback can pass it on. It is null if the extra was
        // not supplied.
        doorCard = (DoorCard.Card) getIntent().getSerializableExtra("doorCard");
        /// 2s后跳转下一页
        RxHelper.startDelayedAction(2000L, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Runs after the 2000 ms delay, and the Long argument is not used. The activity
                // reference is captured, so the next screen opens from this activity once the
                // delay passes.
                CustomCardActivity.startBy(DoorCardSuccessActivity.this, doorCard);
            }
        });
    }

    @Override
    public void onClickView(View view) {
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed, so back behaves the same as the
        // left header button.
        finish();
    }

    @Override
    public void onClickLeft() {
        finish();
    }

    @Override
    public ActivityDoorCardSuccessBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_door_card_success, null, false);
        return mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // Unlike the other information screens, this one gets a plain ActivityViewModel instance
        // instead of null.
        return new ActivityViewModel<>(this);
    }

    /**
     * 启动
     * @param activity
     * @param doorCard
     */
    public static void startBy(BaseFunActivity activity, DoorCard.Card doorCard){
        Intent intent = new Intent(activity, DoorCardSuccessActivity.class);
        intent.putExtra("doorCard", doorCard);
        activity.startActivity(intent);
    }

    private DoorCard.Card doorCard;
}
