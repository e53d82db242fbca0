// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.dfu.utils;

public final class DfuUtils {
    private DfuUtils() {
    }

    /** Battery level of the given bank as last reported by a device; -1 while none answered. */
    public static int getBatteryLevel(int bank) {
        return -1;
    }
}
