package com.caldatro.lib_bluetooth.callback;

import com.caldatro.lib_bluetooth.bean.BleDataInfo;

import java.util.List;

/**
 * Results of a device scan: each matching device as it is found, the collected batch, and the
 * final list when the scan ends.
 */
public interface BleScanCallback {
    void onScanResult(BleDataInfo bleDataInfo);

    void onBatchScanResults(List<BleDataInfo> bleDataList);

    void onScanFinish(List<BleDataInfo> bleDataList);
}
