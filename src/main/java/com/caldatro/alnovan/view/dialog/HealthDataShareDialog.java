/*
 * Builds a share card of one day's health figures, with the user's avatar and nickname and a
 * four-column grid of share targets. The data arrives through the fragment arguments. convertView
 * first sets window placement and animation, then initData reads the user and the ShareInfo,
 * bindInfo fills up to four DataUnitView items according to info.type, and initShareGrid fills the
 * target list. Tapping a target goes to listener, while the cancel text only dismisses the dialog.
 */
package com.caldatro.alnovan.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import app.device.util.AppConfig;
import app.resources2.LayoutIds;
import app.core.main.StyleIds;
import app.image.ImageLoader2;
import app.util.FileUtils2;
import app.lib.base.ui.holder.DialogViewHolder;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.ShareBloodOxygen;
import com.caldatro.alnovan.bean.ShareHeartRate;
import com.caldatro.alnovan.bean.ShareInfo;
import com.caldatro.alnovan.bean.ShareModel;
import com.caldatro.alnovan.bean.ShareSleep;
import com.caldatro.alnovan.bean.ShareStep;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.DialogHealthDataShareBinding;
import com.caldatro.alnovan.databinding.ShareItemViewBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.utils.ShareHelper;
import com.caldatro.alnovan.view.DataUnitView;

/**
 * T is the payload type inside ShareInfo. bindInfo casts info.data to the bean that matches
 * info.type, so a payload of any other class throws ClassCastException.
 */
public class HealthDataShareDialog<T> extends BaseDialog<DialogHealthDataShareBinding> {

    /**
     * Directory path for screenshots, resolved once when the class loads.
     */
    public static final String screenshotTag = FileUtils2.getAppDirectoryPath("screenshot");



    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_health_data_share;
    }
    public interface OnItemClickListener {
        void onItemClicked(ShareModel shareModel);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        setupWindow();
        initData();
        initShareGrid();
        AppConfig.INSTANCE.getEnabled();

        mBinding.sharePlatform.cancelText.setOnClickListener(this::onCloseClick);

    }

    public final void setupWindow() {
        setShowBottom(true);
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimStyle(StyleIds.animate_dialog_bottom_in);
    }

    public final void initShareGrid() {
        // Four targets per row, in the order the list from ShareHelper gives them.
        mBinding.sharePlatform.shareRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        CommonAdapter<ShareModel, ShareItemViewBinding> commonAdapter = new CommonAdapter<ShareModel, ShareItemViewBinding>(
                getContext(),
                ShareHelper.getShareList(HyApplication.mApp),
                LayoutIds.share_item_view
        ) {
            @Override
            public void contentConvert(ShareItemViewBinding binding, ShareModel entity, int position) {
                // The icon is drawn above the name; the start, end and bottom drawables are left
                // empty.
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, entity.iconRes, 0, 0);
                binding.tvName.setText(entity.name);
            }

            @Override
            public void onItemClick(ShareItemViewBinding binding, ShareModel entity, int position) {
                super.onItemClick(binding, entity, position);
                // Without a listener, a tap does nothing beyond the adapter's default handling.
                if (listener == null) {
                    return;
                }
                listener.onItemClicked(entity);
            }
        };
        mBinding.sharePlatform.shareRecyclerView.setAdapter(commonAdapter);
    }

    public final void initData() {
        UserInfo userInfo = null;
        ShareInfo<T> shareInfo = null;
        // If the arguments or either key are missing, the value stays null. A null user leaves the
        // header untouched, and a null ShareInfo skips bindInfo, so the card keeps its layout
        // defaults.
        Bundle arguments = getArguments();
        if(arguments != null) {
            userInfo = (UserInfo) arguments.getSerializable("key_user_info");
            shareInfo = (ShareInfo<T>) arguments.getSerializable("key_info");
        }
        if (userInfo != null) {
            String avatarUrl;
            // An empty avatar becomes an empty URL, and one starting with "http" is used as it is.
            // Anything else is treated as a server-relative path: "avatar/1.png" becomes
            // HttpUrl.FILE_BASE_URL followed by "avatar/1.png".
            if (TextUtils.isEmpty(userInfo.getAvatar())) {
                avatarUrl = "";
            } else if (userInfo.getAvatar().startsWith("http")) {
                avatarUrl = userInfo.getAvatar();
            } else {
                avatarUrl = HttpUrl.FILE_BASE_URL + userInfo.getAvatar();
            }

            ImageLoader2.loadRounded(mBinding.photoImage, avatarUrl);
            mBinding.nicknameText.setText(userInfo.getNickName());
        }
        if (shareInfo == null) {
            return;
        }
        bindInfo(shareInfo);
    }

    /**
     * Type codes are 1 for steps, distance and calories; 2 for minimum, average and maximum heart
     * rate; 3 for four sleep durations; 4 for maximum and minimum blood oxygen; and 5 for steps,
     * exercise time and calories. Any other type only sets the background and date and hides item
     * 4.
     */
    public final void bindInfo(ShareInfo<T> info) {
        // 类型 3 为睡眠，需要第四项
        mBinding.dataItem4.setVisibility(info.type == 3 ? View.VISIBLE : View.GONE);
        // Zero means no background resource, which keeps the layout's own card background.
        if (info.bgRes != 0) {
            mBinding.dataCardLayout.setBackgroundResource(info.bgRes);
        }

        mBinding.dateText.setText(info.dateStr);

        switch (info.type) {
            case 1: {
                ShareStep shareStep = (ShareStep) info.data;
                mBinding.dataItem1.setTitle(shareStep.stepTitle)
                        .setData(String.valueOf(shareStep.step), shareStep.stepUnit);
                mBinding.dataItem2.setTitle(shareStep.distanceTitle)
                        .setData(String.valueOf(shareStep.distance), shareStep.distanceUnit);
                mBinding.dataItem3.setTitle(shareStep.kcalTitle)
                        .setData(String.valueOf(shareStep.kcal), shareStep.kcalUnit);
            }
            break;

            case 3: {
                ShareSleep shareSleep = (ShareSleep) info.data;
                setDurationData(mBinding.dataItem1, shareSleep.sleepTitle, shareSleep.sleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                setDurationData(mBinding.dataItem2, shareSleep.shallowTitle, shareSleep.shallowSleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                setDurationData(mBinding.dataItem3, shareSleep.deepTitle, shareSleep.deepSleepTime, shareSleep.unitHour, shareSleep.unitMinute);
                setDurationData(mBinding.dataItem4, shareSleep.soberTitle, shareSleep.soberTime, shareSleep.unitHour, shareSleep.unitMinute);

            }
            break;

            case 2: {
                ShareHeartRate shareHeartRate = (ShareHeartRate) info.data;
                // A heart rate of 0 shows as "--", but the unit is still shown next to it.
                mBinding.dataItem1.setTitle(shareHeartRate.minTitle)
                        .setData(shareHeartRate.minHeartRate == 0 ? "--" : String.valueOf(shareHeartRate.minHeartRate)
                                , shareHeartRate.unit);

                mBinding.dataItem2.setTitle(shareHeartRate.avgTitle)
                        .setData(shareHeartRate.avgHeartRate == 0 ? "--" : String.valueOf(shareHeartRate.avgHeartRate)
                                , shareHeartRate.unit);

                mBinding.dataItem3.setTitle(shareHeartRate.maxTitle)
                        .setData(shareHeartRate.maxHeartRate == 0 ? "--" : String.valueOf(shareHeartRate.maxHeartRate)
                                , shareHeartRate.unit);
            }
            break;

            case 4: {
                // Blood oxygen uses only two items, so item 3 is hidden; item 4 is already hidden
                // because the type is not 3.
                mBinding.dataItem3.setVisibility(View.GONE);
                ShareBloodOxygen shareBloodOxygen = (ShareBloodOxygen) info.data;
                // Unlike heart rate, a zero reading here shows "--" with an empty unit.
                if (shareBloodOxygen.maxValue == 0) {
                    mBinding.dataItem1.setTitle(shareBloodOxygen.maxTitle)
                            .setData("--", "");
                } else {
                    mBinding.dataItem1.setTitle(shareBloodOxygen.maxTitle)
                            .setData(String.valueOf(shareBloodOxygen.maxValue), shareBloodOxygen.unit);
                }

                if (shareBloodOxygen.minValue == 0) {
                    mBinding.dataItem2.setTitle(shareBloodOxygen.minTitle)
                            .setData("--", "");
                } else {
                    mBinding.dataItem2.setTitle(shareBloodOxygen.minTitle)
                            .setData(String.valueOf(shareBloodOxygen.minValue), shareBloodOxygen.unit);
                }
            }
            break;

            case 5: {
                ShareStep shareStep = (ShareStep) info.data;
                mBinding.dataItem1.setTitle(shareStep.stepTitle)
                        .setData(String.valueOf(shareStep.step), shareStep.stepUnit);
                mBinding.dataItem2.setTitle(shareStep.sportTitle)
                        .setData(String.valueOf(shareStep.sportTime), shareStep.sportUnit);
                mBinding.dataItem3.setTitle(shareStep.kcalTitle)
                        .setData(String.valueOf(shareStep.kcal), shareStep.kcalUnit);
            }
            break;
        }
    }

    /**
     * Splits a duration in minutes into hours and minutes and picks how many parts to show. For
     * non-negative input, two nonzero parts or two zero parts both give a two-part value with "--"
     * for any zero: 125 gives 2 hours 5 minutes, and 0 gives "--" hours "--" minutes. When exactly
     * one part is zero, only the other is shown: 120 gives 2 hours and 45 gives 45 minutes.
     */
    public final void setDurationData(DataUnitView item, String title, int duration, String unitHour, String unitMinute) {
        item.setTitle(title);
        int hour = duration / 60;
        int minute = duration % 60;
        if (hour * minute > 0 || (hour == 0 && minute == 0)) {
            item.setData(hour == 0 ? "--" : String.valueOf(hour), unitHour,
                    minute == 0 ? "--" : String.valueOf(minute), unitMinute);
        } else {
            if (hour > 0) {
                item.setData(String.valueOf(hour), unitHour);
            } else {
                item.setData(String.valueOf(minute), unitMinute);
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Read at click time, so it may be assigned even after the dialog is shown.
     */
    public OnItemClickListener listener;

}
