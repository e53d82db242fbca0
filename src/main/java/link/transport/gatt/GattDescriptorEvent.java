/*
 * GATT event naming a characteristic, a descriptor UUID and value bytes. It has no constructor, so
 * callers fill the public fields after default construction.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class GattDescriptorEvent extends GattEvent {
    public BluetoothGattCharacteristic characteristic;
    public UUID uuid;
    public byte[] value;

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public UUID getUuid() {
        return uuid;
    }

    public byte[] getValue() {
        return value;
    }
}
