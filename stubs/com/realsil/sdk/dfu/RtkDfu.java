// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.dfu;

import android.content.Context;

public final class RtkDfu {
    public static boolean DEBUG_ENABLE;

    private RtkDfu() {
    }

    public static void initialize(Context context, boolean debug) {
        DEBUG_ENABLE = debug;
    }
}
