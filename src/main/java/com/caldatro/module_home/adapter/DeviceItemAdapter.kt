/*
 * Renders the home device list with two watch row layouts and two scale row layouts, chosen by
 * each entity's item type. Watch rows take battery, address, connection state and power-save mode
 * from shared WatchDataHelper observers rather than from the item. The app's watch BLE service
 * maps the raw connection state to a UI state, which decides whether the row shows battery views,
 * a connect button or loading views. Tapping connect runs a chain of checks (adapter present,
 * Bluetooth on, permissions held, DFU mode) and stops at the first that fails with a toast, dialog
 * or permission request; only when all pass does it ask the service to connect. Scale rows only
 * set the name and open the weight info screen, and every screen change goes through ARouter
 * paths.
 */
package com.caldatro.module_home.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_common.permission.BlePermissionInterceptor
import com.caldatro.lib_common.utils.showToast
import com.caldatro.lib_common.view.BatteryView
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.DeviceItemMultipleEntity
import com.brarivia.lib_base.utils.getLogTag
import app.image.ImageLoader2 as ImageLoader
import app.log.LogWrapper
import app.prefs.watch.WatchPrefs
import app.device.util.PermissionChecker
import com.hjq.permissions.XXPermissions

/**
 * The backing list is passed straight to the base adapter; each entry's item type must be one of
 * the four types registered in init.
 */
class DeviceItemAdapter(data: MutableList<DeviceItemMultipleEntity>) :
    BaseMultiItemQuickAdapter<DeviceItemMultipleEntity, BaseViewHolder>(data) {

    /**
     * The _1 and _2 layouts of each device kind must share the view ids that convert binds, such
     * as tvName and clWatch or clScale, because both variants are bound with the same ids.
     */
    init {
        // 1、2 为手表，3、4 为体重秤
        addItemType(DeviceItemMultipleEntity.DEVICE_WATCH_2, R.layout.item_device_watch_view2)
        addItemType(DeviceItemMultipleEntity.DEVICE_SCALE_2, R.layout.item_device_scale_view2)
        addItemType(DeviceItemMultipleEntity.DEVICE_WATCH_1, R.layout.item_device_watch_view1)
        addItemType(DeviceItemMultipleEntity.DEVICE_SCALE_1, R.layout.item_device_scale_view1)
    }

    /** 蓝牙权限请求标志 */
     private var permissionRequested = false

    /**
     * 展示蓝牙权限对话框
     */
    @SuppressLint("MissingPermission")
    private fun showBluetoothPermissionDialog() {
        // Returns early when the adapter is not attached to a RecyclerView, because the dialog
        // needs the adapter's context.
        if (recyclerViewOrNull == null) return
        // Permissions are checked before the dialog is shown; if they are missing they are
        // requested instead, and that request's callback comes back here once they are granted
        // while Bluetooth is still off.
        if (!PermissionChecker.hasBluetoothPermissions(context)) {
            requestBlePermissions()
            return
        }
        // Reached only with Bluetooth permissions held; the positive button passes the clicked
        // view on to requestEnableBluetooth.
        CommonDialog.Builder(context)
            .setTitle(context.getString(R.string.common_bluetooth_permission_title))
            .setMessage(context.getString(R.string.common_bluetooth_permission_content))
            .setNegativeText(context.getString(R.string.common_cancel))
            .setPositiveText(context.getString(R.string.common_goto_open))
            .setPositiveListener { requestEnableBluetooth(it) }
            .build().show()
    }

    /**
     * 请求开启蓝牙
     */
    private fun requestEnableBluetooth(view: View) {
        // Tries the system enable-Bluetooth activity first; if starting it throws, it falls back
        // to enabling the adapter directly, and a failure there is swallowed, so the tap then has
        // no visible effect.
        try {
            // 跳转系统对话框开启蓝牙
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 再次尝试开启蓝牙
            try {
                // If the manager's adapter is null on a device without Bluetooth, the enable call
                // throws and lands in the inner catch as well.
                val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE)
                        as BluetoothManager
                bluetoothManager.adapter.enable()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * 展示蓝牙升级对话框
     */
    @SuppressLint("MissingPermission")
    private fun showDfuDialog(mac: String) {
        // Uses the same attach guard as the Bluetooth dialog.
        if (recyclerViewOrNull == null) return

        // Shown only from the connect tap when the BLE service reports DFU mode; confirming opens
        // the OTA screen for the given address.
        CommonDialog.Builder(context)
            .setMessage(context.getString(R.string.common_ble_dfu_tips))
            .setNegativeText(context.getString(R.string.common_app_update_later))
            .setPositiveText(context.getString(R.string.common_app_update_now))
            .setPositiveListener { openOtaActivity(mac, it) }
            .build().show()
    }

    /**
     * 跳转OTA界面
     */
    private fun openOtaActivity(mac: String, view: View) {
        // An empty mac falls back to last_connect_mac from WatchPrefs, which is itself empty when
        // nothing was saved; for example, mac "" with a saved address uses the saved one.
        val address = if (TextUtils.isEmpty(mac))
            WatchPrefs.getString("last_connect_mac", "") else mac
        // This path always passes isOtaRecovery as true together with the resolved address.
        ARouter.getInstance()
            .build("/device/DeviceOtaActivity")
            .withString("address", address)
            .withBoolean("isOtaRecovery", true)
            .navigation()
    }

    /**
     * Runs on every bind, and each branch sets its click listeners again, so a recycled holder
     * does not keep the handlers of a previous item. Watch branches use the item only for its
     * bounded device, so every watch row shows the same global battery and connection state.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceItemMultipleEntity) {
        when (holder.itemViewType) {

            DeviceItemMultipleEntity.DEVICE_WATCH_1 -> {
                holder.getView<TextView>(R.id.tvDialCenter).setOnClickListener {
                    openDialActivity(it)
                }
                holder.getView<ConstraintLayout>(R.id.clWatch).setOnClickListener {
                    openDeviceSettings(item, it)
                }
                holder.setText(R.id.tvName, item.boundedDevice.name)
                // Battery and mac are read once at bind time; the connect tap below uses this
                // captured mac, so a newer address is only picked up after a rebind.
                val battery = WatchDataHelper.batteryValueObserver.value
                val mac = WatchDataHelper.curDeviceAddressObServer.value
                // The raw state is logged in hex before it is mapped for the UI.
                val connectState: Int = WatchDataHelper.connectStateObserver.getLatestValue()
                LogWrapper.logDebug(getLogTag(), "connectState()  onChange state is ${connectState.toString(16)}")
                // When the BLE service is not available the state defaults to 3, the branch that
                // shows the connect button.
                val state = HyApplication.getInstance().watchBleComService?.convertUiConnectState(connectState)
                    ?: 3
                // State 1 shows the battery views, 3 shows the connect button, and any other value
                // shows the loading views.
                when (state) {
                    1 -> {
                        // 支持在线表盘且非省电模式
                        if (WatchDataHelper.getWatchData().watchConfig.isSupportOnlinePlate
                            && WatchDataHelper.powerSaveModeObserver.getLatestValue() != 1
                        ) {
                            LogWrapper.logMessage("是否支持表盘设置 支持")
                            holder.setVisible(R.id.tvDialCenter, true)
                        } else {
                            LogWrapper.logMessage("是否支持表盘设置 不支持")
                            holder.setVisible(R.id.tvDialCenter, false)
                        }
                        // A power-save value of 1 both hides the dial entry above and shows the
                        // power-save label.
                        if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                            holder.setVisible(R.id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(R.id.tvPowerSaveMode, false)
                        }
                        // The text and the BatteryView both come from the same captured battery
                        // value; for example, 57 gives the text "57%" and a power of 57.
                        holder.setVisible(R.id.batteryView, true)
                        holder.setVisible(R.id.tvBatteryValue, true)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, false)
                        holder.setVisible(R.id.tvDeviceLoading, false)
                        holder.setText(R.id.tvBatteryValue, "${battery}%")
                        holder.getView<BatteryView>(R.id.batteryView).power = battery
                    }
                    3 -> {
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.batteryView, false)
                        holder.setVisible(R.id.tvBatteryValue, false)
                        holder.setVisible(R.id.ivDeviceConnect, true)
                        holder.setVisible(R.id.tvDeviceConnect, true)
                    }
                    else -> {
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    }
                }
                // The checks run in this order, and each failing one ends the tap, so a later
                // check is reached only when the earlier ones pass.
                holder.getView<TextView>(R.id.tvDeviceConnect).setOnClickListener {
                    // mBluetoothAdapter is null when the device has no Bluetooth adapter, which
                    // leads to the toast at the end of this block.
                    if (mBluetoothAdapter != null) {
                        if (!mBluetoothAdapter!!.isEnabled) {
                            // With Bluetooth off, the dialog may request permissions first before
                            // offering to turn Bluetooth on.
                            showBluetoothPermissionDialog()
                            return@setOnClickListener
                        }
                        if (!PermissionChecker.hasBluetoothPermissions(context)) {
                            requestBlePermissions()
                            return@setOnClickListener
                        }
                        if (HyApplication.getInstance().watchBleComService?.isDfuMode == true) {
                            // Uses the mac captured at bind time, which may be empty and is then
                            // resolved in openOtaActivity.
                            showDfuDialog(mac)
                            return@setOnClickListener
                        }
                        // Resets reconnect state on the watch BLE control before connecting; if
                        // the service or control is null, both calls are skipped and only the
                        // views below change.
                        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
                        HyApplication.mApp.watchBleComService?.connectDevice(
                            null,
                            item.boundedDevice,
                            "uiClick"
                        )
                        // Switches the row to the loading views at once, without waiting for the
                        // service; the next rebind sets them again from the new connection state.
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    } else {
                        showToast(context.getString(R.string.home_device_nonsupport_bluetooth))
                    }
                }
                // The icon comes from global watch info rather than the item, with
                // watchDefaultIconResId passed as the default resource.
                ImageLoader.loadWithSize(
                    holder.getView<ImageView>(R.id.ivDevice),
                    WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl,
                    watchDefaultIconResId
                )
            }

            // Same as DEVICE_WATCH_1 except for the click handlers, the nullable device name and the
            // "uiClick2" connect source.
            DeviceItemMultipleEntity.DEVICE_WATCH_2 -> {
                holder.getView<TextView>(R.id.tvDialCenter).setOnClickListener {
                    openDialActivityFromCenter(it)
                }
                holder.getView<ConstraintLayout>(R.id.clWatch).setOnClickListener {
                    openDeviceSettingsFromWatch(item, it)
                }
                holder.setText(R.id.tvName, item.boundedDevice?.name)
                val battery = WatchDataHelper.batteryValueObserver.value
                val mac = WatchDataHelper.curDeviceAddressObServer.value
                val connectState: Int = WatchDataHelper.connectStateObserver.getLatestValue()
                LogWrapper.logDebug(getLogTag(), "connectState()  onChange state is ${connectState.toString(16)}")
                // Falls back to state 3 when the service is absent, as in the first watch branch.
                val state = HyApplication.getInstance().watchBleComService?.convertUiConnectState(connectState)
                    ?: 3
                when (state) {
                    1 -> {
                        // 支持在线表盘且非省电模式
                        if (WatchDataHelper.getWatchData().watchConfig.isSupportOnlinePlate
                            && WatchDataHelper.powerSaveModeObserver.getLatestValue() != 1
                        ) {
                            LogWrapper.logMessage("是否支持表盘设置 支持")
                            holder.setVisible(R.id.tvDialCenter, true)
                        } else {
                            LogWrapper.logMessage("是否支持表盘设置 不支持")
                            holder.setVisible(R.id.tvDialCenter, false)
                        }


                        if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                            holder.setVisible(R.id.tvPowerSaveMode, true)
                        } else {
                            holder.setVisible(R.id.tvPowerSaveMode, false)
                        }


                        holder.setVisible(R.id.batteryView, true)
                        holder.setVisible(R.id.tvBatteryValue, true)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, false)
                        holder.setVisible(R.id.tvDeviceLoading, false)
                        holder.setText(R.id.tvBatteryValue, "${battery}%")
                        holder.getView<BatteryView>(R.id.batteryView).power = battery
                    }
                    3 -> {
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.batteryView, false)
                        holder.setVisible(R.id.tvBatteryValue, false)
                        holder.setVisible(R.id.ivDeviceConnect, true)
                        holder.setVisible(R.id.tvDeviceConnect, true)
                    }
                    else -> {
                        holder.setVisible(R.id.tvDialCenter, false)
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    }
                }

                // Uses the same check order as the first watch branch; only the source tag passed
                // to connectDevice differs.
                holder.getView<TextView>(R.id.tvDeviceConnect).setOnClickListener {
                    if (mBluetoothAdapter != null) {
                        if (!mBluetoothAdapter!!.isEnabled) {
                            showBluetoothPermissionDialog()
                            return@setOnClickListener
                        }
                        if (!PermissionChecker.hasBluetoothPermissions(context)) {
                            requestBlePermissions()
                            return@setOnClickListener
                        }
                        if (HyApplication.getInstance().watchBleComService?.isDfuMode == true) {
                            showDfuDialog(mac)
                            return@setOnClickListener
                        }
                        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetCancelReconnect()
                        HyApplication.mApp.watchBleComService?.connectDevice(
                            null,
                            item.boundedDevice,
                            "uiClick2"
                        )
                        holder.setVisible(R.id.ivDeviceConnect, false)
                        holder.setVisible(R.id.tvDeviceConnect, false)
                        holder.setVisible(R.id.ivDeviceLoading, true)
                        holder.setVisible(R.id.tvDeviceLoading, true)
                    } else {
                        showToast(context.getString(R.string.home_device_nonsupport_bluetooth))
                    }

                }
                ImageLoader.loadWithSize(
                    holder.getView<ImageView>(R.id.ivDevice),
                    WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl,
                    watchDefaultIconResId
                )

            }
            // Scale rows set only the click target and the name; no battery or connection state is
            // shown for them.
            DeviceItemMultipleEntity.DEVICE_SCALE_1 -> {
                holder.getView<ConstraintLayout>(R.id.clScale).setOnClickListener {
                    openWeightInfo(item, it)
                }
                // When the device or its name is null, toString on the null value yields the text
                // "null", not an empty string.
                holder.setText(R.id.tvName, item.boundedDevice?.name.toString())
            }
            DeviceItemMultipleEntity.DEVICE_SCALE_2 -> {
                holder.getView<ConstraintLayout>(R.id.clScale).setOnClickListener {
                    openWeightInfoFromScale(item, it)
                }
                holder.setText(R.id.tvName, item.boundedDevice?.name.toString())
            }

        }
    }

    /**
     * 跳转表盘设置界面
     */
    private fun openDialActivity(view: View) {
        // Navigates without extras; the dial screen gets no device reference from this row.
        ARouter.getInstance().build("/device/DialActivity").navigation()
    }

    /**
     * Goes to the same route as openDialActivity.
     */
    private fun openDialActivityFromCenter(view: View) {
        ARouter.getInstance().build("/device/DialActivity").navigation()
    }

    /**
     * 跳转手表设置
     */
    private fun openDeviceSettings(item: DeviceItemMultipleEntity, view: View) {
        // Passes the bound device as a Serializable extra under the key BoundedDevice, which the
        // target screen reads by that key.
        ARouter.getInstance().build("/device/DeviceSettingActivity")
            .withSerializable("BoundedDevice", item.boundedDevice)
            .navigation()
    }

    private fun openDeviceSettingsFromWatch(item: DeviceItemMultipleEntity, view: View) {
        // Opens the same route with the same extra as openDeviceSettings.
        ARouter.getInstance().build("/device/DeviceSettingActivity")
            .withSerializable("BoundedDevice", item.boundedDevice)
            .navigation()
    }

    private fun openWeightInfo(item: DeviceItemMultipleEntity, view: View) {
        // Scale rows open the weight device info screen with the same BoundedDevice extra key that
        // the watch settings route uses.
        ARouter.getInstance().build("/alnovanBaseic/WeightDeviceInfoActivity")
            .withSerializable("BoundedDevice", item.boundedDevice)
            .navigation()
    }

    private fun openWeightInfoFromScale(item: DeviceItemMultipleEntity, view: View) {
        // Opens the same route with the same extra as openWeightInfo.
        ARouter.getInstance().build("/alnovanBaseic/WeightDeviceInfoActivity")
            .withSerializable("BoundedDevice", item.boundedDevice)
            .navigation()
    }

    /**
     * Function: 请求蓝牙权限
     */
    private fun requestBlePermissions() {
        // Requests BLUETOOTH_SCAN and BLUETOOTH_CONNECT together, the runtime Bluetooth
        // permissions that Android 12 added.
        val blePermissions = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )

        XXPermissions.with(context)
            .permission(blePermissions)
            .interceptor(BlePermissionInterceptor(!permissionRequested))
            .request { _, all ->
                // 授权后蓝牙未开启则提示开启
                if (all && !mBluetoothAdapter!!.isEnabled) {
                    // Runs only when every permission is granted and Bluetooth is still off; the
                    // non-null assertion on mBluetoothAdapter holds because every path here starts
                    // from a connect tap that has already checked the adapter.
                    showBluetoothPermissionDialog()
                }
            }

        // Set after the request is launched, so the interceptor for the first request from this
        // adapter gets true and all later requests get false.
        permissionRequested = true
    }



    /**
     * Resolved once on first use from the adapter's context, so it must not be read before the
     * adapter is attached; it stays null on devices without a Bluetooth adapter and is never
     * refreshed.
     */
    private val mBluetoothAdapter: BluetoothAdapter? by lazy {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

}
