// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in takes the calls and reports that no
// device answers.
package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuAdapter {
    /** The adapter is ready to connect a device. */
    public static final int STATE_INIT_OK = 258;
    /** The connected device is ready to receive an image. */
    public static final int STATE_PREPARED = 527;
    /** No device answered the connection. */
    public static final int ERROR_CONNECT_FAILED = 0x0105;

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
