/*
 * Screen that opens either with a bound device or with none, and routes the user onward once they
 * act. init reads the device from the intent before listeners are attached, and that device
 * decides every later route. Tapping the setting text opens the device settings route with the
 * permission guide flag set to true, or the list screen when there is no device. Leaving through
 * the title bar or the back key opens device settings with the flag false. Every path then
 * finishes this screen.
 */
package com.caldatro.alnovan.ui.bg

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.alnovan.R
import com.caldatro.alnovan.databinding.ActivityBgSettingBinding
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.lib_base.ui.BaseActivity

class BgSettingActivity : BaseActivity(R.layout.activity_bg_setting) {

    private val mBinder: ActivityBgSettingBinding by viewBinding(ActivityBgSettingBinding::bind)

    /**
     * Stays null when the screen is started with startWithoutDevice or with no "device" extra.
     */
    private var mBoundedDevice: BoundedDeviceTable? = null

    companion object {

        @JvmStatic
        fun start(context: Context, boundDevice: BoundedDeviceTable) {
            val intent = Intent(context, BgSettingActivity::class.java)
            // The key "device" must match the key read in initData.
            intent.putExtra("device", boundDevice)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithoutDevice(context: Context) {
            val intent = Intent(context, BgSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        val boundedDevice = intent.getSerializableExtra("device")
        boundedDevice?.run {
            // Any non-null extra under "device" is cast here, so an object of another type would
            // throw ClassCastException.
            mBoundedDevice = boundedDevice as BoundedDeviceTable
        }
    }

    private fun initView() {
        mBinder.titleBar.run {
            setBackgroundColor(ContextCompat.getColor(this@BgSettingActivity, R.color.white))
        }
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener {
            // With no bound device nothing opens, so this only closes the screen.
            jumpDeviceSetting(false)
            finish()
        }

        mBinder.settingText.setOnClickListener {
            if (mBoundedDevice == null) {
                //没配对手环
                BgSettingListActivity.start(this)
            } else {
                //已配对手环
                jumpDeviceSetting()
            }
            finish()
        }
    }

    /**
     * Does nothing when mBoundedDevice is null.
     */
    private fun jumpDeviceSetting(isJumpPermissionGuide: Boolean = true) {
        mBoundedDevice?.apply {
            ARouter.getInstance().build("/device/DeviceSettingActivity")
                .withSerializable("BoundedDevice", mBoundedDevice)
                .withBoolean("jumpPermissionGuide",isJumpPermissionGuide)
                .navigation()
        }
    }

    /**
     * 拦截返回键
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Acts on the first non-UP back event and returns true, so default back handling is
            // skipped for that event.
            if (event.action != KeyEvent.ACTION_UP) {
                jumpDeviceSetting(false)
                finish()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

}
