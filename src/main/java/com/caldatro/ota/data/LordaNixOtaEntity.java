package com.caldatro.ota.data;

import android.content.Context;

import com.caldatro.ota.core.BaseOtaEntity;

/**
 * A Lordanix DFU run: the images unpacked from the package (see applyOtaFiles) and whether the
 * watch resumes an interrupted transfer.
 */
public class LordaNixOtaEntity extends BaseOtaEntity {
    public String initFilePath;
    public String hCpuFilePath;
    public String resFilePath;
    public String fontFilePath;
    public boolean isResumeModel;

    public LordaNixOtaEntity() {
    }

    public LordaNixOtaEntity(Context context, String otaFilePath, String otaDeviceAddress) {
        super(context, otaFilePath, otaDeviceAddress);
    }
}
