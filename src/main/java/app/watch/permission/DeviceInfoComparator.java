/*
 * Orders BleDataInfo entries by delegating to DeviceScanCallback.compare; INSTANCE is a single
 * shared comparator, since it keeps no state.
 */
package app.watch.permission;

import com.caldatro.lib_bluetooth.bean.BleDataInfo;
import com.caldatro.module_watch.activity.SearchDeviceListActivity.DeviceScanCallback;

import java.util.Comparator;

/**
 * 搜索设备列表比较器
 */
public final class DeviceInfoComparator implements Comparator<BleDataInfo> {

    public static final DeviceInfoComparator INSTANCE = new DeviceInfoComparator();

    @Override
    public final int compare(BleDataInfo dataInfo1, BleDataInfo dataInfo2) {
        return DeviceScanCallback.compare(dataInfo1, dataInfo2);
    }
}
