/*
 * Gates location, background-location, Bluetooth and camera features behind runtime permission
 * requests made through XXPermissions. Where a feature needs the system GPS or Bluetooth switch,
 * that switch is checked first. When a switch is off, a CommonDialog offers to open it, and
 * confirm is not called on that path, so the caller has to run the check again later. Permission
 * results reach confirm or cancel through resultCallback. Each request uses a shared, lazily built
 * interceptor, except the sport check.
 */
package com.caldatro.lib_common.permission

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.res2.StringRes
import app.permission.CameraPermissionInterceptor
import app.device.util.PermissionChecker
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LocationUtils

/**
 * 权限检查工具
 */
object PermissionHelper {

    /**
     * The helper is a single object, so each interceptor is built on first use and then shared by
     * every later request from any activity.
     */
    private val mCameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    private val mLocationPermissionInterceptor by lazy {
        LocationPermissionInterceptor()
    }

    private val mBgLocationPermissionInterceptor by lazy {
        BgLocationPermissionInterceptor()
    }

    private val mBlePermissionInterceptor by lazy {
        BlePermissionInterceptor()
    }

    /**
     * 申请蓝牙扫描与连接权限，全部授予后打开系统蓝牙
     */
    @SuppressLint("MissingPermission")
    private fun requestBluetoothPermission(activity: Activity, onGranted: () -> Unit = {}) {
        // Both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted before Bluetooth is turned on;
        // a partial grant does nothing here.
        XXPermissions.with(activity)
            .permission(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
            .interceptor(mBlePermissionInterceptor)
            .request { _, allGranted ->
                if (allGranted) {
                    // The system enable prompt is tried first; if starting it throws, the adapter
                    // is switched on directly without asking the user.
                    try {
                        activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } catch (e: Exception) {
                        val btAdapter = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        btAdapter.adapter.enable()
                    }
                }
            }
    }

    /**
     * 显示 GPS 权限对话框
     */
    private fun showGpsPermissionDialog(activity: Activity, cancel: () -> Unit = {}) {
        CommonDialog.Builder(activity)
            .setTitle(StringRes.common_gps_permission_title)
            .setMessage(StringRes.common_gps_permission_content)
            .setNegativeText(StringRes.common_cancel)
            .setPositiveText(StringRes.common_goto_open)
            .setPositiveListener { _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The settings screen is started with request code 1, and its result is not
                // handled in this object; neither confirm nor cancel runs from this button.
                activity.startActivityForResult(intent, 1)
            }
            .setNegativeListener { _ ->
                cancel()
            }
            .build()
            .show()
    }

    /**
     * 请求位置权限
     */
    fun checkBgLocationPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {
        // With GPS off, only the dialog is shown and the permission request is skipped, so confirm
        // cannot run from this call.
        if (!GpsStateUitl.isGpsOpen(activity)) {
            showGpsPermissionDialog(activity, cancel)
            return
        }
        XXPermissions.with(activity)
            .permission(*LocationUtils.getLocationPermissions())
            .interceptor(mBgLocationPermissionInterceptor)
            .request(resultCallback(confirm, cancel))
    }

    /**
     * 申请蓝牙权限，蓝牙未开启时提示打开
     */
    fun checkBlePermission(
        activity: Activity,
        confirm: () -> Unit,
        cancel: () -> Unit = {},
        msg: String = ""
    ) {
        // With Bluetooth on, the call goes straight to the location check, which decides between
        // confirm and cancel; msg is passed through as that interceptor's message.
        val manager = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (!manager.adapter.isEnabled) {
            showBluetoothPermissionDialog(activity, cancel)
        } else {
            checkLocationPermission(activity, confirm, cancel, msg)
        }
    }

    /**
     * 显示蓝牙权限对话框
     */
    @SuppressLint("MissingPermission")
    private fun showBluetoothPermissionDialog(activity: Activity, cancel: () -> Unit) {
        CommonDialog.Builder(activity)
            .setTitle(StringRes.common_bluetooth_permission_title)
            .setMessage(StringRes.common_bluetooth_permission_content)
            .setNegativeText(StringRes.common_cancel)
            .setPositiveText(StringRes.common_goto_open)
            .setPositiveListener { _ ->
                if (PermissionChecker.hasBluetoothPermissions(activity)) {
                    try {
                        activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } catch (e: Exception) {
                        val btAdapter = activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        btAdapter.adapter.enable()
                    }
                } else {
                    requestBluetoothPermission(activity, cancel)
                }
            }
            .setNegativeListener { _ ->
                cancel()
            }
            .build()
            .show()
    }

    /**
     * 请求位置权限（带提示信息）
     */
    fun checkLocationPermission(
        activity: Activity,
        confirm: () -> Unit,
        cancel: () -> Unit = {},
        msg: String = "",
        dialogStyle: Int = 0
    ) {
        if (!GpsStateUitl.isGpsOpen(activity)) {
            showGpsPermissionDialog(activity, cancel)
        } else {
            XXPermissions.with(activity)
                .permission(*LocationUtils.getLocationPermissions())
                .interceptor(mLocationPermissionInterceptor.apply {
                    message = msg
                    this.dialogStyle = dialogStyle
                })
                .request(resultCallback(confirm, cancel))
        }
    }

    /**
     * 请求运动定位权限
     */
    fun checkSportLocationPermission(activity: Activity, confirm: () -> Unit = {}, cancel: () -> Unit = {}) {
        if (!GpsStateUitl.isGpsOpen(activity)) {
            showGpsPermissionDialog(activity, cancel)
        } else {
            // Each call builds a new BgLocationPermissionInterceptor, unlike the cached interceptors above.
            XXPermissions.with(activity)
                .permission(*LocationUtils.getLocationPermissions())
                .interceptor(BgLocationPermissionInterceptor())
                .request(resultCallback(confirm, cancel))
        }
    }

    /**
     * 请求相机权限
     */
    fun checkCameraPermission(activity: Activity, confirm: () -> Unit, cancel: () -> Unit = {}) {
        // When permission is denied, cancel is called instead of confirm.
        XXPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .interceptor(mCameraPermissionInterceptor)
            .request(resultCallback(confirm, cancel))
    }

    /** confirm when all are granted, cancel on a refusal (onDenied; a request lambda gets grants only). */
    private fun resultCallback(confirm: () -> Unit, cancel: () -> Unit) = object : OnPermissionCallback {
        // Only a full grant leads to confirm; when allGranted is false this method does nothing,
        // and any refusal is left to onDenied.
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            if (allGranted) confirm()
        }

        // doNotAskAgain is not checked, so a permanent refusal and a one-time refusal both just
        // call cancel.
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            cancel()
        }
    }

    /**
     * Ignores the context and returns true on every call.
     */
    fun isPermissionEnabled(context: Context) = true
}
