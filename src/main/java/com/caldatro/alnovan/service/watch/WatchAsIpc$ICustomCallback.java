/*
 * Reduced OTA callback: failure is reported without an OTA type, and progress arrives as an
 * integer.
 */
package com.caldatro.alnovan.service.watch;

public interface WatchAsIpc$ICustomCallback {
    void callBackOtaUpdateFailed();
    void callBackOtaProgressChanged(int progress);
}
