/*
 * Fragment base with the same Bluetooth handling as the activity version, tied to the fragment's
 * view: initView registers an ACTION_STATE_CHANGED receiver on the host activity, and
 * onDestroyView unregisters it. The receiver only toggles the optional error view through the
 * overridable bleStateOn and bleStateOff. There is no state flow or change callback, and the
 * current state is not applied when the receiver is registered. Permission and enable prompts
 * follow the same pattern: with permissions granted, the adapter state decides between onBleReady
 * and the dialog; otherwise the permissions are requested first.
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
import com.brarivia.lib_base.ui.BaseFragment

import app.res2.StringRes
import app.device.util.PermissionChecker

import kotlin.Lazy

/**
 * 界面蓝牙是否开启的状态处理
 */
abstract class BleStateFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    private var hasShowPermissionDialog = false

    /**
     * Lazy, so the activity and system service are needed only on first use; the fragment must be
     * attached by then, or requireActivity throws.
     */
    val bluetoothAdapterLazy: Lazy<BluetoothAdapter> = lazy {
        (requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }


    /**
     * Subclasses that override initView must call super, or the receiver is never registered.
     */
    override fun initView() {
        registerBleStateReceiver()

    }

    open fun bleStateOn() {
        getBleErrorView()?.visibility = View.GONE
    }

    open fun bleStateOff() {
        getBleErrorView()?.visibility = View.VISIBLE
    }


    open fun getBleErrorView(): View? {
        return null
    }

    /**
     * Any extra state other than STATE_ON or STATE_OFF, including the -1 default for a missing
     * extra, leaves the error view as it is.
     */
    val bleStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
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
                    }
            }
        }
    }

    fun getBluetoothAdapter(): BluetoothAdapter {
        return bluetoothAdapterLazy.value
    }

    open fun onBleReady() {}
    fun isBleEnable(): Boolean {
        // Exceptions are not caught here, so a failure resolving the adapter reaches the caller.
        return getBluetoothAdapter().isEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterBleStateReceiver()
    }

    /**
     * 注册蓝牙状态广播
     */
    fun registerBleStateReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        // Registered on the activity rather than the fragment, so unregistering must use the same
        // activity, as unregisterBleStateReceiver does.
        requireActivity().registerReceiver(bleStateChangeReceiver, intentFilter)

    }

    /**
     * 请求蓝牙权限
     */
    fun requestBluetoothPermission() {
        if (PermissionChecker.hasBluetoothPermissions(requireContext())) {
            if (isBleEnable()) {
                onBleReady()
            } else {
                showBleRequestDialog()
            }
            return
        }

        // Scan and connect are requested together; the callback acts only when every permission is
        // granted.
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
        // Set once the request is started, so only the first request passes true to the
        // interceptor.
        hasShowPermissionDialog = true

    }

    /**
     * 显示蓝牙请求对话框
     */
    @SuppressLint("MissingPermission")
    fun showBleRequestDialog() {
        // 检查权限，如果没有权限则请求
        if (!PermissionChecker.hasBluetoothPermissions(requireContext())) {
            requestBluetoothPermission()
            return
        }

        CommonDialog.Builder(requireContext())
            .setTitle(getString(StringRes.common_bluetooth_permission_title))
            .setMessage(getString(StringRes.common_bluetooth_permission_content))
            .setNegativeText(getString(StringRes.common_cancel))
            .setPositiveText(getString(StringRes.common_goto_open))
            .setPositiveListener {
                try {
                    // 尝试使用 Intent 请求打开蓝牙
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // If no activity handles ACTION_REQUEST_ENABLE, startActivity throws and the
                    // catch tries to enable the adapter directly.
                    startActivity(intent)
                } catch (e: Exception) {
                    // 备选方案：直接开启蓝牙
                    val bluetoothManager =
                        requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    val bluetoothAdapter = bluetoothManager.adapter
                    bluetoothAdapter.enable()
                }
            }
            .build()
            .show()

    }

    /**
     * 取消注册蓝牙状态广播
     */
    fun unregisterBleStateReceiver() {
        try {
            // unregisterReceiver throws if the receiver was never registered; catching that keeps
            // onDestroyView from failing.
            requireActivity().unregisterReceiver(bleStateChangeReceiver)
        } catch (e: Exception) {
        }
    }

}
