package com.caldatro.ota.core;

import android.content.Context;

/**
 * What every upgrade run needs: a context, the firmware file and the watch's Bluetooth address.
 */
public class BaseOtaEntity {
    public Context context;
    public String otaFilePath;
    public String otaDeviceAddress;

    public BaseOtaEntity() {
    }

    public BaseOtaEntity(Context context, String otaFilePath, String otaDeviceAddress) {
        this.context = context;
        this.otaFilePath = otaFilePath;
        this.otaDeviceAddress = otaDeviceAddress;
    }
}
