/*
 * GATT event reporting whether notifications on a characteristic were switched on or off for a
 * connection.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class GattNotificationEvent extends GattEvent {
    public BluetoothGattCharacteristic characteristic;
    public boolean enabled;

    public GattNotificationEvent(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enabled) {
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.enabled = enabled;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    /**
     * Returns the flag captured at construction; the field is public, so it can still be
     * reassigned afterwards.
     */
    public boolean getEnabled() {
        return enabled;
    }
}
