/*
 * Lets the user pick which installed apps may forward notifications to the device, then saves that
 * choice. The list loads from NotificationSettingVm only when the notification listener permission
 * is granted, or after the guide button opens the system settings. appList is the shared working
 * copy: the observer fills it, and the item checkboxes and the master switch edit it. Finishing
 * saves appList and posts a success result to the activity-scoped DeviceSettingViewModel.
 */
package com.caldatro.module_device.search.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.resources3.LayoutIds
import app.log.PermissionUtils2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.bean.AppInfo
import com.caldatro.alnovan.ui.device.vm.NotificationSettingVm
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.util.MusicControl
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.openNotificationListenerSettings
import constants.NotificationConstant

class DeviceNotificationSettingFragment() : BaseFragment(LayoutIds.device_fragment_app_notification_setting) {

    private val mBinder: DeviceFragmentAppNotificationSettingBinding by viewBinding(DeviceFragmentAppNotificationSettingBinding::bind)
    private val deviceSettingViewModel by activityViewModels<DeviceSettingViewModel>()
    private val notificationViewModel by viewModels<NotificationSettingVm>()
    private val appList = mutableListOf<AppInfo>()
    private val mAppListAdapter by lazy { NotifyAppListAdapter() }
    private var masterSwitchInitialized = false

    /**
     * Order matters here, because the adapter has to be attached before any list data arrives
     * through the observers.
     */
    override fun initView() {
        setupAppList()
        initData()
        initListener()
        initObserver()
    }

    private fun setupAppList() {
        mBinder.appListView.run {
            adapter = mAppListAdapter
        }
        // Without listener access, the app list layout is not shown and no app list is requested.
        if (PermissionUtils2.isNotificationListenerEnabled(requireContext())) {
            showAppListLayout()
            notificationViewModel.getInstalledAppList()
        }
    }

    fun initData() {
    }

    fun initListener() {
        mBinder.guideKnownButton.setOnClickListener {
            refreshAppList()
        }

        // A row checkbox updates only that app. The master switch then shows whether any app is
        // on, so an empty list leaves it unchecked.
        mAppListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view is CheckBox) {
                val isChecked = view.isChecked
                // getOrNull skips positions outside appList instead of throwing an exception.
                appList.getOrNull(position)?.switchOn = isChecked
                mBinder.notifyStateCheckBox.isChecked =
                    appList.any { appInfo -> appInfo.switchOn }
            }
        }

        mBinder.notifyStateCheckBox.setOnClickListener {
            val checked = mBinder.notifyStateCheckBox.isChecked
            appList.forEach {
                if (checked) {
                    // Checking the master switch turns on only apps for which
                    // NotificationConstant.isPackageIgnored returns true. Unchecking turns off every app.
                    if (NotificationConstant.isPackageIgnored(it.packageName)) {
                        it.switchOn = true
                    }
                } else {
                    it.switchOn = false
                }
            }
            // The whole list is pushed back to the adapter so that every row checkbox matches the
            // new switchOn values.
            mAppListAdapter.setList(appList)
        }

        // 完成按钮：保存配置并发出设置结果
        mBinder.settingFinishText.setOnClickListener {
            notificationViewModel.saveNotificationState(appList)
            // The result is posted on the activity-scoped view model so that it reaches observers
            // outside this fragment.
            deviceSettingViewModel.settingResult.value = SettingResult(true)
        }
    }

    private fun refreshAppList() {
        (activity as BaseActivity).openNotificationListenerSettings()
        showAppListLayout()
        notificationViewModel.getInstalledAppList()
    }

    fun initObserver() {
        notificationViewModel.masterSwitchStateLiveData.observe(this) { isEnable ->
            mBinder.notifyStateCheckBox.isChecked = isEnable
        }
        // Each emission replaces appList in place, which keeps the adapter and the listeners
        // working on the same list.
        notificationViewModel.appListLiveData.observe(this) { list ->
            appList.clear()
            appList.addAll(list)
            mAppListAdapter.setList(appList)

            // 首次加载列表时默认打开总开关
            if (!masterSwitchInitialized) {
                masterSwitchInitialized = true
                mBinder.notifyStateCheckBox.run {
                    isChecked = true
                    // callOnClick runs the master switch listener with checked set to true, so
                    // only apps passing isPackageIgnored end up on. The masterSwitchInitialized
                    // flag limits this to the first list that arrives.
                    callOnClick()
                }
            }
        }
    }

    private fun showAppListLayout() {
        mBinder.notificationAppLayout.visibility = View.VISIBLE
        mBinder.notificationTipLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (PermissionUtils2.isNotificationListenerEnabled(requireContext())) {
            // This runs again when the user comes back from the system settings, so the media
            // controller starts once access exists.
            MusicControl.instance.initMediaController()
        }
    }
}
