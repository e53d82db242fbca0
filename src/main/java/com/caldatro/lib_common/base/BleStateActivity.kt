/*
 * Activity base that tracks whether the Bluetooth adapter is on, mirrors that into
 * bleStateObserver, shows or hides an optional error view, and guides the user through permission
 * and enable prompts. init reads the current state, applies it to the error view and registers a
 * receiver for ACTION_STATE_CHANGED. The receiver updates the same flow and view on every change
 * and calls bleStateChange; onDestroy unregisters it. requestBluetoothPermission and
 * showBleRequestDialog hand off to each other: with permissions granted, the adapter state picks
 * onBleReady or the enable dialog, and without them the permission request runs first.
 */
package com.caldatro.lib_common.base

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.annotation.LayoutRes

import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.brarivia.lib_base.ui.BaseActivity

import app.res2.StringRes
import app.device.util.PermissionChecker

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 界面蓝牙是否开启的状态处理
 */
abstract class BleStateActivity(@LayoutRes contentLayoutId: Int) :
    BaseActivity(contentLayoutId) {

    // 使用 by lazy 实现懒加载
    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        // Resolved on first access, so the system service is only looked up when isBleEnable first
        // runs.
        val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    // 使用协程Flow，默认值
    val bleStateObserver = MutableStateFlow(false)

    /**
     * Becomes true after the first permission request, which flips the flag passed to
     * BlePermissionInterceptor on every later request.
     */
    private var hasShowPermissionDialog = false
    /**
     * 蓝牙是否已开启
     */
    fun isBleEnable(): Boolean {
        // Any exception while resolving or reading the adapter is reported as Bluetooth being off.
        return try {
            mBluetoothAdapter.isEnabled
        } catch (e: Exception) {
            false
        }
    }

    override fun init() {
        bleStateObserver.value = isBleEnable()
        // Applies the starting state to the error view before any broadcast arrives, so the view
        // matches the adapter right away.
        if (bleStateObserver.value) bleStateOn() else bleStateOff()
        registerBleStateReceiver()
    }

    private fun bleStateOn() {
        getBleErrorView()?.visibility = View.GONE
    }

    private fun bleStateOff() {
        getBleErrorView()?.visibility = View.VISIBLE
    }
    open fun bleStateChange(isOpen: Boolean){}

    /**
     * Subclasses return the view to show while Bluetooth is off; with the default null, state
     * changes only update the flow and bleStateChange.
     */
    open fun getBleErrorView(): View? {
        return null
    }

    /**
     * 注册蓝牙状态广播
     */
    private fun registerBleStateReceiver() {
        registerReceiver(bleStateChangeReceiver, IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        })

    }

    //广播接收者
    private val bleStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing EXTRA_STATE yields -1, which matches neither branch but still
                // publishes false below.
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                    .apply {
                        LogUtils.d("BluetoothReceiver--", "state = $this")
                        when (this) {
                            BluetoothAdapter.STATE_ON -> {
                                bleStateOn()
                            }
                            BluetoothAdapter.STATE_OFF -> {
                                bleStateOff()
                            }
                        }
                        // Only STATE_ON counts as open, so STATE_TURNING_ON or STATE_TURNING_OFF
                        // publish false while leaving the error view unchanged.
                        val isOpen = this == BluetoothAdapter.STATE_ON
                        bleStateObserver.value = isOpen
                        bleStateChange(isOpen)
                    }
            }
        }
    }

    /**
     * 取消注册蓝牙状态广播
     */
    private fun unregisterBleStateReceiver() {
        // unregisterReceiver throws if the receiver is not registered; catching that keeps
        // onDestroy from failing.
        try {
            unregisterReceiver(bleStateChangeReceiver)
        } catch (e: Exception) {
        }
    }


    /**
     * 当蓝牙可用时
     * 已经授权且打开状态的回调
     */
    open fun onBleReady() {}

    /**
     * 请求蓝牙权限
     */
    fun requestBluetoothPermission() {
        if (PermissionChecker.hasBluetoothPermissions(this)) {
            if (isBleEnable()) {
                onBleReady()
            } else {
                showBleRequestDialog()
            }
            return
        }

        // Asks for scan and connect together; the callback acts only when all are granted, so a
        // partial grant leads to neither onBleReady nor the dialog.
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
            .interceptor(BlePermissionInterceptor(!hasShowPermissionDialog))
            .request { _, allGranted ->
                // 权限已授予
                if (allGranted) {
                    if (isBleEnable()) {
                        onBleReady()
                    } else {
                        showBleRequestDialog()
                    }
                }
            }
        // Set as soon as the request is started, not when the user answers it.
        hasShowPermissionDialog = true

    }

    /**
     * 显示蓝牙请求对话框
     */
    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        // 检查权限，如果没有权限则请求
        if (!PermissionChecker.hasBluetoothPermissions(this)) {
            // The permission callback returns here only after a full grant, so the two methods do
            // not keep calling each other while permissions stay missing.
            requestBluetoothPermission()
            return
        }


        CommonDialog.Builder(this@BleStateActivity)
            .setTitle(getString(StringRes.common_bluetooth_permission_title))
            .setMessage(getString(StringRes.common_bluetooth_permission_content))
            .setNegativeText(getString(StringRes.common_cancel))
            .setPositiveText(getString(StringRes.common_goto_open))
            .setPositiveListener(View.OnClickListener {
                try {
                    // 尝试使用 Intent 请求打开蓝牙
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // If no activity handles ACTION_REQUEST_ENABLE, startActivity throws and the
                    // catch tries to enable the adapter directly.
                    startActivity(intent)
                } catch (e: Exception) {
                    // 备选方案：直接开启蓝牙
                    val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
                    val bluetoothAdapter = bluetoothManager.adapter
                    bluetoothAdapter?.enable()
                }
            })
            .build()
            .show()

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBleStateReceiver()
    }
}
