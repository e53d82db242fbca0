/*
 * GATT event pairing a connection with a status value, both set by its constructor and readable
 * afterwards.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothGatt;

public class GattStateEvent extends GattEvent {

    public int status;

    public GattStateEvent(BluetoothGatt gatt, int status) {
        this.gatt = gatt;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
