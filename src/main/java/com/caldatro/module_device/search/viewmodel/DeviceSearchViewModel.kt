package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.common.log.Logger
import app.device.util3.buildDeviceCode
import app.common.MmkvStore
import app.device.util.DeviceInfo
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.caldatro.AppDatabase
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.entity.DeviceModel
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.repository.DeviceRepository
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

/**
 * Device types to add (the group screen) and the search for nearby devices of the chosen model
 * (the search screen and its fragments, which share this view model through the activity).
 */
class DeviceSearchViewModel(application: Application) : BaseViewModel(application) {

    private val repository by lazy { DeviceRepository() }

    private val deviceListState = StateLiveData<List<DeviceModel>>()
    private val searchStarted = MutableLiveData<Boolean>()

    var deviceModelDetail: DeviceModelDetail? = null
        private set

    /** Devices of the chosen model found so far, one per address. */
    @JvmField
    val deviceList = MutableLiveData<MutableList<DeviceModelDetail>>()
    val searchFailed = MutableLiveData<Boolean>()
    private val bindResult = MutableLiveData<BoundedDeviceTable?>()

    private var scanCallback: SearchScanCallback? = null
    private var scanTimeoutJob: Job? = null
    private var bleOpen = true

    fun deviceListState(): StateLiveData<List<DeviceModel>> = deviceListState

    fun searchStartedEvent(): LiveData<Boolean> = searchStarted

    fun getDeviceList(): LiveData<MutableList<DeviceModelDetail>> = deviceList

    fun getBindResult(): LiveData<BoundedDeviceTable?> = bindResult

    fun setModelDetail(detail: DeviceModelDetail?) {
        deviceModelDetail = detail
    }

    fun selectedModelDetail(): DeviceModelDetail? = deviceModelDetail

    /**
     * Loads the device types from the cloud; a failed request falls back to the list cached by the
     * last successful one.
     */
    fun loadDevices() {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>(
                "appId" to DeviceInfo.getAppId(),
                "oemId" to DeviceInfo.getPlatformTag()
            )
            var response = repository.getDeviceTypeList(params)
            if (response.error != null) {
                val cache = MmkvStore.getParcelable("DeviceList", DeviceModelCache::class.java)
                if (cache?.deviceModelList != null && cache.deviceModelList.isNotEmpty()) {
                    response = ApiSuccessResponse(cache.deviceModelList)
                }
            } else if (response.data != null) {
                MmkvStore.put("DeviceList", DeviceModelCache(response.data))
            }
            deviceListState.value = response
        }
    }

    /** A refresh: tells the screen a search started and loads the device types again. */
    fun setSearching(searching: Boolean) {
        if (!searching) return
        searchStarted.value = true
        loadDevices()
    }

    /** Only one watch can be bound at a time; scales can always be added. */
    fun canAddDevice(deviceType: String): Boolean {
        if (deviceType != "WATCH") return true
        return WatchDataHelper.curDeviceAddressObServer.value.isNullOrEmpty()
    }

    fun onBleStateChanged(isOpen: Boolean) {
        updateBleState(isOpen)
    }

    fun updateBleState(isOpen: Boolean) {
        bleOpen = isOpen
        if (!isOpen) stopScanning()
    }

    fun restartScanning() {
        stopScanning()
        deviceList.value = mutableListOf()
        startScanning()
    }

    /**
     * Scans for advertisements of the chosen model (filtered by its manufacturer id). After
     * [SCAN_TIMEOUT] the scan stops, and a search that found nothing is reported as failed.
     */
    @SuppressLint("MissingPermission")
    fun startScanning() {
        val detail = deviceModelDetail ?: return
        if (!bleOpen || scanCallback != null) return
        val eigenvalue = detail.eigenvalue.toInt(16)
        val filters = listOf(ScanFilter.Builder().setManufacturerData(eigenvalue, null).build())
        val settings = ScanSettings.Builder().setLegacy(false).setScanMode(2).setReportDelay(1000L)
            .setUseHardwareBatchingIfSupported(false).build()
        val callback = SearchScanCallback(detail, eigenvalue)
        scanCallback = callback
        Logger.log("search device startScan: ${detail.deviceCode}")
        BluetoothLeScannerCompat.getScanner().startScan(filters, settings, callback)
        scanTimeoutJob = viewModelScope.launch {
            delay(SCAN_TIMEOUT)
            stopScanning()
            if (deviceList.value.isNullOrEmpty()) searchFailed.value = true
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        scanCallback?.let { BluetoothLeScannerCompat.getScanner().stopScan(it) }
        scanCallback = null
    }

    /** Records a scale as bound; null is posted when the row cannot be written. */
    fun bindDevice(table: BoundedDeviceTable) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { AppDatabase.getInstance().boundedDeviceDao.insert(table) }
            }
            bindResult.value = if (result.isSuccess) table else null
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopScanning()
    }

    private inner class SearchScanCallback(
        private val detail: DeviceModelDetail,
        private val eigenvalue: Int,
    ) : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            val found = deviceList.value ?: mutableListOf()
            var changed = false
            for (result in results) {
                val deviceCode = buildDeviceCode(eigenvalue, result.scanRecord)
                if (deviceCode != detail.deviceCode) continue
                if (found.any { it.bluetoothDevice?.address.equals(result.device.address, true) }) continue
                found.add(detail.copy(bluetoothDevice = result.device))
                changed = true
            }
            if (changed) deviceList.postValue(found)
        }
    }

    companion object {
        const val SCAN_TIMEOUT = 30_000L
    }
}
