/*
 * GATT event for service discovery, pairing the connection with the status value passed at
 * construction.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;

public class GattServicesEvent extends GattEvent {

    public int status;

    public GattServicesEvent(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
