// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {
    /** The adapter is ready to connect a device. */
    public static final int STATE_INIT_OK = 258;
    /** The connected device is ready to receive an image. */
    public static final int STATE_PREPARED = 527;
    /** No device answered the connection, or it offers no image service. */
    public static final int ERROR_CONNECT_FAILED = 0x0105;
    /** The image could not be read, or the device refused or dropped it halfway. */
    public static final int ERROR_TRANSFER_FAILED = 0x0106;

    public static class DfuHelperCallback {
        public void onError(int type, int code) {
        }

        public void onProcessStateChanged(int state, Throughput throughput) {
        }

        public void onProgressChanged(DfuProgressInfo progressInfo) {
        }

        public void onStateChanged(int state) {
        }
    }
}
