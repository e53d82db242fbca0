/*
 * GATT event for a characteristic write, holding the connection, the characteristic and the value
 * bytes.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicWriteEvent extends GattEvent {
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;

    /**
     * Stores the array reference as given, so later changes by the caller show through getValue.
     */
    public GattCharacteristicWriteEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.value = value;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public byte[] getValue() {
        return value;
    }
}
