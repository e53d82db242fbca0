/*
 * Asks for phone, contact and call-log permissions when the apply button is tapped, then records
 * in the stored watch data whether in-call reminders can be enabled. The watch shape from the
 * shared setting view model picks the square or round call icon. Both request outcomes, granted or
 * denied, set a completed SettingResult on the activity-scoped view model, so the host moves on
 * whatever the user chooses.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import app.binding.viewBindingFragment
import com.hjq.permissions.XXPermissions as PermissionRequester
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.view.util.WatchInfoSaver
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.OnPermissionCallback
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBinding
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.brarivia.lib_base.ui.BaseFragment

class DeviceCallSettingFragment : BaseFragment(LayoutIds.device_fragment_call_setting) {
    private val binding: DeviceFragmentCallSettingBinding by viewBindingFragment(bindBlock = DeviceFragmentCallSettingBinding::bind)

    /**
     * Shared with the host activity, which reads settingResult to learn when this step is done.
     */
    private val viewModel: DeviceSettingViewModel by activityViewModels()

    override fun initView() {
        // 根据手表形状选择图标
        updateCallIcon()
        initListener()
    }

    fun initListener() {
        binding.applyCallButton.setOnClickListener {
            requestPermissions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loading indicator when the fragment is destroyed so it does not outlive this
        // screen.
        hideLoading()
    }

    private fun updateCallIcon() {
        if (viewModel.isSquareShape) {
            binding.callSettingImage.setImageResource(DrawableIds.device_svg_setting_call)
        } else {
            binding.callSettingImage.setImageResource(DrawableIds.device_svg_setting_call_round)
        }
    }

    /**
     * 请求权限
     */
    private fun requestPermissions() {
        val telCacheArr = arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG"
        )
        val telArr = arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.CALL_PHONE",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG"
        )
        PermissionRequester.with(this)
            .permission(telCacheArr)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    LogUtil.logWithDefaultTag("request ,permissions:$permissions, all:$all")
                    if (all) {
                        PermissionHelper.isPermissionEnabled(Utils.getApp())
                    }
                    // Rechecked against the full list instead of trusting the all flag: enable is
                    // true only when every one of the five permissions is currently held, so a
                    // partial grant stores reminders as off.
                    val enable =
                        PermissionRequester.isGranted(Utils.getApp(), telArr)
                    saveCallReminder(enable)
                    viewModel.settingResult.value =
                        SettingResult(isCompleted = true)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    LogUtil.logWithDefaultTag("request ,onDenied:$permissions, never:$never")
                    // A denial, including a permanent one flagged by never, still completes the
                    // step; nothing is saved here, so the previously stored reminder flag stays as
                    // it was.
                    viewModel.settingResult.value =
                        SettingResult(isCompleted = true)
                }
            })
    }
    private fun saveCallReminder(enable: Boolean){
        // Reads the current watch record, changes only inCallReminderEnable and writes the record
        // back through WatchInfoSaver, leaving its other fields as they were read.
        val watchData = WatchDataHelper.getWatchData()
        watchData.inCallReminderEnable = enable
        WatchInfoSaver.save(watchData)
    }
}
