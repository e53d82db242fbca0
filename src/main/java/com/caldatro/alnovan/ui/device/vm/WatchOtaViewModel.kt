/*
 * Scans for a bound LS11 watch while a saved flag says it is in firmware-update (DFU) mode, then
 * looks up the firmware it should be given. checkOtaState checks Bluetooth, the flag and
 * isScanning, then starts a delayed scan filtered to the device address. The first batched scan
 * result goes to handleScanResult, which stops scanning and reads bit 3 of the advertised device
 * type. If that bit is set, firmware details come from the firmware service when the device is in
 * the local bound-device table, or else from the last OTA record, and are posted to
 * otaErrorLiveData. Otherwise the flag is cleared and checkConnect is posted true.
 */
package com.caldatro.alnovan.ui.device.vm

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bean.WatchFirmwareBean
import com.caldatro.alnovan.bluetooth.watch.BleDeviceFactory
import com.caldatro.alnovan.ui.setting.data.OtaHistoryUpdateData
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bt.OnBtStateChangeListener
import com.caldatro.lib_room.table.BoundedDeviceTable
import app.bluetooth.BluetoothHelper
import app.bluetooth.BluetoothStateObserver
import app.bluetooth.pairing.DeviceBindingChecker
import app.log.LogWrapper
import app.network.JsonBodies
import app.network.ServiceFactory
import app.prefs.watch.WatchPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * DFU OTA
 */
class WatchOtaViewModel(application: Application) : BaseViewModel(application),
    OnBtStateChangeListener {

    companion object {
        const val TAG = "WatchOtaViewModel"
    }

    private val httpService by lazy {
        ServiceFactory.getMainService()
    }

    private val httpNewService by lazy {
        ServiceFactory.getNewService()
    }

    /**
     * Both request paths post firmware md5, version and url here, and only after a successful
     * response; failures are only logged.
     */
    val otaErrorLiveData = MutableLiveData<WatchFirmwareBean.Data>()
    val checkConnect = MutableLiveData<Boolean>()
    /**
     * Kept by checkOtaState so that onBluetoothStateChange can start the check again when
     * Bluetooth comes back on.
     */
    private var mDevice: BoundedDeviceTable? = null
    /**
     * Set true only after the scan has actually been started on the main thread, and cleared by
     * stopScanning; checkOtaState does nothing while it is true.
     */
    var isScanning = false
    private var mScannerJob: Job? = null

    /**
     * Lazy, but the init block forces creation, so the observer exists and is registered from
     * construction and calls onBluetoothStateChange on this object.
     */
    private val bluetoothReceiver by lazy { BluetoothStateObserver(application,this) }

    init {
        bluetoothReceiver.register()
    }
    /**
     * Only batch results are handled, because the 50 ms report delay set in startScanning makes
     * the scanner deliver results in batches.
     */
    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            super.onBatchScanResults(results)
            for (result in results) {
                val bluetoothDevice = result.device
                val device =
                    BleDeviceFactory.createDeviceFromScan(
                        result.scanRecord!!.bytes,
                        bluetoothDevice,
                        result.scanRecord!!.deviceName,
                        result.scanRecord
                    )
                // This return leaves the whole callback, not just this result, so together with
                // the break below only the first result of a batch is ever examined.
                val bleDataInfo: DeviceBindingChecker = device as? DeviceBindingChecker ?:return
                // 处理扫描结果
                handleScanResult(bleDataInfo)
                // 这里只处理第一个扫描结果
                break
            }
        }
    }

    /**
     * Runs on the IO dispatcher because the Room lookup below is a direct blocking call.
     */
    private fun handleScanResult(bleDataInfo: DeviceBindingChecker) = viewModelScope.launch(Dispatchers.IO) {
        // Stops scanning before anything else, so that later batches do not start a second round
        // of handling.
        stopScanning()
        val deviceMac = bleDataInfo.address
        LogWrapper.logDebug(TAG, "handleScanResult, deviceMac is $deviceMac")
        // 第3位是ota标志
        val otaFlag = bleDataInfo.deviceType shr 3 and 0x01
        LogWrapper.logDebug(TAG, "otaFlag is $otaFlag")
        if (otaFlag == 1) {
            LogWrapper.logDebug("wl","333333333333333333333333333")
            var hasBindDevice = false
            // Looks the device up by pType and pId; any non-empty result counts as bound.
            val dialDevices = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByTypeAddress(
                bleDataInfo.pType,
                bleDataInfo.pId
            )
            if (dialDevices != null && dialDevices.isNotEmpty()) {
                hasBindDevice = true
            }

            if (hasBindDevice) {
                requestOtaFileFromServer(deviceMac)
            } else {
                requestOtaFileFromHistory(deviceMac)
            }
        }else {
            // Clearing the flag makes later checkOtaState calls return early. postValue is used
            // because this code runs off the main thread.
            WatchPrefs.putBoolean("lordanix_duf_mode", false)
            LogWrapper.logDebug("wl", "connect---退出DFU模式")
            checkConnect.postValue(true)
        }
    }

    private fun isLS11(device: BoundedDeviceTable?): Boolean {
        if (device == null) {
            return false
        }
        val model = CommonUtil.getBindDeviceModel(device.type, device.pid)
        return "LS11" == model
    }

    /**
     * Sends the MAC as deviceId. Data is posted only when code is 0 and the record body is
     * present.
     */
    private fun requestOtaFileFromHistory(deviceMac: String) {
            val jsonObj: MutableMap<String, String> = mutableMapOf()
            jsonObj["deviceId"] = deviceMac

            httpNewService.getLastOtaUpdateRecord(JsonBodies.buildParamsBody(jsonObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: OtaHistoryUpdateData? ->
                    if (data != null && data.code == 0) {
                        if (data.data != null) {
                            // Data is an inner class, so it needs an outer WatchFirmwareBean
                            // instance to be created.
                            val firmwareData = WatchFirmwareBean().Data() // 新建 Data 对象
                            firmwareData.md5 = data.data.targetVersionFileMD5
                            firmwareData.otaVersion = data.data.targetVersionNo
                            firmwareData.url = data.data.targetVersionFile
                            otaErrorLiveData.postValue(firmwareData)
                            LogWrapper.logDebug("wl","111111111111111111111111")
                        }
                    }
                }) { e: Throwable ->
                    LogWrapper.logDebug(
                        TAG,
                        "requestOtaFileFromHistory error, " + e.message
                    )
                }
    }

    /**
     * The Rx subscription is not stored, so cancelling this coroutine does not stop a request that
     * is already in flight. An empty MAC ends the coroutine without sending anything.
     */
    private fun requestOtaFileFromServer(deviceMac: String) = viewModelScope.launch {
        if (TextUtils.isEmpty(deviceMac)) {
            return@launch
        }
        val parts = CommonUtil.getFirmwareParts()
        // Expects at least three entries, in the order project number, OTA version, project id.
        if (parts != null && parts.isNotEmpty()) {
            val projectNo = parts[0]
            val otaVersion = parts[1]
            val projectId = parts[2]
            val jsonObj = HashMap<String, String?>()
            jsonObj["projectNo"] = projectNo
            jsonObj["otaVersion"] = otaVersion
            jsonObj["projectId"] = projectId
            jsonObj["mac"] = deviceMac

            httpService.getFirmwareData(JsonBodies.buildParamsBody(jsonObj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ watchFirmwareBean: WatchFirmwareBean? ->
                    if (watchFirmwareBean?.data != null) {
                        otaErrorLiveData.postValue(watchFirmwareBean.data)
                        LogWrapper.logDebug("wl","22222222222222222222222222222")
                    }
                }) { e: Throwable ->
                    LogWrapper.logDebug(
                        TAG,
                        "requestOtaFileFromServer error, " + e.message
                    )
                }
        }
    }

    /**
     * Waits one second on IO, then checks and starts the scan on the main thread. Cancelling the
     * returned job during the delay stops the scan from starting. If the MAC is empty or Bluetooth
     * is off, isScanning stays false.
     */
    private fun startScanning(deviceMac: String?) = viewModelScope.launch(Dispatchers.IO) {
        delay(1000)
        LogWrapper.logDebug(TAG, "startScanning ==========")
        withContext (Dispatchers.Main){
            if (TextUtils.isEmpty(deviceMac) || !BluetoothHelper.isBluetoothEnabled() ){
                return@withContext
            }
            isScanning = true
            val scanSetting = ScanSettings.Builder()
                .setLegacy(false)
                .setScanMode(2)
                .setReportDelay(50L)
                .setPowerSave(500,500)
                .setUseHardwareBatchingIfSupported(false)
                .build()
            val filters: MutableList<ScanFilter> = ArrayList()
            // Filtering on the exact address means only this watch's advertisements arrive, which
            // is why the callback can act on the first result.
            val filter = ScanFilter.Builder()
                .setDeviceAddress(deviceMac)
                .build()
            filters.add(filter)
            BluetoothLeScannerCompat.getScanner().startScan(filters, scanSetting, scanCallback)
            LogWrapper.logDebug(
                TAG,
                "蓝牙扫描 BluetoothLeScannerCompat.getScanner().startScan($filters, $scanSetting, ${scanCallback.toString()})"
            )
        }

    }

    /**
     * The checks run in order: the device must be an LS11, Bluetooth must be on, the DFU flag must
     * be set and no scan may be running. The device is stored only when a scan is scheduled.
     */
    fun checkOtaState(device: BoundedDeviceTable?) {
        if (isLS11(device) && device != null) {
            if (!BluetoothHelper.isBluetoothEnabled() ) {
                return
            }
            if (!WatchPrefs.getBoolean("lordanix_duf_mode", false)) {
                return
            }
            if (isScanning) {
                return
            }

            LogWrapper.logDebug("wl","connect-------checkOtaState-------$mScannerJob")
            // Cancels any pending delayed start, so at most one scheduled scan exists at a time.
            if (mScannerJob != null) {
                mScannerJob?.cancel()
            }
            mScannerJob = startScanning(device.address)
            mDevice = device
        }
    }

    /**
     * Turning Bluetooth off stops the scan. Turning it on repeats the check with the stored
     * device, which still needs the DFU flag to be set.
     */
    override fun onBluetoothStateChange(isOn: Boolean) {
        LogWrapper.logDebug(TAG, "onBluetoothStateChange isOn: $isOn")
        if (!isOn) {
            stopScanning()
        } else {
            checkOtaState(mDevice)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        stopScanning()
        // Pairs with register in init, so the observer does not outlive the ViewModel.
        bluetoothReceiver.unregister()
    }

    /**
     * Called from the IO coroutine in handleScanResult, from the Bluetooth callback and from
     * onCleared. Resetting isScanning allows a later checkOtaState call to schedule a new scan.
     */
    @SuppressLint("MissingPermission")
    fun stopScanning() {
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
        LogWrapper.logDebug(TAG, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().stopScan($scanCallback)" )
        isScanning = false
        LogWrapper.logDebug(TAG, "ScanCallback-  --- stopLeScanning")
    }

}
