/*
 * Scans a QR code for a device's Bluetooth address and opens DeviceBindActivity with it. Startup
 * runs a chain of gates: camera permission, then GPS on, then Bluetooth on, then location
 * permissions, and only then is the capture fragment shown. Refusing a permission or cancelling a
 * dialog finishes the activity. The fragment writes each decoded string into the view model's
 * qrResult, and the observer registered in init parses the address from it.
 */
package com.caldatro.module_device.search.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.utils.GpsStateUitl
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBinding
import com.caldatro.module_device.search.fragment.DeviceCaptureFragment
import com.caldatro.module_device.search.viewmodel.DeviceScanQrViewModel
import com.brarivia.lib_base.ui.BaseActivity
import app.log.ToastUtils2
import app.permission.CameraPermissionInterceptor
import com.hjq.permissions.XXPermissions as PermissionRequester
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds

/**
 * ARouter opens this activity through this path string.
 */
@Route(path = "/device/DeviceScanActivity")
class DeviceScanQrCodeActivity
    : BaseActivity(LayoutIds.device_activity_scan_qr_code) {

    private val mBinder by viewBinding(DeviceActivityScanQrCodeBinding::bind)

    private val mViewModel by viewModels<DeviceScanQrViewModel>()

    // The adapter is looked up on first use in checkLocationPermission, not at construction.
    private val mBluetoothAdapter by lazy { (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter }

    //检查相机权限
    private fun checkCameraPermission() {
        // The callback's all flag is true only when every requested permission is granted, so a
        // denial ends the screen.
        PermissionRequester.with(this)
            .permission(Manifest.permission.CAMERA)
            .interceptor(CameraPermissionInterceptor())
            .request { _, all ->
                if (all) {
                    checkLocationPermission()
                } else {
                    finish()
                }
            }
    }

    //检查定位权限
    private fun checkLocationPermission() {
        // The order is fixed: GPS, then Bluetooth, then runtime location permission; each early
        // return leaves the flow waiting on a dialog, and the fragment is never shown until every
        // gate passes.
        if (!GpsStateUitl.isGpsOpen(this)) {
            requestGpsPermission()
            return
        }

        if (!mBluetoothAdapter.isEnabled) {
            requestBluetoothPermission()
            return
        }

        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // This tip text is handed to the location interceptor along with the request.
        val locationTip = getString(StringResources.common_background_location_search_device_content)
        PermissionRequester.with(this)
            .permission(*permissions)
            .interceptor(LocationPermissionInterceptor(locationTip))
            .request { _, all ->
                if (all) {
                    showCaptureFragment()
                } else {
                    finish()
                }
            }
    }

    private fun initObserver() {
        // This runs for each value the capture fragment posts. When a string holds both markers,
        // "mac=" wins because it is tested first.
        mViewModel.qrResult.observe(this) {
            //截取标记后的17位蓝牙地址
            if (it.contains("mac=", true)) {
                // Takes the 17 characters right after the first "mac=" (any case), e.g.
                // "id=9&mac=AA:BB:CC:DD:EE:FF" gives "AA:BB:CC:DD:EE:FF". If fewer than 17
                // characters follow the marker, the error tip is shown instead.
                val start = it.indexOf("mac=", ignoreCase = true) + 4
                if (it.length < start + 17) {
                    ToastUtils2.show(StringResources.device_scan_qr_code_error_tip)
                    return@observe
                }
                val address = it.substring(start, start + 17)
                LogUtil.log("address:$address")
                DeviceBindActivity.start(this, address)
                finish()
            } else if (it.contains("addr=", true)){
                val start = it.indexOf("addr=", ignoreCase = true) + 5
                if (it.length < start + 17) {
                    ToastUtils2.show(StringResources.device_scan_qr_code_error_tip)
                    return@observe
                }
                val address = it.substring(start, start + 17)
                LogUtil.log("address:$address")
                DeviceBindActivity.start(this, address)
                finish()
            } else{
                // A string with neither marker only shows the tip, and the activity stays open.
                ToastUtils2.show(StringResources.device_scan_qr_code_error_tip)
            }
        }
    }

    private fun initListener() {
        mBinder.scanQrIvBack.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestBluetoothPermission() {
        // Cancelling this dialog finishes the activity, the same as a denied permission.
        CommonDialog.Builder(this)
            .setTitle(getString(StringResources.common_bluetooth_permission_title))
            .setMessage(getString(StringResources.common_bluetooth_permission_content))
            .setNegativeText(getString(StringResources.common_cancel))
            .setPositiveText(getString(StringResources.common_goto_open))
            .setPositiveListener {
                // If starting the enable-request intent throws, the code falls back to enabling
                // the adapter directly. The MissingPermission suppression on this method covers
                // that enable() call.
                try {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } catch (e: Exception) {
                    val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    bluetoothManager.adapter.enable()
                }

            }
            .setNegativeListener {
                finish()
            }
            .build()
            .show()
    }

    private fun requestGpsPermission() {
        CommonDialog.Builder(this)
            .setTitle(getString(StringResources.common_gps_permission_title))
            .setMessage(getString(StringResources.common_gps_permission_content))
            .setNegativeText(getString(StringResources.common_cancel))
            .setPositiveText(getString(StringResources.common_goto_open))
            .setPositiveListener {
                // Coming back from settings re-runs these checks in onActivityResult.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
            }
            .setNegativeListener {
                finish()
            }
            .build()
            .show()
    }

    private fun showCaptureFragment() {
        // Each string decoded by the fragment becomes the new qrResult value, which triggers the
        // observer.
        val captureFragment = DeviceCaptureFragment { qr ->
            mViewModel.qrResult.value = qr
        }
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.device_scan_container, captureFragment)
            .commitAllowingStateLoss()
    }

    // The observer is registered before checkCameraPermission starts the chain, so it exists
    // before the fragment can post a result.
    override fun init() {
        initObserver()
        initListener()
        checkCameraPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one used in requestGpsPermission. The result code is ignored,
        // so the location check runs again either way, and the GPS dialog reappears if GPS is
        // still off.
        if (requestCode == 1) {
            checkLocationPermission()
        }
    }


}
