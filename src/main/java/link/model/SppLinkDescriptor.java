package link.model;

import java.util.UUID;

/**
 * SppTransport builds its RFCOMM socket from serviceUuid, so this must be set before open.
 */
public class SppLinkDescriptor extends LinkDescriptor {
    public UUID serviceUuid; // for SPP

    public UUID getServiceUuid() {
        return serviceUuid;
    }
}
