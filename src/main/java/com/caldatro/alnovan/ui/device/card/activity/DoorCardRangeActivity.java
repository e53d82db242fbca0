/*
 * Information screen about the door card range. initData sets the title and status bar, then
 * builds the tip text from five string pieces with SpanUtils and tints the second and fourth
 * pieces. Only the back icon acts on a tap, and the screen has no view model.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityDoorCardRangeBinding;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import com.blankj.utilcode.util.SpanUtils;
import app.core.main.viewmodel.ActivityViewModel;

public class DoorCardRangeActivity extends BaseActivity<ActivityDoorCardRangeBinding, ActivityViewModel> {

    @Override
    public void initData() {
        setTitle(getStr(StringRes.door_card_range));
        setStatusBarColor(ColorRes.color_f6f6f6, true);
        marginStatus(true);
        ((ActivityDoorCardRangeBinding) mBinding)
                .tvTipContent.setText(
                new SpanUtils().append(getStr(StringRes.tip_content1))
                        .append(getStr(StringRes.tip_content2))
                        .setForegroundColor(getResources().getColor(ColorRes.color_FF885E)).append(getStr(StringRes.tip_content3))
                        .append(getStr(StringRes.tip_content4)).setForegroundColor(getResources().getColor(ColorRes.color_FF885E))
                        .append(getStr(StringRes.tip_content5))
                        .create()
        );
    }

    @Override
    public void onClickView(View view) {
        // Unlike the other screens, there is no isOnClickValid check before these branches.
        if (view.getId() == ViewIds.llyt_normal){

        }else if (view.getId() == ViewIds.llyt_shaped){

        } else if (view.getId() == ViewIds.iv_back) {
            finish();
        }
    }

    @Override
    public ActivityDoorCardRangeBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_door_card_range, null, false);
        return mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        // Returns null because this screen uses no view model.
        return null;
    }

    /**
     * 启动
     * @param activity
     */
    public static void startBy(BaseFunActivity activity){
        activity.startActivity(new Intent(activity, DoorCardRangeActivity.class));
    }
}
