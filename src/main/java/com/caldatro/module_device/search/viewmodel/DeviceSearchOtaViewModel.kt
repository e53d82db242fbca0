/*
 * Runs a timed Bluetooth LE scan for watches of one model, read from the saved state, and
 * publishes the matches as LiveData. startSearch clears earlier results and any scan in progress.
 * It registers a batched scan filtered by the model's manufacturer id, and it starts a 30-second
 * timeout that ends the search and marks it finished. Batched results are turned into device
 * entries, and duplicate addresses are dropped. stopScanning is the single point that cancels the
 * timeout and unregisters the callback. It is used on restart, when Bluetooth turns off, at
 * timeout and when the model is cleared.
 */
package com.caldatro.module_device.search.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.common.log.Logger
import app.device.util3.bindBluetoothDetail
import com.brarivia.lib_base.base.BaseViewModel
import com.caldatro.module_device.entity.DeviceModelDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * The search for a watch of the given model (the "deviceModel" extra of the search screen) that is
 * stuck in a firmware update, shared by the search screen and its result fragment.
 */
class DeviceSearchOtaViewModel(application: Application, savedState: SavedStateHandle) :
    BaseViewModel(application) {

    /**
     * Read once when the model is built. If it is absent, startSearch does nothing.
     */
    private val modelDetail: DeviceModelDetail? = savedState.get<DeviceModelDetail>("deviceModel")

    private val searching = MutableLiveData<Boolean>()
    private val deviceList = MutableLiveData<MutableList<DeviceModelDetail>>()
    private val searchFinished = MutableLiveData<Boolean>()

    /**
     * These two hold the active scan's state. stopScanning clears both, so a new search never
     * leaves an earlier callback registered.
     */
    private var scanCallback: OtaScanCallback? = null
    private var scanTimeoutJob: Job? = null

    fun isSearching(): LiveData<Boolean> = searching

    fun getDeviceList(): LiveData<MutableList<DeviceModelDetail>> = deviceList

    fun searchFinished(): MutableLiveData<Boolean> = searchFinished

    /** Starts a new search of [SCAN_TIMEOUT]; the devices found before it go. */
    @SuppressLint("MissingPermission")
    fun startSearch() {
        val detail = modelDetail ?: return
        // Stops any earlier scan first, so its callback and timeout cannot run into the new
        // search.
        stopScanning()
        // A fresh list is set here, so batch results from this search append to a new list rather
        // than to the last one.
        deviceList.value = mutableListOf()
        searchFinished.value = false
        searching.value = true
        // The model's eigenvalue is parsed as hexadecimal. For example, "0A1B" becomes 2587, which
        // is used as the manufacturer id. The null data means any payload from that id matches. A
        // string that is not hex throws here.
        val eigenvalue = detail.eigenvalue.toInt(16)
        val filters = listOf(ScanFilter.Builder().setManufacturerData(eigenvalue, null).build())
        // A report delay of 1000 ms makes results arrive in batches, about once a second, through
        // onBatchScanResults.
        val settings = ScanSettings.Builder().setLegacy(false).setScanMode(2).setReportDelay(1000L)
            .setUseHardwareBatchingIfSupported(false).build()
        val callback = OtaScanCallback(detail)
        scanCallback = callback
        Logger.log("ota search startScan: ${detail.deviceCode}")
        BluetoothLeScannerCompat.getScanner().startScan(filters, settings, callback)
        // If the timeout is cancelled by stopScanning, the flag updates below never run.
        scanTimeoutJob = viewModelScope.launch {
            delay(SCAN_TIMEOUT)
            // This call cancels the job that is running it. The lines after it still execute
            // because no suspension point follows.
            stopScanning()
            searching.value = false
            searchFinished.value = true
        }
    }

    /** Bluetooth turned off ends the search. */
    fun onBleStateChanged(isOpen: Boolean) {
        // Only the off state is handled. searchFinished is not set here, so the screen sees the
        // search stop without finishing.
        if (!isOpen) {
            stopScanning()
            searching.value = false
        }
    }

    @SuppressLint("MissingPermission")
    fun stopScanning() {
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        // getScanner returns a shared scanner, so stopping with the same callback instance ends
        // the scan that startSearch began.
        scanCallback?.let { BluetoothLeScannerCompat.getScanner().stopScan(it) }
        scanCallback = null
    }

    /**
     * Clearing the view model also unregisters the scan, so the callback does not outlive it.
     */
    override fun onCleared() {
        super.onCleared()
        stopScanning()
    }

    private inner class OtaScanCallback(private val detail: DeviceModelDetail) : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            // This is the same list object held by deviceList, so it is changed in place before
            // being posted.
            val found = deviceList.value ?: mutableListOf()
            var changed = false
            for (result in results) {
                // Results that bindBluetoothDetail cannot map to this model are skipped.
                val device = bindBluetoothDetail(detail, result) ?: continue
                // MAC addresses are compared ignoring case, so a device already listed is not
                // added again.
                if (found.any { it.bluetoothDevice?.address.equals(result.device.address, true) }) continue
                found.add(device)
                changed = true
            }
            // postValue because results may be delivered off the main thread. Nothing is posted
            // when a batch adds no new device.
            if (changed) deviceList.postValue(found)
        }
    }

    companion object {
        /**
         * 30 000 ms, that is 30 seconds per search.
         */
        const val SCAN_TIMEOUT = 30_000L
    }
}
