package com.caldatro.ota.core;

/**
 * Progress and result of one firmware upgrade run.
 */
public interface OtaCallback {

    default void initialize() {
    }

    void onStateChange(int state);

    void onProgress(float progress);

    void onSuccess();

    void onFailure(int errorCode, Throwable throwable);
}
