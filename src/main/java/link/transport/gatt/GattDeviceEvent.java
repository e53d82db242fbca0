/*
 * GATT event wrapping a Bluetooth device; its constructor leaves the inherited gatt field unset.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothDevice;

public class GattDeviceEvent extends GattEvent {

    public BluetoothDevice device;

    public GattDeviceEvent(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
