/*
 * Extends the link descriptor with a length, an MTU, service, characteristic and descriptor UUIDs,
 * and a byte payload. All are public fields read back through getters, and none has a setter here.
 */
package link.model;

import java.util.UUID;

public class LinkDetails extends LinkDescriptor {
    public int length;
    public int mtu; // for Gatt
    public UUID serviceUuid; // for Gatt
    public UUID characteristicUuid; // for Gatt
    public UUID descriptorUuid; // for Gatt
    public byte[] payload;

    public int getLength() {
        return length;
    }

    public int getMtu() {
        return mtu;
    }

    public UUID getDescriptorUuid() {
        return descriptorUuid;
    }

    public byte[] getPayload() {
        return payload;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public UUID getCharacteristicUuid() {
        return characteristicUuid;
    }
}
