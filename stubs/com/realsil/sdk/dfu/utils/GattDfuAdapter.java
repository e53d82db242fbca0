// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in takes the calls and reports that no
// device answers.
package com.realsil.sdk.dfu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

public class GattDfuAdapter extends DfuAdapter {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DfuHelperCallback callback;

    GattDfuAdapter(Context context) {
    }

    public static GattDfuAdapter getInstance(Context context) {
        return new GattDfuAdapter(context);
    }

    public boolean initialize(DfuHelperCallback callback) {
        this.callback = callback;
        handler.post(() -> {
            if (this.callback != null) {
                this.callback.onStateChanged(STATE_INIT_OK);
            }
        });
        return true;
    }

    /** No device answers on the JVM: the connection fails. */
    public boolean connectDevice(ConnectParams params) {
        handler.post(() -> {
            if (callback != null) {
                callback.onError(ERROR_CONNECT_FAILED, 0);
            }
        });
        return false;
    }

    public OtaDeviceInfo getOtaDeviceInfo(int mode) {
        return new OtaDeviceInfo(0);
    }

    public boolean startOtaProcedure(DfuConfig config) {
        handler.post(() -> {
            if (callback != null) {
                callback.onError(ERROR_CONNECT_FAILED, 0);
            }
        });
        return false;
    }

    public void abort() {
        handler.removeCallbacksAndMessages(null);
    }
}
