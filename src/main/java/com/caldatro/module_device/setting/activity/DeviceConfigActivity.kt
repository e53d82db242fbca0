/*
 * Runs the settings screen for one bound watch. It shows connection state, battery, a dial
 * carousel and a grid of tools, and it links to the sub-settings screens. init() attaches the view
 * model observers, reads the bound device from the intent, builds both lists and then attaches
 * click handlers. Connection state arrives along two paths that set the same status views:
 * WatchDataHelper flows feed updateBleState, and the view model's bleConnState feeds its own
 * observer. Most actions first pass the static checkConnectable gate. EventBus registration lasts
 * from onCreate to onDestroy and carries Bluetooth and retry events that show or dismiss the
 * reconnect dialog.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.event.DeviceRetryConnectEvent
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.alnovan.ui.bg.BgSettingActivity
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.alnovan.ui.device.card.activity.CardActivity
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.watchDefaultIconResId
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.ktx.getLatestValue
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceConfigBinding
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.setting.item.ToolItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.protocol.config.WatchConfig
import app.log.ToastUtils2
import app.toast.ToastHelper
import app.util.AppContext
import app.image.ImageLoader2
import app.prefs.watch.WatchPrefs
import app.resources3.ToolItemProvider
import com.caldatro.alnovan.ext.isDeviceAvailable
import app.core.device.R
import device.dial.item.DeviceItem2DialDelegate
import app.device.util.DeviceInfo
import app.device.util.PermissionChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other modules can open the screen by the string
 * without referencing the class.
 */
@Route(path = "/device/DeviceSettingActivity")
class DeviceConfigActivity : BleStateActivity(R.layout.device_config) {

    /**
     * Binds to the view the base class inflates from the layout passed to its constructor.
     */
    val mBinder: DeviceConfigBinding by viewBinding(DeviceConfigBinding::bind)

    private val mViewModel: DeviceConfigViewModel by viewModels()

    /**
     * The same list instance is handed to mAdapter as its items, so the dialList observer refills
     * it in place and only needs to notify the adapter.
     */
    private val mDialList = mutableListOf<DialDetail>()
    /**
     * Serves only the dial carousel; initMoreTools builds its own local adapter that shadows this
     * name.
     */
    private val mAdapter = MultiTypeAdapter()

    private val mDeviceRetryViewModel: DeviceRetryViewModel by viewModels()


    /**
     * Views faded to alpha 0.5 while the state is below CONNECTED_IDLE and restored to 1.0 from
     * CONNECTED_IDLE up; filled once in initData before the first updateBleState call and emptied
     * in onDestroy.
     */
    private var mInvalidViewList: MutableList<View> = mutableListOf()
    private val mBluetoothAdapter by lazy {
        BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Assigned in initData from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundedDevice: BoundedDeviceTable
    /**
     * Kept so showOtaUpdateDialog can refuse to stack a second prompt, and so a disconnect or
     * Bluetooth switching off can dismiss the open one.
     */
    private var mOtaUpdateDialog: CommonDialog? = null
    /**
     * Set by initAction and passed as a parcelable to DeviceSettingFragment when that entry is
     * tapped.
     */
    private var mWatchConfig: WatchConfig? = null

    /**
     * Phone battery percentage read from the capacity property; the OTA dialog blocks an upgrade
     * when it is below 20.
     */
    private fun getPhoneBatteryValue(): Int {
        val batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    @SuppressLint("ResourceAsColor")
    private fun handPermissionState() {
        val check = BgPermissionFactory(DeviceInfo.getNormalizedBrand())
            .buildManufacturer(arrayListOf()).checkAllPermissionEnable()
        mBinder.settingCardBinding.bgRunPermissionStatus.setText(getString(if (check) R.string.device_completed else R.string.device_unfinished))
        mBinder.settingCardBinding.bgRunPermissionStatus.setTextColor(
            if (check) getColor(R.color.color_b21947) else getColor(
                R.color.device_color_c0c0c0
            )
        )
        //申请蓝牙权限
        requestBluetoothPermission()
    }

    /**
     * Reads the watch config once and shows the NFC card, dial center and device-setting entries
     * only when the config supports them.
     */
    private fun initAction() {
        val config = WatchDataHelper.getWatchData().watchConfig
        this.mWatchConfig = config
        mBinder.settingCardBinding.cardView.isVisible = config.isSupportNfc
        mBinder.includeDialCenterBinding.dialCenterLayout.isVisible = config.isSupportOnlinePlate
        mBinder.includeSettingOtherBinding.deviceSetting.isVisible = isNeedShowDeviceSetting(config)
    }


    /**
     * True when the device settings screen would have at least one item: watch menu setting
     * supported, any of the brightness, time-format or raise-up menus not hidden, or language
     * setting supported. With all three menus hidden and neither menu nor language supported, the
     * entry is hidden.
     */
    private fun isNeedShowDeviceSetting(watchConfig: WatchConfig): Boolean {
        return (watchConfig.isSupportWatchMenuSetting || !watchConfig.isHiddenBrightMenu
                || !watchConfig.isHiddenTimeFormatMenu || !watchConfig.isHiddenRaiseUpMenu || WatchDataHelper.isSupportLanguageSetting())

    }

    private fun initData() {
        // The caller must pass "BoundedDevice"; a missing extra makes this cast to a non-null type
        // throw.
        boundedDevice = intent.getSerializableExtra("BoundedDevice") as BoundedDeviceTable
        mBinder.includeTitleBinding.titleImage.setOnClickListener {
            finish()
        }
        mBinder.includeTitleBinding.titleText.text = boundedDevice.name
        setDeviceIcon()
        //是否需要跳转后台运行权限引导
        val jumpPermission =
            intent.getBooleanExtra("jumpPermissionGuide", false/*默认是false*/)
        // With jumpPermissionGuide set, the background-run guide opens at once on top of this
        // screen.
        if (jumpPermission) {
            BgSettingActivity.startWithoutDevice(this)
        }

        lifecycleScope.launchWhenCreated {
            // A power-save change does not change the connection state, so this re-applies the
            // current state to swap between the power-save and normal panels.
            WatchDataHelper.powerSaveModeObserver.collect {
                updateBleState(WatchDataHelper.connectStateObserver.getLatestValue())
            }
        }

        lifecycleScope.launchWhenCreated {
            WatchDataHelper.batteryValueObserver.collect { batteryValue ->
                mBinder.settingConnectStateBinding.batteryView.power = batteryValue
                // The gauge always gets the value, but the text reads "--" while the device is
                // unavailable. For example, 80 shows "80%" only when the device is available.
                mBinder.settingConnectStateBinding.batteryLevelText.text = if (isDeviceAvailable()) {
                    "$batteryValue%"
                } else {
                    "--"
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // The icon URL comes from the watch info data, so each change to it reloads the icon.
            WatchDataHelper.watchInfoChange.collect {
                setDeviceIcon()
            }
        }

        // These start loads whose results come back through the observers attached in initObserve.
        mViewModel.loadDeviceInfo()
        mViewModel.startBleStateObserver()
        mViewModel.loadBatteryValue()

        val isConnected = WatchDataHelper.connectStateObserver.getLatestValue() >= WatchConstant.WatchBleState.CONNECTED_IDLE

        // Every view listed here is faded while the watch is not ready, although the views stay
        // attached and clickable.
        mInvalidViewList.add(mBinder.settingConnectStateBinding.bleStateText)
        mInvalidViewList.add(mBinder.includeDialCenterBinding.root)
        mInvalidViewList.add(mBinder.settingCardBinding.healthMonitorView)
        mInvalidViewList.add(mBinder.settingCardBinding.cardView)
        mInvalidViewList.add(mBinder.settingCardBinding.msgNotifyView)
        mInvalidViewList.add(mBinder.includeMoreToolsBinding.root)
        mInvalidViewList.add(mBinder.includeSettingOtherBinding.deviceSetting)
        mInvalidViewList.add(mBinder.includeSettingOtherBinding.factoryReset)
        mInvalidViewList.add(mBinder.includeSettingOtherBinding.firmwareUpgrade)

        // Applies the current state once right away, then the collector below follows later
        // changes.
        updateBleState(WatchDataHelper.connectStateObserver.getLatestValue())
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect { value ->
                updateBleState(value)
            }
        }

    }

    private fun initDialCenter() {
        // Horizontal single-row carousel of DialDetail items, drawn by DeviceItem2DialDelegate.
        mAdapter.register(DialDetail::class.java, DeviceItem2DialDelegate())
        mAdapter.items = mDialList
        mBinder.includeDialCenterBinding.dialRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@DeviceConfigActivity, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    /**
     * 初始化事件
     *
     */
    private fun initEvent() {
        //重连
        mBinder.settingConnectStateBinding.retryButton.setOnClickListener {
            //蓝牙开关未开启，弹框请求开启
            if (!mBluetoothAdapter.isEnabled) {
                // With Bluetooth off, the only action is the request to enable it, and no
                // reconnect is tried.
                showBleRequestDialog()
                return@setOnClickListener
            }
            //判断蓝牙权限
            if (!PermissionChecker.hasBluetoothPermissions(this)) {
                // Without Bluetooth permission the tap does nothing; handPermissionState asks for
                // the permission on each resume.
                return@setOnClickListener
            }

            // A missing service counts as not in DFU mode. In DFU mode a plain reconnect is
            // replaced by the prompt to resume the upgrade on the bound address.
            val isDfuMode = HyApplication.getInstance().getWatchBleComService()?.isDfuMode ?: false
            if (isDfuMode){
                showOtaFailDialog(boundedDevice.address)
                return@setOnClickListener
            }
            // Called before connectDevice, in the same order as the retry dialog's positive path.
            HyApplication.getInstance().getWatchBleComService()?.getmWatchBleControl()?.resetCancelReconnect()
            HyApplication.mApp.getWatchBleComService()?.connectDevice(null, boundedDevice, "uiClick")
            // Shows the connecting state locally straight away; unlike the dialog's retry path,
            // this does not emit CONNECTING to the shared observer.
            updateBleState(WatchConstant.WatchBleState.CONNECTING)
        }

        mBinder.includeSettingOtherBinding.deviceSetting.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            // Relies on initAction having already stored mWatchConfig, which init() ensures by
            // running initAction before initEvent.
            HostActivity.startFragmentWithArgs(this, DeviceSettingFragment::class.java.canonicalName, getString(R.string.device_setting), Bundle().apply {
                putParcelable("watch_config", mWatchConfig)
            })
        }

        mBinder.includeSettingOtherBinding.factoryReset.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            //恢复出厂设置
            showFactoryResetDialog()
        }

        // The connectable check runs first, then power save (latest value 1) blocks the upgrade
        // with a toast.
        mBinder.includeSettingOtherBinding.firmwareUpgrade.setOnClickListener {
            //固件升级
            if (!checkConnectable()) return@setOnClickListener  //开启了省电模式 固件升级按钮提示
            if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            // The result comes back through the otaInfo observer, which either shows the update
            // dialog or posts OTA_COMPLETE.
            mViewModel.checkDeviceFwUpdate(true)
        }
        //关于设备
        mBinder.includeSettingOtherBinding.aboutDevice.setOnClickListener {
            // About-device opens without any connection check and receives the bound device plus
            // bleStateArgs(false).
            val args = HostActivity.bleStateArgs(false).apply {
                putSerializable("BoundedDevice", boundedDevice)
            }
            HostActivity.startFragmentWithArgs(this, AboutDeviceFragment::class.java.canonicalName, getString(R.string.device_about_device), args)
        }

        //健康监测
        mBinder.settingCardBinding.healthMonitorView.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            HealthMonitorActivity.start(this)
        }
        //NFC
        mBinder.settingCardBinding.cardView.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            CardActivity.start(this)
        }
        // 后台运行权限设置
        mBinder.settingCardBinding.bgRunPermissionView.setOnClickListener {
            // Opening the background-run guide needs no watch connection.
            BgSettingActivity.startWithoutDevice(this)
        }

        //消息通知
        mBinder.settingCardBinding.msgNotifyView.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            HostActivity.startFragmentWithArgs(this, MsgNotifyFragment::class.java.canonicalName, getString(R.string.device_msg_notify))
        }

        // Uses the same two gates as firmware upgrade: connectable, then not in power save.
        mBinder.includeDialCenterBinding.dialCenterText.setOnClickListener {
            if (!checkConnectable()) return@setOnClickListener
            if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            ARouter.getInstance().build("/device/DialActivity").navigation()
        }

        mBinder.unBindText.setOnClickListener {
            // Unbinding is offered whether or not the watch is connected; only the dialog message
            // changes.
            showUnBindDialog()
        }
    }

    /**
     * Builds the tool list for the current watch config, removes the do-not-disturb tool when the
     * config hides that menu, and shows the tools in a four-column grid whose clicks go to
     * toolItemClick.
     */
    private fun initMoreTools() {
        val mAdapter = MultiTypeAdapter()
        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        val mListItem = ToolItemProvider.buildTools(watchConfig)
        if (watchConfig.isHiddenNoDisturbMenu) {
            mListItem.removeIf { item -> item.enumTool == EnumTool.DO_NOT_DISTURB_MODE }
        }

        mAdapter.register(ToolItem::class.java, ToolItemViewDelegate().apply {
            onItemClick = {
                toolItemClick(it)
            }
        })
        mAdapter.items = mListItem
        mBinder.includeMoreToolsBinding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@DeviceConfigActivity, 4, GridLayoutManager.VERTICAL, false)
        }
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    private fun initObserve() {
        // Fed by refreshLordanixDufMode, which onResume calls only while Bluetooth is enabled.
        mViewModel.lordanixDufMode.observe(this) {
            if (it) {
                // Entering lordanix DFU mode jumps straight to the OTA screen for the bound address.
                DeviceOtaActivity.start(this, boundedDevice.address)
            }
        }
        mViewModel.otaInfo.observe(this) {
            // While in power save (value 1), update results are ignored completely: no dialog and
            // no OTA_COMPLETE post.
            if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                return@observe
            }
            // isForce is compared as the string "1", so any other value, or null, gives the
            // optional dialog.
            if (it != null) {//更新弹窗
                showOtaUpdateDialog(it, it.isForce == "1")
            } else {
                // A null result means no update, and listeners are told through OTA_COMPLETE with
                // an empty payload.
                LiveEventBus.get<String>("OTA_COMPLETE").post("")
            }
        }
        //表盘列表
        mViewModel.dialList.observe(this) {
            // A null or empty list hides the carousel; the backing list is still cleared so old
            // dials do not stay in the adapter.
            val isVisible: Boolean = it != null && it.isNotEmpty()
            mBinder.includeDialCenterBinding.dialRecyclerView.isVisible = isVisible
            mDialList.clear()
            mDialList.addAll(it ?: emptyList())
            mAdapter.notifyDataSetChanged()
        }
        //全部表盘
        LiveEventBus.get<Any>("allDial").observe(this) {
            // Only seeds dialList when the view model has none yet, so a list that is already
            // loaded is never replaced by this event.
            val value = mViewModel.dialList.value
            if (value == null) {
                mViewModel.dialList.value = it as MutableList<DialDetail>
            }
        }
        // This observer and updateBleState both set the same panel views, so a change to the
        // visibility rules must be made in both places.
        mViewModel.bleConnState.observe(this) {
            // Null when the service is absent, which sends it to the else branches below.
            val uiConnectState = HyApplication.getInstance().getWatchBleComService()?.convertUiConnectState(it)
            // The retry dialog closes at CONNECTED, a lower threshold than the CONNECTED_IDLE that
            // unlocks the panel.
            if (it >= WatchConstant.WatchBleState.CONNECTED) {
                mDeviceRetryViewModel.dismissDialog()
            }
            mBinder.settingConnectStateBinding.apply {
                if (it >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                        connectedPanel.isVisible = false
                        connectedActions.isVisible = false
                        powerSaveView.isVisible = true
                    }else {
                        powerSaveView.isVisible = false
                        connectedPanel.isVisible = true
                        connectedActions.isVisible = true
                    }
                    deviceConnectText.isVisible = false
                    retryButton.isVisible = false
                    disconnectHint.isVisible = false
                } else {
                    connectedPanel.isVisible = false
                    connectedActions.isVisible = false
                    powerSaveView.isVisible = false
                    //界面连接状态：1 已连接，3 显示重试
                    when (uiConnectState) {
                        // A UI state of 3 shows only the retry button; any other UI state below
                        // CONNECTED_IDLE shows the connecting text and the disconnect hint.
                        3 -> {
                            deviceConnectText.isVisible = false
                            disconnectHint.isVisible = false
                            disconnectHint.isVisible = false
                            retryButton.isVisible = true
                        }
                        else -> {
                            deviceConnectText.isVisible = true
                            disconnectHint.isVisible = true
                            retryButton.isVisible = false
                        }
                    }
                }
                // Only UI state 1 reads as connected with the icon hidden; 3, null and every other
                // value show disconnected with the icon.
                bleStateText.text = when (uiConnectState) {
                    3 -> {
                        disconnectIcon.isVisible = true
                        getString(R.string.conn_off)
                    }
                    1 -> {
                        disconnectIcon.isVisible = false
                        getString(R.string.connected)
                    }
                    else -> {
                        disconnectIcon.isVisible = true
                        getString(R.string.conn_off)
                    }
                }
                // An OTA prompt is meaningless once the link has dropped, so it is closed on
                // DISCONNECTED.
                if (it == WatchConstant.WatchBleState.DISCONNECTED) {
                    mOtaUpdateDialog?.dismiss()
                }
            }
        }

        //开启或关闭消息通知
        mViewModel.msgNotifyEnabled.observe(this) {
            // Refreshed on every resume through loadMsgNotifyState; on is shown in the highlight
            // colour, off in grey.
            mBinder.settingCardBinding.msgNotifyState.apply {
                text = getString(if (it) R.string.device_opened else R.string.device_closed)
                setTextColor(getColor(if (it) R.color.color_b21947 else R.color.device_color_c0c0c0))
            }
        }

        // Any emission closes the screen; the emitted value is not inspected.
        mViewModel.bleConnected.observe(this) {
            finish()
        }
    }

    /**
     * 恢复出厂设置弹窗
     *
     */
    private fun showFactoryResetDialog() {
        // The reset is sent only from the positive button; the connectable check has already run
        // in the click handler.
        CommonDialog.Builder(this).setTitle(R.string.factory_reset)
            .setMessage(R.string.dialog_msg_reset)
            .setPositiveListener { mViewModel.factoryReset() }.build().show()
    }

    /**
     * 设备处于DFU模式时 弹窗提示恢复升级
     *
     */
    private fun showOtaFailDialog(mac: String){
        CommonDialog.Builder(this)
            .setMessage(AppContext.context.getString(R.string.common_ble_dfu_tips))
            .setNegativeText(AppContext.context.getString(R.string.common_app_update_later))
            .setPositiveText(AppContext.context.getString(R.string.common_app_update_now))
            .setPositiveListener {
                // An empty address (TextUtils also treats null as empty) falls back to the last
                // connected MAC saved in WatchPrefs, which may itself be empty.
                var address: String = mac
                if (TextUtils.isEmpty(address)) {
                    address = WatchPrefs.getString("last_connect_mac", "")
                }
                // Opens the OTA screen in recovery mode, unlike DeviceOtaActivity.start used for a
                // normal update.
                ARouter.getInstance()
                    .build("/device/DeviceOtaActivity")
                    .withString("address",address)
                    .withBoolean("isOtaRecovery",true)
                    .navigation()

            }.build().show()
    }

    /**
     * 显示是否需要ota升级弹窗
     *
     * @param otaInfo/
     */
    private fun showOtaUpdateDialog(otaInfo: DeviceOtaInfo, isForce: Boolean) {
        // Repeated otaInfo emissions leave the dialog that is already open in place.
        if (mOtaUpdateDialog?.isShowing == true) return
        @StringRes val titleResId = if (isForce) R.string.device_ota_update_dialog_content1 else R.string.device_ota_update_dialog_content
        val dialogBuilder = CommonDialog.Builder(this)
            .setTitle(titleResId)
            .setPositiveText(R.string.common_app_update_now)
        if (!otaInfo.otaNote.isNullOrEmpty()) {
            dialogBuilder.setMessage(otaInfo.otaNote ?: "").setMessageGravity(Gravity.LEFT)
        }
        // A forced update shows only the positive button and ignores the back press; tapping
        // outside never dismisses the dialog in either mode.
        mOtaUpdateDialog = dialogBuilder
            .setNegativeText(R.string.common_app_update_later)
            .setSinglePositiveButton(isForce).setCancelableOnTouchOutside(false)
            .setCancelableOnBackPressed(!isForce).setPositiveListener {
                // The watch battery is checked before the phone battery. For example, watch 15
                // shows the watch-low tip; watch 50 with phone 10 shows the phone tip; both at 20
                // or above start the OTA screen with otaInfo.
                val batteryValue = getPhoneBatteryValue()
                val lastValue = WatchDataHelper.batteryValueObserver.value
                when {
                    lastValue < 20 -> {
                        ToastHelper.showToast(this.getString(R.string.device_ota_update_battery_lower_tip))
                        return@setPositiveListener
                    }
                    batteryValue < 20 -> {
                        ToastHelper.showToast(this.getString(R.string.device_ota_update_battery_lower_tip_1))
                        return@setPositiveListener
                    }
                    else -> {
                        DeviceOtaActivity.start(this, boundedDevice.address, otaInfo)
                    }
                }
            }.setNegativeListener {
                // Declining an update signals OTA_COMPLETE in the same way as having no update at
                // all.
                LiveEventBus.get<String>("OTA_COMPLETE").post("")
            }.build().also { it.show() }
    }

    /**
     * 解绑弹窗
     *
     */
    private fun showUnBindDialog() {
        //判断当前手表是否连接
        val lab =
            if (isDeviceAvailable()) R.string.device_continue_unbind_device else R.string.device_ble_not_connect_unbind_device
        CommonDialog.Builder(this)
            .setTitle(R.string.device_unbind)
            .setMessage(lab)
            .setPositiveListener {
                // 解绑
                mViewModel.unBindDevice(boundedDevice)
            }.build().show()
    }

    /**
     * 具体事件
     *
     * @param enumTool/
     */
    private fun toolItemClick(enumTool: EnumTool) {
        // Every tool, including those whose screens get bleStateArgs(false), requires a
        // connectable watch.
        if (!checkConnectable()) return
        when (enumTool) {
            EnumTool.ALARM_REMINDER -> AlarmListActivity.start(this)
            EnumTool.SYNC_WEATHER -> HostActivity.startFragmentWithArgs(this, SynWeatherFragment::class.java.canonicalName, getString(R.string.device_sync_weather), HostActivity.bleStateArgs(false))
            EnumTool.DRINK_WATER_REMINDER -> DrinkReminderListActivity.start(this)
            EnumTool.MEDICATION_REMINDER -> MedicineReminderListActivity.start(this)
            EnumTool.TODO_BUSINESS -> ToDoListActivity.start(this)
            EnumTool.DO_NOT_DISTURB_MODE -> HostActivity.startFragmentWithArgs(this, DoNotDisturbFragment::class.java.canonicalName, getString(R.string.device_do_not_disturb_mode))
            EnumTool.INCOMING_CALL -> HostActivity.startFragmentWithArgs(this, IncomingCallFragment::class.java.canonicalName, getString(R.string.device_incoming_call), HostActivity.bleStateArgs(false))
            EnumTool.LONG_SIT_REMINDER -> HostActivity.startFragmentWithArgs(this, LongSitRemindFragment::class.java.canonicalName, getString(R.string.device_long_sit_reminder))
            else -> {}
        }
    }

    /**
     * 设置设备图标
     *
     */
    private fun setDeviceIcon() {
        val iconUrl = WatchDataHelper.getWatchInfoData().watchIcon.largeIconUrl
        // Loads the large icon URL, with watchDefaultIconResId passed as the default image.
        ImageLoader2.loadWithSize(
            mBinder.deviceIcon, iconUrl, watchDefaultIconResId
        )
    }

    /**
     * Any Bluetooth state change, on or off, closes the reconnect error dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event : BluetoothStateEvent){
        mDeviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event : DeviceRetryConnectEvent){
        // The dialog appears only when the count equals 3, so counts of 4 or more do not show it
        // again.
        if (event.retryCount == 3){  //重连次数达到3次时，弹窗请求用户操作
            mDeviceRetryViewModel.showErrorDialog(this, negativeListener = {
                if (WatchDataHelper.connectStateObserver.getLatestValue() < WatchConstant.WatchBleState.CONNECTED) {
                    HyApplication.getInstance().getWatchBleComService()?.getmWatchBleControl()?.cancelReconnectIfAllowed()
                }
            }, positiveListener = retry@{
                // Uses the same Bluetooth and permission checks as the retry button, but with
                // Bluetooth off it returns without asking the user to enable it.
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    return@retry
                }
                //判断蓝牙权限
                if (!PermissionChecker.hasBluetoothPermissions(this)) {
                    return@retry
                }
                HyApplication.getInstance().getWatchBleComService()?.getmWatchBleControl()?.resetCancelReconnect()
                //按上次连接的地址重新连接
                val lastMac = WatchPrefs.getString("last_connect_mac", "")
                // Reconnects to the device bound under the last connected MAC rather than
                // boundedDevice; if no bound row matches, nothing happens.
                val boundDeviceByMac = AppDatabase.getInstance().boundedDeviceDao.getFirstBoundDeviceByMac(lastMac) ?: return@retry
                // Emits CONNECTING to the shared observer, so every collector, including the flow
                // in initData, sees the new state before the connect call.
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
                HyApplication.mApp.getWatchBleComService()?.connectDevice(null,boundDeviceByMac, "dialogClick")
            })
        }
    }

    /**
     * Order matters: initData assigns boundedDevice, which later steps use, and initAction stores
     * mWatchConfig before the device-setting click handler can read it.
     */
    override fun init() {
        // Observers are attached before initData reads the intent, but LiveData only delivers once
        // the activity is started. By then boundedDevice, which the lordanixDufMode observer uses,
        // has been assigned.
        super.init()
        initObserve()
        initData()
        initDialCenter()
        initAction()
        initMoreTools()
        initEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasInitSuccess lives in the shared helper, so this promotion runs only while the flag is
        // false. It moves the state from BLE_INIT_SUCCESS to DEVICE_INIT_SUCCESS and leaves any
        // other state as it is.
        if (!WatchDataHelper.hasInitSuccess) {
            WatchDataHelper.hasInitSuccess = true
            val blState = WatchDataHelper.connectStateObserver.getLatestValue()
            if (blState == WatchConstant.WatchBleState.BLE_INIT_SUCCESS) {
                WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS)
            }
        }
        // Registered even when the login check below finishes the screen; onDestroy still
        // unregisters.
        EventBus.getDefault().register(this)
        // Without a login or user info, every activity is finished and the login route opens with
        // a source extra.
        if (!UserInfoManager.getInstance().isLoggedIn() || UserInfoManager.getInstance().getUserInfo() == null) {
            finish()
            ActivityUtils.finishAllActivities()
            ARouter.getInstance().build("/login/LoginActivity").withInt("source", 100).navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the bound views held for fading.
        mInvalidViewList.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes state that may have changed in other screens or system settings while this one
        // was in the background.
        mViewModel.loadMsgNotifyState()
        handPermissionState()
        if (isBleEnable()) {
            mViewModel.refreshLordanixDufMode()
        }
        // When the user has cancelled reconnecting, a retry dialog left open is closed.
        if (HyApplication.getInstance().getWatchBleComService()?.getmWatchBleControl()?.isUserCancelled() == true){
            mDeviceRetryViewModel.dismissDialog()
        }
    }

    /**
     * Called by the base class when Bluetooth switches on or off; turning it off closes the OTA
     * prompt, and any exception from dismiss is swallowed.
     */
    override fun bleStateChange(isOpen: Boolean) {
        if (!isOpen) {
            try {
                mOtaUpdateDialog?.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * From CONNECTED_IDLE up, this restores the faded views and picks the power-save or normal
     * panel. Below that it only fades the views and leaves panel visibility to the bleConnState
     * observer. Verification, reading and connecting states map to a tip text; any other state
     * keeps the old text, except that a leftover "connected" text is cleared at CONNECTED or
     * below.
     */
    private fun updateBleState(bleState: Int) {

        mBinder.settingConnectStateBinding.apply {
            if (bleState >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                mInvalidViewList.forEach { it.alpha = 1.0f }
                if (WatchDataHelper.powerSaveModeObserver.getLatestValue() == 1) {
                    powerSaveView.isVisible = true
                    connectedPanel.isVisible = false
                    connectedActions.isVisible = false
                    powerSaveText.isVisible = true
                    bleStateText.isVisible = false
                } else {
                    powerSaveText.isVisible = false
                    bleStateText.isVisible = true
                    connectedPanel.isVisible = true
                    connectedActions.isVisible = true
                    powerSaveView.isVisible = false
                }
                deviceConnectText.isVisible = false
                retryButton.isVisible = false
                disconnectHint.isVisible = false
            } else {
                mInvalidViewList.forEach { it.alpha = 0.5f }
            }
            val tipText = when (bleState) {
                WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL -> getString(R.string.verify_cancel)
                WatchConstant.WatchBleState.CONNECTED_VERIFY_START -> getString(R.string.please_confirm)
                WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM -> getString(R.string.common_device_bluetooth_connecting)
                WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC -> getString(R.string.conn_succ)
                WatchConstant.WatchBleState.CONNECTED_READING_DATA -> getString(R.string.reading_data)
                WatchConstant.WatchBleState.CONNECTING -> getString(R.string.common_device_bluetooth_connecting)
                else -> ""
            }
            if (!TextUtils.isEmpty(tipText)) {
                deviceConnectText.text = tipText
            } else if (deviceConnectText.text == getString(R.string.connected) && bleState <= WatchConstant.WatchBleState.CONNECTED) {
                deviceConnectText.text = ""
            }
        }

    }

    companion object {
        /**
         * Relies on the numeric order of the states. A state from CONNECTED_VERIFY_SUCC through
         * CONNECTED_READING_DATA shows the still-syncing toast, a state below it shows
         * not-connected, and both return false; anything above returns true. Static and based only
         * on shared state, so it can be called without an activity instance.
         */
        fun checkConnectable(): Boolean {
            val state = WatchDataHelper.connectStateObserver.getLatestValue()

            if (state >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC && state <= WatchConstant.WatchBleState.CONNECTED_READING_DATA) { //已连接但数据未同步完成
                ToastHelper.showToast(AppContext.context.getString(R.string.sport_state_sync_data))
                return false
            }

            if (state < WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) { //未连接，直接过滤
                ToastUtils2.show(AppContext.context.getString(R.string.ble_not_conn), true)
                return false
            }
            return true
        }
    }
}
