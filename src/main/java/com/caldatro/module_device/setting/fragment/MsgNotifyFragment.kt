/*
 * Shows the per-app notification forwarding list when notification-listener access is granted, and
 * a prompt to grant it when it is not. The view model supplies the app list and the master switch
 * state through LiveData. The list is copied into appList, which the adapter displays and the
 * click handlers change in place by position. The master checkbox works as select-all and tracks
 * whether any app is on. Saving passes appList to the view model and closes the activity, and
 * destroying the fragment posts an event and asks the notify provider to refresh its
 * configuration.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.model.SleepRecord
import app.log.PermissionUtils2
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldatro.alnovan.bean.AppInfo
import com.caldatro.alnovan.ui.device.vm.NotificationSettingVm
import com.caldatro.lib_service.IMsgNotifyProvider
import com.caldatro.module_device.databinding.DeviceMsgNotifyBinding
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.util.MusicControl
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.openNotificationListenerSettings
import constants.NotificationConstant
import delegate.view.binding.fragmentViewBinding
import org.greenrobot.eventbus.EventBus

class MsgNotifyFragment : BaseFragment(LayoutIds.device_msg_notify) {
    private val mBinder by fragmentViewBinding(this, { fragment: Fragment -> DeviceMsgNotifyBinding.bind(fragment.requireView()) }, emptyVbCallback())
    private val viewModel by viewModels<NotificationSettingVm>()
    /**
     * Shared working copy of the view model's list; its order must match the adapter rows, because
     * child clicks index into it by position.
     */
    private val appList = mutableListOf<AppInfo>()
    private val mAppListAdapter by lazy { NotifyAppListAdapter() }

    override fun initView() {
        NotificationConstant.registerSmsPackage(requireContext())
        initData()
        initListener()
        initObserver()
        // isFirst makes the first layout load the installed apps; the later calls from onResume
        // only re-check the permission.
        updateViewState(true)
    }

    private fun initListener() {
        mBinder.noPermissionBinding.btnOpen.setOnClickListener {
            onPermissionButtonClick(it)
        }

        mAppListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onAppItemChildClick(adapter, view, position)
        }
        mBinder.cbMsgNotify.setOnClickListener {
            onSelectAllClick(it)
        }
        mBinder.tvDesc.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun initObserver() {
        viewModel.masterSwitchStateLiveData.observe(viewLifecycleOwner) {
            onMasterSwitchChanged(it)
        }

        viewModel.appListLiveData.observe(viewLifecycleOwner) {
            onAppListChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        updateViewState()
        // The permission is re-checked on every resume, so the media controller is also set up
        // after the user returns from settings with access granted.
        if (PermissionUtils2.isNotificationListenerEnabled(requireContext())) {
            MusicControl.instance.initMediaController()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this event, a null result from ARouter skips the provider refresh without error.
        EventBus.getDefault().post(SleepRecord())

        // 直接调用 Provider 更新通知配置
        ARouter.getInstance().navigation(IMsgNotifyProvider::class.java)?.refreshNotifyConfig()
    }

    //请求通知权限
    private fun requestNotifyPermission() {
        // 请求通知权限设置
        (activity as BaseActivity).openNotificationListenerSettings()
        // The list is hidden and reloaded while the user is in system settings, so it is current
        // when onResume shows it again.
        mBinder.layoutContainer.visibility = View.GONE
        viewModel.getInstalledAppList()        //跳转到去设置界面获取最新
    }

    /**
     * 初始化数据
     */
    private fun initData() {
    }

    /**
     * 更新视图状态
     */
    private fun updateViewState(isFirst: Boolean = false) {
        mBinder.rvMsgList.adapter = mAppListAdapter
        if (PermissionUtils2.isNotificationListenerEnabled(requireContext())) {
            // 通知监听已启用，显示主界面
            mBinder.layoutContainer.visibility = View.VISIBLE
            mBinder.noPermissionBinding.root.visibility = View.GONE
            if (isFirst) {
                viewModel.getInstalledAppList()
            }
        } else {
            // 通知监听未启用，显示无权限界面
            mBinder.noPermissionBinding.tvTitle.text = getString(StringResources.device_open_notify_permission)
            mBinder.noPermissionBinding.tvDesc.text = getString(StringResources.device_msg_notify_tip)
            mBinder.noPermissionBinding.ivIcon.setImageResource(DrawableIds.device_svg_notify)
            mBinder.layoutContainer.visibility = View.GONE
            mBinder.noPermissionBinding.root.visibility = View.VISIBLE
        }
    }

    /**
     * 处理权限按钮点击事件
     */
    private fun onPermissionButtonClick(view: View) {
        requestNotifyPermission()
    }

    /**
     * 处理应用项子控件点击事件
     */
    private fun onAppItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view is CheckBox) {
            val isChecked = view.isChecked
            // getOrNull ignores a position outside appList, and the entry is changed in place, so
            // the row's own checkbox already shows the new state.
            appList.getOrNull(position)?.switchOn = isChecked
            // The master checkbox mirrors whether any app is on; switching off the last enabled
            // app unchecks it.
            mBinder.cbMsgNotify.isChecked = appList.any { it.switchOn }
        }
    }

    /**
     * 处理全选按钮点击事件
     */
    private fun onSelectAllClick(view: View) {
        val isChecked = mBinder.cbMsgNotify.isChecked
        // 设置所有项的开关状态
        for (appInfo in appList) {
            // Checking turns on only the apps whose package passes isPackageIgnored and leaves the
            // rest as they are, while unchecking turns every app off. For example, with three apps
            // of which one passes, checking switches on just that one.
            if (isChecked) {
                if (NotificationConstant.isPackageIgnored(appInfo.packageName)) {
                    appInfo.switchOn = true
                }
            } else {
                appInfo.switchOn = false
            }
        }
        // 刷新列表
        mAppListAdapter.setList(appList)
    }

    /**
     * 处理保存按钮点击事件
     */
    private fun onSaveClick(view: View) {
        // This is the only place the fragment calls saveNotificationState; toggles made before
        // leaving another way are not passed to it here.
        viewModel.saveNotificationState(appList)
        requireActivity().finish()
    }

    /**
     * 处理主开关状态变化
     */
    private fun onMasterSwitchChanged(isEnable: Boolean) {
        mBinder.cbMsgNotify.isChecked = isEnable
    }

    /**
     * 处理应用列表变化
     */
    private fun onAppListChanged(list: List<AppInfo>) {
        // The contents are replaced but the reference is kept, so the adapter and the click
        // handlers keep sharing the same list.
        appList.clear()
        appList.addAll(list)
        mAppListAdapter.setList(appList)
    }
}
