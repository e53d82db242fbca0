/*
 * Lists installed apps with a notification switch per app plus a master switch, and saves their
 * states when the user leaves. initData sets up the tip text and list, hides the content, asks
 * NotificationSettingVm for the app list and checks permissions. The view model's LiveData
 * delivers the master state and the list, the list arriving through onChanged. isSwitchMaster
 * keeps a row's own change of the master switch from flipping every row, and hasGetData gates
 * saving until the list has arrived.
 */
package com.caldatro.alnovan.ui.device;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.bean.AppInfo;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.databinding.ActivityNotificationSettingBinding;
import com.caldatro.alnovan.ui.device.vm.NotificationSettingVm;
import com.caldatro.alnovan.view.CommItemView;
import com.caldatro.alnovan.view.RecyclerViewDefaultDecoration;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.log.ColorUtil;
import app.log.NotifyServiceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：开关通知界面
 */

public class NotificationSettingActivity extends BaseVmActivity<ActivityNotificationSettingBinding, NotificationSettingVm>
        implements Observer<List<AppInfo>>, CommItemView.OnSwitchListener {
    @Override
    public int initLayout() {
        return LayoutIds.activity_notification_setting;
    }

    private BaseQuickAdapter<AppInfo, BaseViewHolder> mAdapter;
    private ArrayList<AppInfo> mAppInfoList;
    /**
     * Set only in onChanged; onBackPressed saves only when true.
     */
    private boolean hasGetData;
    /**
     * False only while a row sets the master switch, so onSwitched ignores that change.
     */
    private boolean isSwitchMaster = true;

    private void checkPermission() {
        // After a 100 ms delay, the notification service is ensured running only if notify
        // permission is granted, the BLE service is bound and listener access is enabled; any
        // exception is swallowed.
        RxHelper.startDelayedAction(100L, (t) -> {
            try {
                if (checkNotifyPermission() && watchBleComService != null) {
                    //有开关通知栏的权限
                    if (isNotificationListenersEnabled()) {
                        NotifyServiceUtils.ensureServiceRunning();
                    }
                }
            } catch (Exception ignored) {
            }
        });

        // Contacts permission is requested with no callback; the screen does not wait for the
        // answer.
        requestRunTimePermission(new String[]{Manifest.permission.READ_CONTACTS}, null);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDefaultDecoration());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAppInfoList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<AppInfo, BaseViewHolder>(LayoutIds.item_notification_setting, mAppInfoList) {
            @Override
            public void convert(BaseViewHolder helper, AppInfo item) {
                CommItemView itemAppView = helper.getView(ViewIds.item_app);
                itemAppView.setTitle(item.getAppName());
                itemAppView.setLeftIcon(item.getAppIcon());
                itemAppView.setSwitchOn(item.switchOn);
                itemAppView.setOnSwitchListener((view, checked) -> {
                    // The switch state is written into the backing list by adapter position, so it
                    // survives rebinding and is what gets saved.
                    mAppInfoList.get(helper.getAdapterPosition()).switchOn = checked;
                    // Turning one app on turns the master on; isSwitchMaster is cleared around the
                    // call so that, if setSwitchOn notifies onSwitched, it returns early instead
                    // of switching every app on. Turning an app off leaves the master as it is.
                    if (checked) {
                        isSwitchMaster = false;
                        mBinding.masterSwitch.setSwitchOn(true);
                        isSwitchMaster = true;
                    }
                });
            }
        };

        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initTips() {
        // 指定需要处理的点击和回调的子文本
        String permissionStr = getStr(StringRes.msg_notify_permission);
        String msgStr = getStr(StringRes.msg_notify_tips, permissionStr);
        // The clickable range is where permissionStr sits inside msgStr; for msgStr "Grant X now"
        // and permissionStr "X" it is 6 to 7.
        int startIndex = 0, endIndex = 0;
        if (msgStr.contains(permissionStr)) {
            startIndex = msgStr.indexOf(permissionStr);
            endIndex = startIndex + permissionStr.length();
        }
        // If permissionStr is missing or empty both indices stay equal and tvTips keeps its layout
        // text, with no link.
        if (startIndex == endIndex) return;
        SpannableString spannableString = new SpannableString(msgStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoNotificationAccessSetting();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtil.getColor(ColorRes.color_558BFF));
                ds.setUnderlineText(false);//关闭下划线
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would get no clicks.
        mBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvTips.setText(spannableString);
        // Long presses are consumed so they do not start text selection over the link.
        mBinding.tvTips.setOnLongClickListener(v -> true);
    }

    public static void startBy(Activity baseActivity, int rVal) {
        Intent intent = new Intent(baseActivity, NotificationSettingActivity.class);
        baseActivity.startActivityForResult(intent, rVal);
    }

    @Override
    public void onClickLeft() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // An unfinished load never passes its empty list to saveNotificationState.
        if (hasGetData) {
            mViewModel.saveNotificationState(mAppInfoList);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(StringRes.msg_notify);
        initTips();
        initRecyclerView();
        showLoadingDialog();
        // The content stays hidden until onChanged makes it visible with the loaded list.
        mBinding.rootLayout.setVisibility(View.GONE);
        mViewModel.getInstalledAppList();
        mBinding.masterSwitch.setOnSwitchListener(this);
        checkPermission();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getMasterSwitchStateLiveData().observe(this, switchOn -> {
            mBinding.masterSwitch.setSwitchOn(switchOn);
        });
        mViewModel.getAppListLiveData().observe(this, this);
    }

    @Override
    public void onChanged(List<AppInfo> list) {
        mAppInfoList.clear();
        mAppInfoList.addAll(list);
        mAdapter.notifyDataSetChanged();
        dismissLoadingDialog();
        mBinding.rootLayout.setVisibility(View.VISIBLE);
        hasGetData = true;
    }

    @Override
    public void onSwitched(View view, boolean isChecked) {
        // Skipped while a row is setting the master; otherwise the master state is copied to every
        // app and the list redrawn.
        if (!isSwitchMaster) return;
        for (AppInfo info : mAppInfoList) {
            info.switchOn = isChecked;
        }
        mAdapter.notifyDataSetChanged();
    }
}
