/*
 * Base of the GATT event types, holding the BluetoothGatt connection field they share.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;

public class GattEvent {
    public BluetoothGatt gatt;
}
