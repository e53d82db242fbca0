/*
 * Parses a found device's hex string into pType, pId and a twelve-character MAC field. It reports
 * the device as pairable only when no type-3 bound-device row carries its address. onDeviceFound
 * lets the base class record the device before parseData reads its address.
 */
package app.bluetooth.reconnect;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.ble.BleDataBase;
import app.log.ByteUtils;

import java.util.List;

public class ReconnectChecker extends BleDataBase {
    public String macAddress;

    @Override
    public boolean isPaired() {
        // This is the negation of the lookup, so a device already stored as type 3 is not offered
        // again.
        return !hasMatchingBoundDevice();
    }

    @Override
    public void onDeviceFound(String dataString, BluetoothDevice bluetoothDevice, String rssi) {
        super.onDeviceFound(dataString, bluetoothDevice, rssi);
        parseData(dataString);
    }

    /**
     * Reads the inherited data field, not the parsed macAddress. Data shorter than 12 characters
     * gives "". For example, data of length 30 gives characters 18-29.
     */
    public String getTrailingMac() {
        if (TextUtils.isEmpty(data) || data.length() < 12) return "";
        return data.substring(data.length() - 12);
    }

    public final boolean hasMatchingBoundDevice() {
        List<BoundedDeviceTable> all = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getAll();
        if (all == null || all.size() == 0) return false;
        for (BoundedDeviceTable versionTable : all) {
            if (versionTable.getType() == 3 && versionTable.getAddress().equals(this.address)) {
                return true;
            }
        }
        return false;
    }

    public final void parseData(String hex) {
        if (TextUtils.isEmpty(hex)) return;
        this.specificValue = hex.substring(0, 2);
        this.pType = ByteUtils.hexStringToInt(hex.substring(2, 4));
        this.pId = ByteUtils.hexStringToInt(hex.substring(4, 6));
        // macAddress is characters 6-17 of the string, while address comes from the device object
        // itself.
        this.macAddress = hex.substring(6, 18);
        this.address = this.device.getAddress();
    }
}
