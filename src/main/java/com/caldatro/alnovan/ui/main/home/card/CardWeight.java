/*
 * Weight card that opens the weight statistics screen on tap. In setWeight it shows an
 * unread-message marker plus the current weight in kilograms or pounds. The weight comes from the
 * stored user info when present and from watch preferences otherwise, and the unit follows a
 * stored weight-unit key.
 */
package com.caldatro.alnovan.ui.main.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.databinding.CardWeightBinding;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.ui.main.home.StatisticsWeightActivity;
import app.common.MmkvStore;

import app.log.ByteUtils;
import app.log.ColorUtil;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

public class CardWeight extends BaseCard {

    public CardWeightBinding mBinding;

    public CardWeight(Context context) {
        super(context);
    }

    @Override
    public View getCardView() {
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds.card_weight, null, false);
        addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The context is cast to BaseFunActivity, so the card must be created with such an
        // activity, or a tap throws ClassCastException.
        StatisticsWeightActivity.startBy((BaseFunActivity) getContext());
    }

    public void setWeight() {
        showUnReadMsg();
        int weight;
        //用户数据库
        UserInfoManager userInfoManager = UserInfoManager.Companion.getInstance();
        UserInfo userInfo = userInfoManager.getUserInfo();
        if (userInfo != null) {
            userInfo.getInitWeight();
            userInfo.getTargetWeight();
        }

        //----体重
        if (userInfo == null) {
            weight = WatchPrefs.getWeight();
        } else {
            // The stored weight is a string parsed as a float and truncated toward zero, so "70.9"
            // shows 70. A non-numeric string throws NumberFormatException.
            weight = (int) Float.parseFloat(UserInfoManager.Companion.getInstance().getUserInfo().getWeight());
        }
        //----显示数据
        boolean isKg = "unit_kg".equals(MmkvStore.INSTANCE.getString("key_unit_weight"));
        int weightShow;
        if (isKg) {
            weightShow = weight;
        } else {
            weightShow = ByteUtils.kgToPounds(weight);
        }
        mBinding.tvWeight.setText(weightShow + "");
        mBinding.tvUnit.setText(ColorUtil.getString(isKg ? StringRes.kg : StringRes.pounds));
    }

    private void showUnReadMsg() {
        int cardUnKnowCount = WatchPrefs.getWeightUnreadMsgCount();
        LogWrapper.logDebug("WeightDetailVm", "cardUnKnowCount: " + cardUnKnowCount);
        // The marker shows only for a positive unread count. Zero or a negative count hides it
        // with GONE, so it takes no space.
        if (cardUnKnowCount > 0) {
            mBinding.ivWeightMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivWeightMsg.setVisibility(View.GONE);
        }
    }
}
