/*
 * Steps the user through device settings one fragment at a time: weather, call, message,
 * notification and data. mCurrentIndex is the cursor into mDeviceSettingFragments. The title-bar
 * back button, the back key, the skip button and the view model's settingResult move the cursor
 * and then call showFragment. showFragment clamps the cursor at zero, swaps in the fragment and
 * sets the title bar and skip button for its type. Past the last step it looks up the bound device
 * by MAC. If found, it opens DeviceStableActivity and finishes; if not, it stays on the last step.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resources3.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceActivitySettingBinding
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.module_device.search.fragment.DeviceLangSettingFragment
import com.caldatro.module_device.search.fragment.DeviceMsgSettingFragment
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSettingViewModel
import com.caldatro.module_device.setting.activity.DeviceStableActivity
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 设置 天气，来电，短信，消息提醒
 */
@Route(path = "/device/DeviceBindSettingActivity")
class DeviceSettingActivity : BaseActivity(LayoutIds.device_activity_setting) {

    companion object {
        @JvmStatic
        fun start(context: Context, device : DeviceModelDetail) {
            val intent = Intent(context, DeviceSettingActivity::class.java)
            // initData reads the device back under this same "device" key.
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }

    private val mBinder by viewBinding(DeviceActivitySettingBinding::bind)
    private val mViewModel by viewModels<DeviceSettingViewModel>()

    // 当前的设置位置
    private var mCurrentIndex = 0

    // 选择设置的Fragment
    private val mDeviceSettingFragments = ArrayList<Class<out Fragment>>()
    // 当前设置的设备
    private var mDevice: DeviceModelDetail? = null

    override fun init() {
        initView()
        initData()
        initListener()
        initObserver()
    }

    private fun initData() {
        // Sets the shared WatchDataHelper flag before any setting fragment is created.
        WatchDataHelper.hasInitSuccess = true
        mDevice = intent.getParcelableExtra("device")
        // The view model gets a device only when the extra is present. Without one, mDevice stays
        // null and the final MAC lookup uses an empty string.
        mDevice?.let { mViewModel.setDevice(it) }
        // The order of these adds is the order of the steps.
        mDeviceSettingFragments.add(DeviceWeatherSettingFragment::class.java)
        mDeviceSettingFragments.add(DeviceCallSettingFragment::class.java)
        mDeviceSettingFragments.add(DeviceMsgSettingFragment::class.java)
        mDeviceSettingFragments.add(DeviceNotificationSettingFragment::class.java)
        mDeviceSettingFragments.add(DeviceDataSettingFragment::class.java)
        showFragment()
    }

    private fun initListener() {
        // 左侧按钮点击
        mBinder.titleBar.setOnLeftClickListener {
            // Going back from the data step is blocked.
            if (isNotAllowGoBack()) {
                return@setOnLeftClickListener
            }

            // At the first step this drops the index to -1. showFragment then clamps it to 0 and
            // keeps the current fragment.
            mCurrentIndex--
            showFragment()
        }

        // 跳过按钮
        mBinder.tvSettingJump.setOnClickListener {
            // Skipping past the last step goes to the completion path in showFragment.
            mCurrentIndex++
            showFragment()
        }
    }

    private fun initObserver() {
        mViewModel.settingResult.observe(this) {
            // An unsupported step is removed and the cursor moves back one, so a completion then
            // lands on the same index, which now holds the next step. Example: message at 2 is
            // unsupported and completed. The list becomes four entries, the index goes 2→1→2, and
            // notification is shown.
            if (it.isSupportSetting.not()) {
                mDeviceSettingFragments.removeAt(mCurrentIndex)
                mCurrentIndex--
            }

            if (it.isCompleted) {
                mCurrentIndex++
                showFragment()
            }
        }
    }

    private fun initView() {
        mBinder.titleBar.setBackgroundColor(ContextCompat.getColor(this, ColorResources.white))
        mBinder.titleBar.setLeftIconGone()
    }

    // 禁止返回不能修改的页面
    private fun isNotAllowGoBack() : Boolean {
        // True only when the current step is the data fragment. A new instance is built just to
        // test its type, and the index check keeps -1 from being used as an index.
        return mCurrentIndex >= 0 && mDeviceSettingFragments[mCurrentIndex].newInstance() is DeviceDataSettingFragment
    }

    /**
     * 显示Fragment
     */
    private fun showFragment() {
        // Returns without replacing, so the fragment already on screen stays.
        if (mCurrentIndex < 0) {
            mCurrentIndex = 0
            return
        }

        // 到了结尾就代表全部设置完成
        if (mCurrentIndex >= mDeviceSettingFragments.size) {
            // The database is queried on the calling thread.
            val boundDeviceByMac = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByMac(mDevice?.bluetoothDevice?.address.orEmpty())
            if (boundDeviceByMac.isEmpty()) {
                // With no bound record, the cursor goes back to the last step, which stays on
                // screen.
                mCurrentIndex = mDeviceSettingFragments.size - 1
                return
            }

            DeviceStableActivity.start(this@DeviceSettingActivity, boundDeviceByMac[0])
            finish()
            return
        }

        val fragment =  mDeviceSettingFragments[mCurrentIndex].newInstance()

        // Weather and notification hide the back icon. Data hides the whole title bar.
        // Notification, data and language hide skip. Call and message show both back and skip. The
        // weather branch leaves skip visibility unchanged.
        if (fragment is DeviceWeatherSettingFragment) {
            mBinder.titleBar.visibility = View.VISIBLE
            mBinder.titleBar.setLeftIconGone()
        } else if (fragment is DeviceNotificationSettingFragment) {
            mBinder.titleBar.visibility = View.VISIBLE
            mBinder.titleBar.setLeftIconGone()
            mBinder.titleBar.leftTitle.setText(StringResources.device_setting_notify_open_title)
            mBinder.tvSettingJump.visibility = View.GONE
        } else if (fragment is DeviceDataSettingFragment) {
            mBinder.titleBar.visibility = View.GONE
            // Clears the title so text set by the notification step does not carry over.
            mBinder.titleBar.leftTitle.text = ""
            mBinder.tvSettingJump.visibility = View.GONE
        } else if (fragment is DeviceLangSettingFragment) {
            mBinder.titleBar.visibility = View.VISIBLE
            mBinder.titleBar.leftTitle.text = ""
            mBinder.tvSettingJump.visibility = View.GONE
        } else {
            mBinder.titleBar.visibility = View.VISIBLE
            mBinder.titleBar.setLeftIconVisible()
            mBinder.titleBar.leftTitle.text = ""
            mBinder.tvSettingJump.visibility = View.VISIBLE
        }

        // commitNow applies the swap before returning, so the new fragment is attached at once.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fl_device_bind_setting, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Acts on every non-UP back event and always consumes it. At the first step the cursor is
        // clamped back to 0, so the back key never closes this activity.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            // 返回上一级功能
            if (isNotAllowGoBack()) {
                return true
            }

            mCurrentIndex--
            showFragment()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
