package app.ble;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by the BLE scan: the manufacturer data (as hex), the device and what the
 * subclasses decode from it. A plain instance stands for a device that was not recognised.
 */
public class BleDataBase {
    /** Manufacturer data as upper-case hex. */
    public String data;
    public BluetoothDevice device;
    public String deviceName;
    public String address;
    public int rssi;
    /** Set by the subclasses that can decode their frame. */
    public boolean ready;
    /** First byte of the frame, as hex. */
    public String specificValue;
    public int pType;
    public int pId;

    /** Keeps the scan's data; subclasses decode it after calling this. */
    public void onDeviceFound(String data, BluetoothDevice device, String deviceName) {
        this.data = data;
        this.device = device;
        this.deviceName = deviceName;
    }

    /** Whether this device may be offered; the subclasses decide from their frame. */
    public boolean isPaired() {
        return ready;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getType() {
        return pType;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
