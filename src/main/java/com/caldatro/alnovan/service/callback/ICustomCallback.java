/*
 * OTA update listener: state changes and failures carry an otaType, and progress arrives as an
 * integer.
 */
package com.caldatro.alnovan.service.callback;

public interface ICustomCallback {
    void callOtaStateChange(int otaType);
    void callBackOtaSuccess();
    void callBackOtaUpdateFailed(int otaType);
    void callBackOtaProgressChanged(int progress);
}
