/*
 * Shows a stable-device page for one bound device. When the user taps to go to settings, it opens
 * the device settings screen with that device and a request to jump to the permission guide, then
 * closes itself.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import app.resources3.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

/**
 * desc: 稳定设备页面
 */
class DeviceStableActivity : BaseActivity(LayoutIds.device_activity_stable_setting) {
    private val mBinder by viewBinding(DeviceActivityStableSettingBinding::bind)

    /**
     * Set from the "device" extra, which start puts.
     */
    private var mBoundedDevice: BoundedDeviceTable? = null

    override fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // The as cast to a non-null type throws if the extra is missing, so this page must always
        // be opened with a device.
        mBoundedDevice = intent.getSerializableExtra("device") as BoundedDeviceTable
    }

    private fun initListener() {
        // The device is forwarded under the key BoundedDevice, not device. finish removes this
        // page, so going back from settings skips past it.
        mBinder.tvGoSetting.setOnClickListener {
            ARouter.getInstance()
                .build("/device/DeviceSettingActivity")
                .withSerializable("BoundedDevice", mBoundedDevice)
                .withBoolean("jumpPermissionGuide", true)
                .navigation()
            finish()
        }
    }

    private fun initView() {
        mBinder.titleBar.setBackgroundColor(
            ContextCompat.getColor(
                this@DeviceStableActivity, ColorResources.white
            )
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, boundDevice: BoundedDeviceTable) {
            Intent(context, DeviceStableActivity::class.java).apply {
                putExtra("device", boundDevice)
                context.startActivity(this)
            }
        }
    }
}
