package com.lorvevel.liblinker.constant;

/**
 * The physical link a {@link link.model.LinkDescriptor} opens: an RFCOMM socket
 * (link.transport.spp.SppTransport) or a GATT connection (link.transport.gatt.GattController).
 */
public enum LinkTypeEnum {
    SPP,
    GATT
}
