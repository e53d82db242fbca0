package com.caldatro.lib_bluetooth.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.lib_bluetooth.bean.BleDataInfo;
import com.caldatro.lib_bluetooth.bean.FilterDeviceBean;
import com.caldatro.lib_bluetooth.callback.BleScanCallback;
import com.caldatro.lib_bluetooth.constant.BleScanType;
import com.caldatro.lib_bluetooth.watch.BleDeviceFactory;

import app.log.ByteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * 蓝牙设备扫描服务
 */
public class BleScannerServiceImpl extends Service {

    private static final String TAG = "ys_ble_BleScannerServiceImpl";

    private ScanBinder mBinder;

    /**
     * Always added as an extra manufacturer-data filter whenever hardware filtering is on,
     * alongside the ids taken from the filter map.
     */
    private static int CALDATRO_MANUFACTORY_ID = 0x534C;

    /**
     * Passed to ScanSettings.setScanMode; startLeScanning assigns 2 only for watch scans, so other
     * scan types keep the current value.
     */
    private int scanMode = 2;

    /**
     * Set on each successful startScan; an empty-batch restart also requires more than 6000 ms
     * since this time.
     */
    private long lastScanTime = 0;


    private BleScanType mBleScanType;
    private BleScanCallback mCallback;

    private static final int STOP_SCAN = 1;     //停止手表的扫描
    private static final int RESCAN = 2;        //重新开始扫描
    private static final int STOP_SCAN_TIMES = 10 * 1000;    //手表扫描时长10s

    private static final int RESCAN_TIMES = 2 * 1000;    //重新扫描的延迟时间

    /**
     * Starts at 10 000 ms and is replaced by the value given to configureScan.
     */
    private int mScanTimes = STOP_SCAN_TIMES;

    /**
     * Keys are the device type followed by the product id as text; values supply the hex
     * signatures used for hardware filters.
     */
    private Map<String, FilterDeviceBean> mFilterDeviceMap;

    /**
     * Read only in startLeScanning: while false, every started scan schedules its own STOP_SCAN.
     */
    private boolean isAllowBgScanBle;

    /**
     * Reused for every batch and passed to postLeUpdatedData as tempList; it is cleared at each
     * non-empty batch, so onScanFinish receives only devices from the last non-empty batch.
     */
    private List<BleDataInfo> mList = new ArrayList<>();//创建集合保存扫描结果

    private boolean isSupportFilter; //是否支持扫描设备过滤，

    private final int RETRY_SCAN_TIMES = 6; //多少次空扫，没扫到设备开始重新扫描
    //扫描 空次数
    private long scanEmptyCount;

    /**
     * 扫描回调
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, @NonNull ScanResult result) {
            super.onScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            super.onBatchScanResults(results);
            LogUtils.d(TAG, "connect---ScanCallback-  --- onBatchScanResults  size = " + results.size());
            // With RETRY_SCAN_TIMES 6, the seventh empty batch in a row raises the count to 7 and
            // triggers the restart, provided the scan began over 6 s ago. With a 1 s report delay
            // that is about 7 s of silence. If the time check fails, the count keeps rising and is
            // checked again on the next empty batch.
            if (results.size() == 0) {
                LogUtils.d(TAG, "ScanCallback-  --- 搜索不到设备  ");
                //连续多次没扫到设备，停止扫描，重新开始扫描
                if (++scanEmptyCount > RETRY_SCAN_TIMES && System.currentTimeMillis() - lastScanTime > 6000) {
                    scanEmptyCount = 0;
                    LogUtils.d(TAG, "ScanCallback-  --- onBatchScanResults 连续%d次扫不到设备，重新开启扫描", RETRY_SCAN_TIMES);
                    stopLeScanning();
                    mHandler.sendEmptyMessageDelayed(RESCAN, RESCAN_TIMES);
                }
                return;
            }
            // Any non-empty batch resets the empty-streak counter.
            scanEmptyCount = 0;
            mList.clear();
            for (ScanResult result : results) {
                if (!isSupportFilter) {  //需要手动解析
                    //检查广播数据，只识别是否包含LS的数据
                    byte[] advertisingData = result.getScanRecord().getBytes();
                    // A record is skipped only when it is longer than 10 bytes and bytes 9 and 10
                    // are not 'L' and 'S'; a null record or one of 10 bytes or fewer still goes on
                    // to parsing.
                    if (advertisingData != null && advertisingData.length > 10 && (advertisingData[9] != 'L' || advertisingData[10] != 'S')) {
                        continue;
                    }
                }
                //处理手表的返回的广播数据
                postLeUpdatedData(result, mList);
            }

            // Called for every non-empty batch, even when filtering left mList empty.
            if (mCallback != null) {
                mCallback.onBatchScanResults(mList);
            }
        }

        /**
         * Callback when the scan could not be initiated.
         * @param errorCode Error code indicating why scanning could not be initiated.
         */
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtils.d(TAG, "ScanCallback-  --- onScanFailed %d", errorCode);
        }
    };

    /**
     * 处理手表返回的广播数据
     *
     * @param scanResult 设备对象
     * @param tempList   设备集合
     */
    private void postLeUpdatedData(@NonNull final ScanResult scanResult, List<BleDataInfo> tempList) {
        // A device is added to tempList and reported only when it can be searched, its key is in
        // the filter map and a callback is set; with no callback it is not collected either.
        final BluetoothDevice device = scanResult.getDevice();
        int rssi = scanResult.getRssi();
        byte[] advertisingData = scanResult.getScanRecord().getBytes();

        LogUtils.d(TAG, "connect---postLeUpdatedData--, name :" + scanResult.getScanRecord().getDeviceName() + "getAddress = " + device.getAddress());
        //创建数据组装
        BleDataInfo bleDataInfo = BleDeviceFactory.createFromAdvertisement(advertisingData, device, scanResult.getScanRecord().getDeviceName(), scanResult.getScanRecord());
        bleDataInfo.setRssi(rssi); //添加rssi信号值
        LogUtils.d(TAG, "BleDataInfo:--" + bleDataInfo.toString());
        // Concatenation, not addition: a type of 2 with an id of 9 gives the key "29".
        final String filterKey = String.valueOf(bleDataInfo.getpType()) + bleDataInfo.getpId();
        if (bleDataInfo.canBeSearched()) {
            //过滤掉不是我们的设备
            if (mFilterDeviceMap != null && mFilterDeviceMap.containsKey(filterKey)) {

                LogUtils.d(TAG, "postLeUpdatedData   getAddress = " + device.getAddress() + " data:" + ByteUtils.bytesToHex(advertisingData));
                if (mCallback != null) {
                    tempList.add(bleDataInfo);
                    mCallback.onScanResult(bleDataInfo);
                }
            }
        }
    }

    /**
     * Built on the looper of the thread constructing the service, so STOP_SCAN and RESCAN are
     * handled on that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case STOP_SCAN:    //关闭扫描
                    stopLeScanning();
                    if (mCallback != null) {
                        // Reports the devices collected from the last non-empty batch.
                        mCallback.onScanFinish(mList);
                    }
                    break;
                case RESCAN:    //重新扫描
                    startLeScanning();
                    break;
            }
        }
    };

    /**
     * 开始扫描手表
     */
    private void startLeScanning() {
        LogUtils.d(TAG, "开启蓝牙扫描  startLeScanning()");
        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        //这里是扫描的设置
        if (mBleScanType == BleScanType.WATCH) { //手表采用低延时
            scanMode = 2;
        }
        //这里是扫描配置
        final ScanSettings settings = new ScanSettings.Builder()
                .setLegacy(false)
                .setScanMode(scanMode)
                .setReportDelay(1000)
                .setPowerSave(1000, 1000)
                .setUseHardwareBatchingIfSupported(false)
                .build();

        //这里是扫描信息过滤
        List<ScanFilter> filters = new ArrayList<>();
        // With hardware filtering on, each distinct signature is parsed as hex, for example "1A"
        // becomes 26, and yields one manufacturer-data filter, de-duplicated by tmpIds. A
        // signature that is not hex throws outside the try below. With filtering off, the list
        // stays empty, all devices are reported, and the byte check in the batch callback applies.
        if (isSupportFilter) {
            if (mFilterDeviceMap != null && !mFilterDeviceMap.isEmpty()) {
                List<Integer> tmpIds = new ArrayList<>();
                for (Map.Entry<String, FilterDeviceBean> item : mFilterDeviceMap.entrySet()) {
                    int id = Integer.parseInt(item.getValue().getSignature(), 16);
                    if (tmpIds.contains(id)) {
                        continue;
                    }
                    ScanFilter filter = new ScanFilter.Builder().setManufacturerData(id, null).build();
                    filters.add(filter);
                    tmpIds.add(id);
                }
            }
            //同时按厂商ID过滤
            ScanFilter filter = new ScanFilter.Builder().setManufacturerData(CALDATRO_MANUFACTORY_ID, null).build();
            filters.add(filter);
        }

        // If startScan throws, the error is only logged: no STOP_SCAN is queued and lastScanTime
        // keeps its old value.
        try {
            //扫描期间扫描到的设备数据会回调给扫描界面
            scanner.startScan(filters, settings, scanCallback);
            lastScanTime = System.currentTimeMillis();
            LogUtils.d(TAG, "ScanCallback-  --- startLeScanning  , scanMode = " + settings.getScanMode());
            if (!isAllowBgScanBle) {    //不允许在后台持续扫描
                mHandler.sendEmptyMessageDelayed(STOP_SCAN, mScanTimes);     //扫描时长到后，执行关闭手表扫描
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "startLeScanning error:" + e.getMessage());
        }
    }

    /**
     * 获取手表扫描的Binder服务
     */
    public class ScanBinder extends Binder {

        public final BleScannerServiceImpl service = BleScannerServiceImpl.this;

        public BleScannerServiceImpl owner = BleScannerServiceImpl.this;

        /**
         * 设置扫描器的，手表扫描界面的回调
         *
         * @param callback 回调接口。
         */
        public void setCallback(BleScanCallback callback) {
            // Replaces only the callback and leaves the other scan settings as they were.
            service.mCallback = callback;
        }

        /**
         * 配置手表扫描器
         *
         * @param scanType        扫描类型，区分手表或者耳机设备
         * @param isSupportFilter 是否开启硬件过滤
         * @param filterDevices   过滤信息
         * @param scanTimes       扫描时长
         * @param callback        回调接口
         */
        public void configureScan(BleScanType scanType, boolean isSupportFilter, Map<String, FilterDeviceBean> filterDevices, int scanTimes, BleScanCallback callback) {

            // Only stores settings and does not start a scan. A null or empty filter map falls
            // back to the factory's default map.
            service.isSupportFilter = isSupportFilter;
            service.mFilterDeviceMap = filterDevices;
            service.mBleScanType = scanType;
            service.mCallback = callback;
            service.mScanTimes = scanTimes;
            if (service.mFilterDeviceMap == null || service.mFilterDeviceMap.isEmpty()) {
                service.mFilterDeviceMap = BleDeviceFactory.getFilterDeviceMap();
            }
        }

        /**
         * 配置手表扫描器（默认 10s扫描）
         *
         * @param scanType        扫描类型，区分手表或者耳机设备
         * @param isSupportFilter 是否开启硬件过滤
         * @param filterDevices   过滤信息
         * @param callback        回调接口
         */
        public void configureScanDefault(BleScanType scanType, boolean isSupportFilter, Map<String, FilterDeviceBean> filterDevices, BleScanCallback callback) {
            // Uses STOP_SCAN_TIMES, 10 000 ms.
            configureScan(scanType, isSupportFilter, filterDevices, STOP_SCAN_TIMES, callback);
        }

    }

    /**
     * 绑定手表/耳机设备扫描服务
     *
     * @param intent 意图
     * @return 扫描服务的Binder
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder != null ? mBinder : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, "onCreate");
        mBinder = new ScanBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Pending messages are cleared first, so a queued RESCAN cannot restart scanning after the
        // service is gone.
        mHandler.removeCallbacksAndMessages(null);
        stopLeScanning();
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
    }

    //========================================手表扫描 外部业务接口定义=======================================

    /**
     * 停止当前扫描，延迟后重新开始扫描
     */
    public void scanBle() {
        stopLeScanning();
        // Dropping the old STOP_SCAN stops an earlier timer from cutting the new scan short; the
        // new scan queues its own.
        mHandler.removeMessages(STOP_SCAN);
        mHandler.sendEmptyMessageDelayed(RESCAN, RESCAN_TIMES);
    }


    /**
     * 手表停止扫描
     */
    public void stopLeScanning() {
        // Stops the scan started with this same callback instance; the field is final, so start
        // and stop always use the same object.
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
        LogUtils.d(TAG, "蓝牙扫描 BluetoothLeScannerCompat.getScanner().stopScan()" + scanCallback);
    }

}
