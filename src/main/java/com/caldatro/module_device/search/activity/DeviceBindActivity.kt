/*
 * Runs the watch binding screen. It shows an initial fragment and asks for Bluetooth permission.
 * Once BLE is ready, it starts binding from a parcelled device model or a MAC address taken from
 * the launch intent. When the view model posts the bound watch, the container switches to the bind
 * fragment. Back presses cancel the binding, except once the connection has reached the verified
 * state; then they are consumed.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.search.fragment.DeviceBindInitFragment
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import app.core.common.log.Logger
import app.resources3.LayoutIds
import app.resources3.ViewIds

@Route(path = "/device/DeviceBindActivity")
class DeviceBindActivity : BleStateActivity(LayoutIds.device_activity_bind) {

    /**
     * Created on first use and reused, so each bindWatchLv emission puts the same fragment
     * instance in the container.
     */
    private val mDeviceBindFragment by lazy { DeviceBindFragment() }
    private val mViewModel by viewModels<DeviceBindViewModel>()
    private var mBindDevice: DeviceModelDetail? = null

    override fun init() {
        super.init()
        initView()
        initData()
        initObserver()
    }

    private fun initData() {
        // The shared flag is cleared before permission is requested, so this binding starts with
        // it false.
        WatchDataHelper.hasInitSuccess = false
        // 申请蓝牙权限
        requestBluetoothPermission()
    }

    override fun onBleReady() {
        super.onBleReady()
        intent.getParcelableExtra<DeviceModelDetail>("device")?.let {
            mBindDevice = it
            Logger.log("ble_scanner bindDevice")
            // markBindStart runs only when the model carries a BluetoothDevice; bindDevice runs in
            // both cases.
            if (it.bluetoothDevice != null) {
                mViewModel.markBindStart()
            }
            mViewModel.bindDevice(it)
        }
        // 处理 macAddress 参数
        intent.getStringExtra("macAddress")?.let {
            mViewModel.bindDeviceByMac(it, 40000L)
        }
    }

    private fun initObserver() {
        mViewModel.bindWatchLv.observe(this) {
            mBindDevice = it
            // commitAllowingStateLoss lets the swap go through even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fl_bind_device_container, mDeviceBindFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fl_bind_device_container, DeviceBindInitFragment())
            .commitAllowingStateLoss()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The test passes for ACTION_DOWN and any other action that is not ACTION_UP; the
        // ACTION_UP event falls through to super at the end.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            //蓝牙处于连接并准备就绪时,不能响应返回键监听取消绑定指令
            return if (WatchDataHelper.connectStateObserver.getLatestValue() >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                true
            } else {
                // Binding is cancelled before the default back handling runs.
                mViewModel.cancelBinding()
                super.dispatchKeyEvent(event)
            }
        }
        return super.dispatchKeyEvent(event)
    }

    companion object {
        /**
         * Each start helper sets exactly one of the two extras that onBleReady reads.
         */
        @JvmStatic
        fun start(context: Context, device: DeviceModelDetail) {
            Intent(context, DeviceBindActivity::class.java).also {
                it.putExtra("device", device)
                context.startActivity(it)
            }
        }

        @JvmStatic
        fun start(context: Context, macAddress: String) {
            Intent(context, DeviceBindActivity::class.java).also {
                it.putExtra("macAddress", macAddress)
                context.startActivity(it)
            }
        }
    }

}
