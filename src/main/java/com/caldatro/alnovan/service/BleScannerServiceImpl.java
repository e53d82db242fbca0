/*
 * Runs a BLE scan inside a work service and turns batched scan results into EventBus events.
 * startLeScanning starts a scan whose results arrive once a second in onBatchScanResults. Each
 * result becomes a BleDataBase through BleDeviceFactory and is posted as a BleDeviceEvent only if
 * it is paired and its key is in the filter map; the devices kept from a batch then go out as one
 * DeviceListHolder. Empty batches and registration failures are handed to BtServiceHelper.
 * lastScanTime ties each delayed auto-stop to the scan that armed it.
 */
package com.caldatro.alnovan.service;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.caldatro.daemonlib.service.AbsWorkService;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.FilterDeviceBean;
import com.caldatro.alnovan.bluetooth.watch.BleDeviceFactory;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.event.BleDeviceEvent;
import com.caldatro.alnovan.event.ScanNotResultEvent;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.event.BluetoothStateEvent;

import app.log.LogWrapper;
import app.core.common.log.Logger;
import app.ble.BleDataBase;
import app.bluetooth.BtServiceHelper;
import ble.data.EarBleDataInfo;
import app.model.DeviceListHolder;
import app.model.ImageResources;
import app.bluetooth.BluetoothHelper;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import rx.Subscription;
import rx.functions.Action1;

@Deprecated
public class BleScannerServiceImpl extends AbsWorkService {
    private static final String TAG = "ys_bleBleScannerServiceImpl";
    /**
     * Returned unchanged by shouldStopService and set through setsShouldStopService.
     */
    public static boolean sShouldStopService;
    /**
     * Read only by isWorkRunning, which reports running while this is set and still subscribed.
     */
    public Subscription subscription;
    /**
     * Keys are the ptype followed by the pid. The map is null until startBleScanner runs and again
     * after stopWork, and while it is null no scan result is posted.
     */
    private Map<String, FilterDeviceBean> mFilterDeviceMap;

    /**
     * Scan mode passed to ScanSettings. It is 2 by default, and scanBle sets it to 0 or 2 (the
     * platform's low-power and low-latency modes).
     */
    private int scanMode = 2;
    private int preScanMode = 2;
    /**
     * Start time of the most recent successful startScan. A delayed stop acts only if this still
     * equals the time that stop captured.
     */
    private long lastScanTime = 0;
    private final int RETRY_SCAN_TIMES = 6;
    private static String bleAdapterNotEnableErorrMessage = "BT le scanner not available";
    /**
     * Counts consecutive empty batches and is reset by any non-empty batch.
     */
    private long scanEmptyCount;
    private Subscription scanEmptySubscription;


    /**
     * Turns one scan result into a BleDataBase. It posts the device and adds it to scanList when
     * it passes the filter. An EarBleDataInfo handles its own connection whether or not it passed.
     */
    @SuppressLint("MissingPermission")
    private void postLeUpdatedData(ScanResult scanResultItem, List<BleDataBase> scanList) {

        BluetoothDevice device = scanResultItem.getDevice();
        int rssi = scanResultItem.getRssi();
        byte[] scanRecord = scanResultItem.getScanRecord().getBytes();

        // Counts each sighting of the address saved as last_connect_mac.
        if (device != null && device.getAddress().equals(WatchPrefs.getString("last_connect_mac", ""))) {
            HyApplication.scanCount++;
        }

        BleDataBase scanDevice = BleDeviceFactory.createDeviceFromScan(scanRecord, device, scanResultItem.getScanRecord().getDeviceName(), scanResultItem.getScanRecord());
        scanDevice.setRssi(rssi);
        scanDevice.setAddress(scanResultItem.getDevice().getAddress());
        // The filter key is the ptype followed by the pid, as in BleDeviceFactory.getFilterDeviceMap;
        // only devices whose key is in the filter map are posted and collected.
        String key = scanDevice.pType + "" + scanDevice.pId;
        //只有设备符号才发
        if (scanDevice.isPaired()
                && mFilterDeviceMap != null
                && mFilterDeviceMap.containsKey(key)) {
            Logger.debug(TAG, "postBleDeviceEvent " + scanDevice);
            EventBus.getDefault().post(new BleDeviceEvent(scanDevice));
            scanList.add(scanDevice);
        } else {
            Logger.debug(TAG, " not post BleDataInfo:--" + scanDevice);
        }
        if (scanDevice instanceof EarBleDataInfo) {
            EarBleDataInfo earBleDataInfo = (EarBleDataInfo) scanDevice;
            earBleDataInfo.handleConnection(this);
        }
    }


    /**
     * Because startLeScanning sets a 1000 ms report delay, results arrive in batches through
     * onBatchScanResults, while onScanResult only logs.
     */
    private final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            super.onBatchScanResults(results);
            Logger.debug(TAG, "connect---ScanCallback-  --- onBatchScanResults  size = " + results.size());

            // An empty batch posts ScanNotResultEvent, increments scanEmptyCount and lets
            // BtServiceHelper react, without posting a DeviceListHolder.
            if (results.size() == 0) {
                EventBus.getDefault().post(new ScanNotResultEvent());
                Logger.info(TAG, "onBatchScanResults device size is 0   ");
                scanEmptyCount++;
                BtServiceHelper.handleEmptyScan();
                return;
            }

            scanEmptyCount = 0;
            //保存手环列表
            ArrayList<BleDataBase> scanList = new ArrayList<>();
            for (ScanResult scanResult : results) {
                //不允许时，跳过广播数据中第9、10字节不是"LS"的设备
                if (!CommonUtil.isBluetoothScanAllowed()) {
                    byte[] scanRecord = scanResult.getScanRecord().getBytes();
                    if (scanRecord != null && scanRecord.length > 10
                            && (scanRecord[9] != 0x4c || scanRecord[10] != 0x53)) {
                        continue;
                    }
                }
                postLeUpdatedData(scanResult, scanList);
            }
            // Posted even when every result was filtered out, in which case the list is empty.
            EventBus.getDefault().post(new DeviceListHolder(scanList));
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            Logger.verbose("ScanCallback onScanResult :" + device.getName()
                    + " " + device.getAddress() + " " + result.getRssi());
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Code 2 is the platform's SCAN_FAILED_APPLICATION_REGISTRATION_FAILED. Only that code
            // goes to BtServiceHelper, while every code is logged.
            if (errorCode == 2) {
                BtServiceHelper.handleScanFailure(BluetoothAdapter.getDefaultAdapter());
            }
            Logger.warning(TAG, "ScanCallback-  --- onScanFailed %d", errorCode);
        }
    };

    /**
     * Company identifier used as a manufacturer-data scan filter. A null data value matches any
     * payload under that identifier.
     */
    private static int CALDATRO_MANUFACTORY_ID = 0x534C;


    public static void setsShouldStopService(boolean sShouldStopService) {
        BleScannerServiceImpl.sShouldStopService = sShouldStopService;
    }

    /**
     * Uses the given map when it is non-empty and the factory default otherwise. It stops any
     * running scan before starting, so the same callback is not started twice.
     */
    private void startBleScanner(Map<String, FilterDeviceBean> bleDeviceMap) {
        if (bleDeviceMap != null && !bleDeviceMap.isEmpty()) {
            this.mFilterDeviceMap = bleDeviceMap;
        } else {
            this.mFilterDeviceMap = BleDeviceFactory.getFilterDeviceMap();
        }
        stopLeScanning();
        startLeScanning("startBleScanner ");

    }

    private void startLeScanning(String method) {
        Logger.info(TAG, "startLeScanning... " + method);
        BluetoothLeScannerCompat scannerCompat = BluetoothLeScannerCompat.getScanner();

        ScanSettings settings = new ScanSettings.Builder()
                .setLegacy(false)
                .setScanMode(scanMode)
                .setReportDelay(1000L)
                .setPowerSave(1000L, 1000L)
                .setUseHardwareBatchingIfSupported(false)
                .build();

        List<ScanFilter> filters = new ArrayList<>();
        boolean isAllowConnect = CommonUtil.isBluetoothScanAllowed();
        // When scanning is allowed, the scanner filters by manufacturer ID. Otherwise it scans
        // unfiltered, and onBatchScanResults checks the record bytes instead.
        if (isAllowConnect) {
            filters.add(new ScanFilter.Builder().setManufacturerData(CALDATRO_MANUFACTORY_ID, null).build());
        }
        try {
            scannerCompat.startScan(filters, settings, scanCallback);
            Logger.info(TAG, "scannerCompat startScan " + filters + "  " + settings);
            // Set only after startScan returns. A start that throws therefore keeps the previous
            // token and arms no timer.
            lastScanTime = System.currentTimeMillis();
            final long scanStartTime = lastScanTime;
            // Auto-stop after 10 s. If a scan starts at T=1000 and is restarted at T=5000, the
            // first timer sees 1000 != 5000 and does nothing, so only the newer timer stops the
            // scan.
            if (!BluetoothHelper.isAlterDisabled()) {
                RxHelper.startDelayedAction(10000L, new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (scanStartTime == lastScanTime) {
                            stopLeScanning();
                        }
                    }
                });
            }

        } catch (Exception e) {
            Logger.error(TAG, "startLeScanning error:" + e.getMessage());
        }
    }

    @Override
    public Boolean shouldStopService(Intent intent, int flags, int startId) {
        return sShouldStopService;
    }


    @Override
    public Boolean isWorkRunning(Intent intent, int flags, int startId) {
        return subscription != null && !subscription.isUnsubscribed();
    }

    @Override
    @RequiresApi(api = 23)
    public void startWork(Intent intent, int flags, int startId) {
        LogWrapper.logDebug(TAG, "保活开启-   startWork(Intent intent, int flags, int startId)");
        // Registered only once, however often startWork runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(BleScannerServiceImpl.this);
        }
        LogWrapper.logDebug(TAG, "保活开启-   !isAllowBgScanBle()" + (!BluetoothHelper.isAlterDisabled()));
        // Neither branch starts a scan here.
        if (!BluetoothHelper.isAlterDisabled()) {
            return;
        }
        LogWrapper.logDebug(TAG, "保活开启-   startLeScanning()");
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        // Clearing the map first means results delivered before the scan stops are no longer
        // posted.
        mFilterDeviceMap = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopLeScanning();
    }


    public void stopLeScanning() {
        Logger.info(TAG, "stop  stopLeScanning()...");
        // Releases scanEmptySubscription, if one is held, before the scan is stopped.
        if (scanEmptySubscription != null) {
            Logger.info(TAG, "stop scan unsubscribe scanEmpty ");
            scanEmptySubscription.unsubscribe();
            scanEmptySubscription = null;
        }

        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);

    }

    public void scanBle() {
        stopLeScanning();
        // Set to 0 when alter is disabled and 2 otherwise. The new mode takes effect in the
        // startLeScanning run 1.5 s later.
        scanMode = BluetoothHelper.isAlterDisabled() ? 0 : 2;
        RxHelper.startDelayedAction(1500L, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                startLeScanning("scanBle");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(BluetoothStateEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(ImageResources event) {

    }

    @Override
    public void onServiceKilled(Intent rootIntent) {

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent, Void v) {

        // Each bind gets a new BleBinder whose getService returns this service instance.
        return new BleBinder();
    }

    @Override
    public void onEnd(Intent intent) {
        super.onEnd(intent);
        Logger.error("ys_ble", "Ble Scanner App被主动划掉了");
    }

    public class BleBinder extends Binder {
        public BleScannerServiceImpl getService() {
            return BleScannerServiceImpl.this;
        }
    }

}
