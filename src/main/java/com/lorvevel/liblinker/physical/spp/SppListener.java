/*
 * Callbacks for a Bluetooth serial-port link: lifecycle events, integer error codes and received
 * byte chunks.
 */
package com.lorvevel.liblinker.physical.spp;

public interface SppListener {
    void onSppInitialized();
    void onSppReadyToReconnect();
    void onSppWaitingReady();
    void onSppConnected();
    void onSppDisconnected();
    void onSppError(int code);
    void onSppDataReceived(byte[] data);
}
