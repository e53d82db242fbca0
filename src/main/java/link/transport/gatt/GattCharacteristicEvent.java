/*
 * GATT event that carries one characteristic, exposed as a public field and a getter.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

public class GattCharacteristicEvent extends GattEvent {
    public BluetoothGattCharacteristic characteristic;

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }
}
