/*
 * Static Bluetooth helpers: read a stored headset-name flag from watch preferences, test whether
 * the default adapter is on, and pick a bound headset record out of the Room device table.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.Nullable;

import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import java.util.List;

import app.prefs.watch.WatchPrefs;

public class BluetoothHelper {
    //是否修改过蓝牙耳机名
    public static boolean isAlterDisabled() {
        // A missing key yields 1, so this returns true only after the stored value has been set to
        // 0.
        int appState = WatchPrefs.getInt("sp_headset_alter", 1);
        return appState == 0;
    }

    public static boolean isBluetoothEnabled() {
        // The adapter is null on devices without Bluetooth, and that case counts as disabled.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        return defaultAdapter != null && defaultAdapter.isEnabled();
    }

    /**
     * 寻找蓝牙耳机device
     */
    @Nullable
    public static BoundedDeviceTable findHeadsetDevice() {
        // Any database error is swallowed and treated as no match; otherwise the first record
        // whose type is 2 wins.
        try {
            List<BoundedDeviceTable> deviceTableList = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getAll();
            for (BoundedDeviceTable deviceTable : deviceTableList) {
                if (deviceTable.getType() == 2) {
                    return deviceTable;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
