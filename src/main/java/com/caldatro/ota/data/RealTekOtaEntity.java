package com.caldatro.ota.data;

import android.content.Context;

import com.caldatro.ota.core.BaseOtaEntity;

/**
 * A Realtek DFU run: the base data plus the image's secret key.
 */
public class RealTekOtaEntity extends BaseOtaEntity {
    public byte[] secretKey;

    public RealTekOtaEntity() {
    }

    public RealTekOtaEntity(Context context, String otaFilePath, String otaDeviceAddress) {
        super(context, otaFilePath, otaDeviceAddress);
    }
}
