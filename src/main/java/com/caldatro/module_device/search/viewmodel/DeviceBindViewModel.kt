/*
 * Binds a watch found by its MAC address. bindDeviceByMac removes any existing system bond for
 * that MAC, loads the device type list (falling back to a cached copy), and starts a batched BLE
 * scan filtered by each type's manufacturer id. BindScanCallback waits for the target MAC, derives
 * a device code from its scan record and, on a match, calls bindDevice, which hands the device to
 * the watch service to connect. One Rx timer ends the scan on timeout. The scanning flag,
 * scanCallback and the timer disposable are shared by start, stop and the callback; Bluetooth
 * turning off or the ViewModel being cleared tears them down.
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bluetooth.BluetoothStateObserver
import app.log.DeviceInfoHelper
import app.core.common.log.Logger
import app.bluetooth.BtServiceHelper
import app.device.util.DeviceInfo
import app.device.util3.buildDeviceCode
import app.device.util3.toBoundedDeviceTable
import app.common.MmkvStore
import com.caldatro.alnovan.service.watch.WatchComService
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import com.caldatro.lib_common.ktx.emitValue
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.repository.DeviceRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.appContext
import com.brarivia.lib_base.utils.getLogTag
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import app.logging.BluetoothUtils
import java.util.concurrent.TimeUnit

/**
 * Also acts as its own Bluetooth on/off listener, so the receiver built below can call back into
 * onBluetoothStateChange.
 */
class DeviceBindViewModel(application: Application) : BaseViewModel(application), OnBtStateChangeListener {

    internal val repository by lazy { DeviceRepository() }

    /**
     * Every use goes through a safe call, so each service call is skipped when this yields null.
     */
    internal val mWatchBleComService by lazy(DeviceBindViewModelMWatchBleComServiceClosure2)

    /**
     * Registered in init and unregistered in onCleared; the ViewModel is passed in as the
     * listener.
     */
    val mBluetoothReceiver: BluetoothStateObserver by lazy(DeviceBindViewModelMBluetoothReceiverClosure2(application, this))
    /**
     * Holds the model chosen for binding; it is set both by the scan callback and by bindDevice,
     * and autoRetryBindDevice reuses it.
     */
    val bindWatchLv = MutableLiveData<DeviceModelDetail>()

    /**
     * Only one pending timeout exists at a time, because startScanTimeout disposes the previous
     * one before replacing it.
     */
    private var scanTimeoutDisposable: Disposable? = null

    /**
     * Guards startScanner against overlapping scans; it is set only after startScan has been
     * called and is cleared by stopScanning.
     */
    internal var scanning = false

    /**
     * Wall-clock milliseconds written by markBindStart when the target device is matched; 0 until
     * then.
     */
    var bindStartTime : Long = 0L
        private set
    var autoRetrying = false
        private set
    /**
     * Set by autoRetryBindDevice and cleared in bindDevice only after the connect call has been
     * issued.
     */
    var bindInProgress = false
    var connectInProgress = false
    /**
     * The MAC being bound. connectBondedDevice falls back to it when called without an argument.
     */
    internal var bindDeviceMac: String? = null
    val bleState = MutableLiveData<Int>()
    val uploadResult = StateLiveData<String>()
    /**
     * Posted false when no device types could be loaded; posted true when the timer fires or when
     * the target is seen but no model matches.
     */
    val scanTimeout = MutableLiveData<Boolean>()

    //扫描回调，用于扫描发现设备
    internal var scanCallback: BindScanCallback? = null


    /**
     * Both start as soon as the ViewModel is built; onCleared undoes only the receiver
     * registration.
     */
    init {
        initBleStateObserver()
        startBluetoothReceiver()
    }

    /**
     * Runs its block on the IO dispatcher inside viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    internal fun initAlarmList() = viewModelScope.launch(Dispatchers.IO, block = DeviceBindViewModelInitAlarmListClosure())

    fun initBleStateObserver() = viewModelScope.launch {
        // The connecting state is pushed into the shared flow before collection starts.
        WatchDataHelper.connectStateObserver.emitValue(WatchConstant.WatchBleState.CONNECTING)
        // collect suspends for as long as viewModelScope lives, so nothing after it in this
        // coroutine would run.
        WatchDataHelper.connectStateObserver.collect(BleStateCollector(this, this@DeviceBindViewModel))
    }

    /**
     * The Long emitted by the timer is ignored. The call runs on an IO thread, which is why
     * postValue is used rather than setting the value.
     */
    private fun onScanTimeout(it: Long?) {
        Logger.log("bind device scan timeout ")
        stopScanning()
        scanTimeout.postValue(true)
    }

    /**
     * Despite the name, this removes the system bond of the matching paired device. With no
     * argument it uses bindDeviceMac, and it returns early if both are null.
     */
    @SuppressLint("MissingPermission")
    fun connectBondedDevice(deviceMac : String? = null) {

        var mac = deviceMac
        if(mac == null){
            mac = bindDeviceMac
        }
        if(mac == null){
            return
        }
        val bluetoothManager = appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        val pairedDevices = bluetoothAdapter.bondedDevices
        if (pairedDevices != null && pairedDevices.size > 0) {
            for (bluetoothDevice in pairedDevices) {
                // The MAC comparison ignores case, and the loop stops at the first match.
                if(mac.equals(bluetoothDevice.address,true)){
                    BluetoothUtils.removeBond(bluetoothDevice)
                    break
                }
            }
        }
    }

    /**
     * Observable.timer emits once after scannerTimeout milliseconds; the earlier timer is disposed
     * first so a stale one cannot stop the new scan.
     */
    internal fun startScanTimeout(scannerTimeout: Long) {
        scanTimeoutDisposable?.dispose()
        scanTimeoutDisposable = Observable.timer(scannerTimeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::onScanTimeout)
    }

    /**
     * 开始扫描设备
     * deviceMac: 设备mac地址
     * deviceList: 设备类型
     * scannerTimeout: 扫描超时，单位毫秒
     */
    @SuppressLint("MissingPermission")
    internal fun startScanner(deviceMac: String, deviceList: List<DeviceModelDetail>, scannerTimeout : Long) = viewModelScope.launch(Dispatchers.IO){
        // A call made while scanning is dropped, including its timeout value.
        if(scanning){
            return@launch
        }
        // The timer starts before the possible 2 s wait below, so that wait counts against the
        // timeout.
        startScanTimeout(scannerTimeout)
        val eigenvalueList = deviceList.map { it.eigenvalue }.distinct()
        // Each eigenvalue is a hex string used as a manufacturer id, for example "0A1B" becomes
        // 2587. A null data mask matches any payload from that id. A non-hex value throws here.
        val scanFilters = eigenvalueList.map {
            ScanFilter.Builder().setManufacturerData(it.toInt(16), null).build()
        }
        // The 1000 ms report delay makes results arrive in batches through onBatchScanResults, the
        // only callback BindScanCallback overrides.
        val scanSettings = ScanSettings.Builder().setLegacy(false).setScanMode(2).setReportDelay(1000L).setUseHardwareBatchingIfSupported(false).build()
        // stopScanning keeps scanCallback set, so any scan started after an earlier one stops that
        // callback and waits 2 s before restarting.
        if (scanCallback != null){
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback!!)
            //停止旧的扫描后延迟2000ms
            delay(2000)
        }
        // A new callback each time means targets from a previous scan are not carried over.
        scanCallback = BindScanCallback()
        scanCallback?.run {
            updateScanTargets(deviceMac, deviceList)
        }
        Logger.log("bind device startScan :$deviceMac")
        BluetoothLeScannerCompat.getScanner().startScan(scanFilters, scanSettings, scanCallback!!)
        LogUtil.print(getLogTag(), "蓝牙扫描 BluetoothLeScannerCompat.getScanner().startScan(${scanFilters}, ${scanSettings}, ${scanCallback})")
        scanning = true
    }

    /**
     * 取消扫描超时
     */
    fun cancelScanTimeout() {
        scanTimeoutDisposable?.dispose()
        scanTimeoutDisposable = null
    }

    /**
     * 标记绑定开始时间
     */
    fun markBindStart() {
        bindStartTime = System.currentTimeMillis()
    }

    /**
     * 上传设备绑定信息
     */
    fun uploadDeviceBindInfo() {
        // deviceCode is the id with its last "#" segment cut off: "A#B#C" gives "A#B". An id
        // without "#" is sent unchanged.
        launchWithLoading(withLoading = true, block = {
            val params = mutableMapOf<String, Any>(
                "deviceId" to DeviceInfoHelper.getDeviceTypePidMac(),
                "deviceCode" to DeviceInfoHelper.getDeviceTypePidMac().substringBeforeLast("#"),
                "sn" to WatchDataHelper.getWatchData().watchFwInfo.sn
            )
            repository.uploadDeviceInfo(params)
        }, success = {
            uploadResult.value = it
        })
    }

    override fun onBluetoothStateChange(isOn: Boolean) {
        // Only a switch to off acts; turning Bluetooth on does not restart anything.
        if (!isOn) {
            cancelBinding()
        }
    }

    override fun onCleared() {
        super.onCleared()
        //停止蓝牙状态变化监听
        stopBluetoothReceiver()
        stopScanning()
        scanCallback = null
        // The device is cleared only when a state has been recorded and it is not above
        // CONNECTED_VERIFY_TIMEOUT. With no recorded state, nothing is cleared.
        bleState.value?.let {
            if(it <= WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT){
                mWatchBleComService?.clearDevice("cancelBindDevice by onCleared")
            }
        }
    }

    /**
     * 开始蓝牙状态改变广播接收器
     */
    fun startBluetoothReceiver() {
        mBluetoothReceiver.register()
    }

    /**
     * 停止蓝牙状态改变广播接收器
     */
    fun stopBluetoothReceiver() {
        mBluetoothReceiver.unregister()
    }

    @SuppressLint("MissingPermission")
    fun stopScanning(){
        // This can be called when no scan is running; the timer is cancelled and the flag is
        // cleared either way.
        cancelScanTimeout()
        if(scanCallback !=null){
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback!!)
        }

        Logger.log("bind device stopScanning")
        scanning = false
        LogUtil.print(className, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().stopScan($scanCallback)")
    }

    /**
     * 自动重新绑定设备
     * 使用缓存的设备信息重新绑定，不需要重新扫描
     */
    fun autoRetryBindDevice() {
        // Does nothing if no model has been chosen yet. It skips the scan and reuses the model and
        // Bluetooth device kept from the last bind.
        if (bindWatchLv.value != null) {
            Logger.logEvent("autoRetryBindDevice...")
            autoRetrying = true
            bindInProgress = true
            bindDevice(bindWatchLv.value!!)
        }
    }

    /**
     * 绑定设备
     * @param deviceModelDetail
     */
    fun bindDevice(
        deviceModelDetail: DeviceModelDetail,
    ) = launchWithLoadingHandling(block = {

        // 等待2000ms
        delay(2000)
        bindWatchLv.value = deviceModelDetail
        val device = toBoundedDeviceTable(deviceModelDetail)

        device?.let {
            val deviceModelDetailBluetoothDevice = deviceModelDetail.bluetoothDevice
            if (deviceModelDetailBluetoothDevice != null) {
                bindDeviceMac = deviceModelDetailBluetoothDevice.address
                connectInProgress = true
                mWatchBleComService?.connectDevice(deviceModelDetail.bluetoothDevice, device, "bind")
                bindInProgress = false
            }
        }
    })

    /**
     * The default timeout is 45000 ms. The old bond is removed before the scan starts.
     */
    fun bindDeviceByMac(deviceMac: String, timeout: Long = 45000) {
        connectBondedDevice(deviceMac)
        bindDeviceMac = deviceMac
        launchWithLoadingHandling(requestBlock = {
            val params = mutableMapOf<String, Any>(
                "appId" to DeviceInfo.getAppId(),
                "oemId" to DeviceInfo.getPlatformTag()
            )
            repository.getDeviceTypeList(params)
        }, resultCallback = {
            var response = it
            if(it.error != null){
                // On a failed request the cached list is used only if it is non-empty; otherwise
                // the failed response is flattened, which yields no devices.
                val localDeviceList = MmkvStore.getParcelable("DeviceList", DeviceModelCache::class.java)
                if(localDeviceList != null && localDeviceList.deviceModelList != null && localDeviceList.deviceModelList.isNotEmpty()){

                    response = ApiLsResponse(localDeviceList.deviceModelList, 0, "", null)
                }
            }else{
                // Each successful response replaces the cache that later failures fall back to.
                MmkvStore.put("DeviceList",DeviceModelCache(it.data))
            }
            // 平铺出所有分类下的设备
            val treeList = response.data
            val deviceList = ArrayList<DeviceModelDetail>()
            treeList?.let { tree ->
                tree.forEach { category ->
                    deviceList.addAll(category.list)
                }
            }
            if(deviceList.isEmpty()){
                // An empty list means there is nothing to filter on, so no scan is started and
                // false is posted.
                scanTimeout.postValue(false)
            }else{
                startScanner(deviceMac, deviceList, timeout)
            }
        })
    }

    /**
     * 取消绑定设备
     */
    fun cancelBinding() {
        stopScanning()
        mWatchBleComService?.clearDevice("cancelBindDevice")
    }

    /**
     * An inner class, so matching can stop the scan and start binding on the ViewModel directly.
     */
    inner class BindScanCallback : ScanCallback() {
        private var targetMac: String? = null
        /**
         * Keyed by deviceCode; if two models share a code, the later one in the list wins.
         */
        private val deviceDetailsByCode = linkedMapOf<String, DeviceModelDetail>()
        /**
         * Not deduplicated, unlike the scan filters, so a repeated eigenvalue only repeats the
         * same lookup.
         */
        private val eigenvalues = arrayListOf<Int>()

        fun updateScanTargets(bindDeviceMac: String, deviceList: List<DeviceModelDetail>) {
            targetMac = bindDeviceMac
            deviceList.forEach { deviceModelDetail ->
                deviceDetailsByCode[deviceModelDetail.deviceCode] = deviceModelDetail
                eigenvalues.add(deviceModelDetail.eigenvalue.toInt(16))
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            if (results.isEmpty()) {
                Logger.log("scan device size is 0 ")
                // An empty batch is logged and reported; the loop below then does nothing.
                BtServiceHelper.handleEmptyScan()
            }
            for (i in 0 until results.size) {
                val result = results[i]
                Logger.debug(getLogTag(), "onBatchScanResults, result mac: ${result.device.address}")
                if(!result.device.address.equals(targetMac,true)){
                    continue
                }
                // Scanning stops on the first result from the target MAC; if no model matches
                // below, the scan ends without binding and the bind-fail result (true) is posted.
                stopScanning()
                // Each known eigenvalue is tried against the scan record in list order, and the
                // first derived code that names a known model is bound.
                for (j in 0 until eigenvalues.size) {
                    val eigenvalue = eigenvalues[j]
                    val deviceCode = buildDeviceCode(eigenvalue, result.scanRecord)
                    LogUtil.print(getLogTag(), "onBatchScanResults, deviceCode: $deviceCode")
                    if (deviceDetailsByCode.containsKey(deviceCode)) {
                        deviceDetailsByCode[deviceCode]?.apply {
                            bluetoothDevice = result.device
                            bindWatchLv.value = this
                        }
                        Logger.info(getLogTag(), "onBatchScanResults, start bind =====")
                        markBindStart()
                        // The return ends handling of this batch, so later results in it are
                        // ignored.
                        bindDevice(deviceDetailsByCode[deviceCode]!!)
                        return
                    }
                }
                scanTimeout.postValue(true)
                return
            }
        }
    }


}
