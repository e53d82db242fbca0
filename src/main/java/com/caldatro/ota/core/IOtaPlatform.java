package com.caldatro.ota.core;

import android.content.Context;

/**
 * One vendor's firmware-upgrade path: bound once to the application, then initialised with the
 * package to send and started.
 */
public interface IOtaPlatform {

    void bindApplication(Context context);

    void initialize(BaseOtaEntity otaEntity, OtaCallback callback);

    void startUpdate();

    void release();
}
